/*
 * Checks three screens. The profile page is filled from stored preferences. The account page shows
 * the version and a location switch and opens legal pages. The web page loads its url extra,
 * closes its progress dialog when loading ends, and cancels on a certificate error once the user
 * declines. drawer() builds HomeActivity, fires a navigation menu item and runs the main looper
 * briefly so the chosen page is in place before its views are read.
 */
package com.sybebex.certifyalert.view

import android.content.ComponentName
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.navigation.NavigationView
import com.sybebex.certifyalert.BackendTest
import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.common.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ProfileAccountWebTest : BackendTest() {

    private fun drawer(item: Int): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idleFor(50)
        return home
    }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsStoredMember() {
        store("first_name" to "Ada", "last_name" to "Moss", "profile_email" to "ada@example.com",
            "profile_company" to "Northwind", "profile_country_code" to "+1",
            "profile_phone_number" to "2015550123")
        val home = drawer(R.id.nav_profile)
        assertEquals("Ada Moss", home.text(R.id.tvName))
        assertEquals("ada@example.com", home.text(R.id.tvEmail))
        assertEquals("Northwind", home.text(R.id.tvCompany))
        // The phone shows the stored country code and number joined with no separator.
        assertEquals("+12015550123", home.text(R.id.tvPhone))
    }

    @Test
    fun accountShowsVersionLocationAndOpensLegalPages() {
        val home = drawer(R.id.nav_account)
        assertEquals("Version: 3.1.3", home.text(R.id.tv_app_version))
        // The switch is compared with Util.isLocationEnabled rather than a fixed value, so the
        // check holds whatever the environment reports.
        assertEquals(Util.isLocationEnabled(home),
            home.findViewById<SwitchCompat>(R.id.switch_menu_location).isChecked)
        home.findViewById<View>(R.id.rr_terms).performClick()
        val terms = shadowOf(home).nextStartedActivity
        assertEquals(ComponentName(home, WebViewActivity::class.java), terms.component)
        assertEquals("https://vendor.example/legal/terms-of-use/", terms.getStringExtra("url"))
        home.findViewById<View>(R.id.rr_privacy).performClick()
        assertEquals("https://vendor.example/legal/privacy-policy/",
            shadowOf(home).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun webPageLoadsItsUrlAndRefusesBadCertificates() {
        val intent = Intent().putExtra("url", "https://vendor.example/legal/terms-of-use/")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webview)
        assertEquals("https://vendor.example/legal/terms-of-use/", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        // The test calls the client's onPageFinished itself; that call must dismiss the progress
        // dialog.
        web.webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertTrue(!progress.isShowing)

        var cancelled = false
        // Records cancel() so the test can tell the handler was cancelled instead of allowed to
        // proceed.
        val handler = object : SslErrorHandler() {
            override fun cancel() {
                cancelled = true
            }
        }
        web.webViewClient.onReceivedSslError(web, handler, 
            SslError(SslError.SSL_UNTRUSTED, SslCertificate("vendor.example", "Unknown CA", Date(), Date())))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.security_title), shadowOf(dialog).title)
        assertEquals(activity.getString(R.string.invalid_ssl_cert), shadowOf(dialog).message)
        // Pressing the negative button must cancel the handler; idleFor lets the click's queued
        // work run before the check.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idleFor(50)
        assertTrue(cancelled)

        // The back image finishes the activity.
        activity.findViewById<View>(R.id.img_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
