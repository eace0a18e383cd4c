package com.sybebex.certifyalert.view

import android.content.ComponentName
import android.view.View
import android.widget.EditText
import com.sybebex.certifyalert.BackendTest
import com.sybebex.certifyalert.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : BackendTest() {

    @Test
    fun launcherShowsPhoneFormAndRefusesEmptyNumber() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(ComponentName(context, LoginActivity::class.java), launch.component)

        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        val phone = activity.findViewById<EditText>(R.id.et_mobile)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linear_et_phone_number).visibility)
        activity.findViewById<View>(R.id.bt_submit).performClick()
        assertEquals(activity.getString(R.string.phone_empty), phone.error.toString())
        assertEquals(0, server.requestCount)
    }
}
