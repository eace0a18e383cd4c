package com.sybebex.certifyalert.fragments

import android.Manifest

// Permissions needed to record video with audio
private val PERMISSIONS_REQUIRED = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO)
