/*
 * Drives HomeActivity against MockWebServer. It checks that opening stores the logged-in flag and
 * asks for location when both providers are off. It checks that SOS fetches events of type 1 and
 * sends the first one with the stored ids and location. An English expiry close to now must lead
 * to a refresh whose reply replaces the stored token and expiry. It also covers server errors
 * leaving the spinner hidden, logout clearing storage, and a real touch reaching a facility row.
 */
package com.sybebex.certifyalert.view

import android.content.ComponentName
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.sybebex.certifyalert.BackendTest
import com.sybebex.certifyalert.R
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : BackendTest() {

    private fun open() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun openingStoresLoggedIn() {
        open()
        // The flag is written in onCreate with no reply queued, so it does not depend on the
        // server.
        assertTrue(prefs().getBoolean("is_logged_in", false))
    }

    @Test
    fun locationOffAsksToTurnItOn() {
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Both providers are off, so the location check fails and the dialog opens during
        // onCreate.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val activity = open()
        assertEquals(activity.getString(R.string.location_disabled), ShadowDialog.getLatestDialog()
            .findViewById<TextView>(R.id.tv_header_settings).text.toString())
    }

    @Test
    fun sosSendsFirstSosEventOfStoredFacility() {
        store("facility_id" to "F1", "IndividualId" to "M1", "latitude_id" to "12.5",
            "longitude_id" to "-3.25", "access_token" to "T1")
        // The two queued replies answer, in order, the event request and then the send.
        reply("""{"responseCode":1,"responseData":[{"eventId":"E7","eventName":"SOS"},""" +
            """{"eventId":"E8","eventName":"Fire"}]}""")
        reply("""{"responseCode":1,"responseMessage":"ok"}""")
        val activity = open()
        activity.findViewById<android.view.View>(R.id.cardView_sos).performClick()

        val events = request()
        assertEquals("/AlertGetFacilityEvents", events.path)
        assertEquals("Bearer T1", events.getHeader("Authorization"))
        // Event type 1 is the list that SOS draws from.
        assertEquals("""{"facilityId":"F1","eventType":1}""", events.body.readUtf8())
        // E7 comes first in the list, so it is the one sent even though E8 follows.
        assertEquals("""{"eventId":"E7","facilityId":"F1","individualId":"M1",""" +
            """"locationLat":"12.5","locationLong":"-3.25"}""", request().body.readUtf8())
        assertEquals(activity.getString(R.string.alert_sent),
            activity.findViewById<TextView>(R.id.textViewStatus).text.toString())
    }

    /** The server's expiry form, in English, this far ahead of now. */
    private fun expiryIn(millis: Long): String {
        // US locale and UTC give the same string on any device; the "GMT" suffix is literal text,
        // not a zone pattern.
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("Etc/UTC")
        return format.format(Date(System.currentTimeMillis() + millis))
    }

    @Test
    fun tokenExpiringWithinThreeDaysIsRefreshed() {
        // One day in milliseconds, 86,400,000.
        val day = 24 * 3600 * 1000L
        // An expiry one day ahead falls within three days, so opening must refresh.
        store("access_token" to "OLD", "token_expiry" to expiryIn(day))
        // The new expiry is five days ahead and must be stored exactly as the server sends it.
        val later = expiryIn(5 * day)
        reply("""{"responseCode":1,"responseData":{"access_token":"NEW",".expires":"$later"}}""")
        open()

        val refresh = request()
        assertEquals("/AlertGetRefreshToken", refresh.path)
        // The refresh request itself still carries the old token.
        assertEquals("Bearer OLD", refresh.getHeader("Authorization"))
        assertEquals("NEW", prefs().getString("access_token", ""))
        assertEquals(later, prefs().getString("token_expiry", ""))
    }

    @Test
    fun englishExpiryIsReadOnAnyDeviceAndAnUnreadableOneRefreshesNothing() {
        store("access_token" to "OLD", "token_expiry" to expiryIn(3600 * 1000L))
        // A refusal is enough here, because the test only checks which requests are made.
        reply("""{"responseCode":0,"responseMessage":"later"}""")
        val deviceLocale = Locale.getDefault()
        // With a French default locale, an expiry written with English day and month names must
        // still be read.
        Locale.setDefault(Locale.FRANCE)
        try {
            open()
            assertEquals("/AlertGetRefreshToken", request().path)
            // An expiry that cannot be parsed: opening again must send nothing, so the count stays
            // at one.
            store("token_expiry" to "soon")
            open()
            idleFor(100)
            assertEquals(1, server.requestCount)
        } finally {
            // Puts the device locale back so later tests are unaffected.
            Locale.setDefault(deviceLocale)
        }
    }

    @Test
    fun serverErrorsStopTheSpinnerAndCrashNothing() {
        store("facility_id" to "F1", "access_token" to "T1", "token_expiry" to expiryIn(3600 * 1000L))
        // Five replies in all. In order they answer the refresh, the first SOS event fetch, the
        // second event fetch, the send, and the drawer's facility list.
        repeat(2) { server.enqueue(MockResponse().setResponseCode(500)) }
        reply("""{"responseCode":1,"responseData":[{"eventId":"E7","eventName":"SOS"}]}""")
        repeat(2) { server.enqueue(MockResponse().setResponseCode(500)) }
        val activity = open()
        assertEquals("/AlertGetRefreshToken", request().path)
        // A failed refresh keeps the stored token.
        assertEquals("T1", prefs().getString("access_token", ""))
        val sos = activity.findViewById<View>(R.id.cardView_sos)
        val progress = activity.findViewById<View>(R.id.progressBar)
        sos.performClick()
        assertEquals("/AlertGetFacilityEvents", request().path)
        // A failed event fetch still hides the spinner.
        assertEquals(View.GONE, progress.visibility)
        sos.performClick()
        // This second event fetch succeeds, so E7 is sent, and that send gets a 500.
        request()
        assertEquals("/AlertSendNotification", request().path)
        assertEquals(View.GONE, progress.visibility)
        activity.findViewById<NavigationView>(R.id.nav_view).menu
            .performIdentifierAction(R.id.nav_facility, 0)
        idleFor(100)
        // The facility page's list request also fails, and nothing crashes.
        assertEquals("/AlertGetFacilityList", request().path)
    }

    @Test
    fun logoutConfirmClearsStoredValuesAndOpensLogin() {
        store("facility_id" to "F1", "access_token" to "T1")
        val activity = open()
        activity.findViewById<NavigationView>(R.id.nav_view).menu
            .performIdentifierAction(R.id.nav_logout, 0)
        // Storage is cleared only by confirming in the dialog, not by opening it.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()

        assertTrue(prefs().all.isEmpty())
        assertEquals(ComponentName(activity, LoginActivity::class.java),
            shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun facilityPageTakesAFingersTapAboveTheCards() {
        // No expiry is stored, and the check at the end expects the facility list to be the only
        // request, so no refresh is made.
        store("access_token" to "T1")
        reply("""{"responseCode":1,"responseData":[{"facilityId":"F1","facilityName":"Oakridge House"},""" +
            """{"facilityId":"F2","facilityName":"Riverside Lodge"}]}""")
        val activity = open()
        activity.findViewById<NavigationView>(R.id.nav_view).menu
            .performIdentifierAction(R.id.nav_facility, 0)
        idleFor(100)
        assertEquals("/AlertGetFacilityList", request().path)
        // The second row is Riverside Lodge, whose id is F2.
        val row = activity.findViewById<RecyclerView>(R.id.recyclerviewFacility).getChildAt(1)
        // Window coordinates of the row's centre. The touch is sent through the activity's whole
        // view tree, so the page must lie above the home cards to receive it.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val x = at[0] + row.width / 2f
        val y = at[1] + row.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and an up at the same point and time make one tap.
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        idleFor(300)

        assertEquals("F2", prefs().getString("facility_id", ""))
        assertEquals(ComponentName(activity, HomeActivity::class.java),
            shadowOf(activity).nextStartedActivity.component)
        // The tap must add no request beyond the facility list.
        assertEquals(1, server.requestCount)
    }
}
