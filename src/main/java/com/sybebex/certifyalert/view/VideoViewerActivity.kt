package com.sybebex.certifyalert.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.sybebex.certifyalert.databinding.ActivityVideoBinding

/**
 * Hosts VideoViewerFragment (named in activity_video), which plays the video of this intent's data
 * uri.
 */
class VideoViewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityVideoBinding.inflate(layoutInflater).root)
    }
}
