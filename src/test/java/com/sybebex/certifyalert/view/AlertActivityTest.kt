/*
 * Drives AlertActivity against MockWebServer. Before each test it stores a facility, a member id,
 * a location and a token, and queues a three-event list. open checks that the event request
 * carries facilityId with eventType 2, then lays out the grid rows. The tests check the names, the
 * two-column grid and the back icon, and that tapping a card posts the stored values and shows the
 * server's outcome in a dialog.
 */
package com.sybebex.certifyalert.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybebex.certifyalert.BackendTest
import com.sybebex.certifyalert.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlertActivityTest : BackendTest() {

    @Before
    fun events() {
        store("facility_id" to "F100", "IndividualId" to "M1", "latitude_id" to "40.5",
            "longitude_id" to "-74.25", "access_token" to "T1")
        // This reply answers the first request, the event list. Any reply a test queues after it
        // is served to the next request, the send.
        reply("""{"responseCode":1,"responseData":[{"eventId":"E102","eventName":"Fire"},""" +
            """{"eventId":"E103","eventName":"Medical"},{"eventId":"E104","eventName":"Intruder"}]}""")
    }

    private fun open(): Pair<AlertActivity, List<View>> {
        val activity = Robolectric.buildActivity(AlertActivity::class.java).setup().get()
        // request() also waits for the reply to reach the UI, so the rows exist by the next line.
        assertEquals("""{"facilityId":"F100","eventType":2}""", request().body.readUtf8())
        return activity to activity.findViewById<RecyclerView>(R.id.recyclerview).rows()
    }

    private fun dialogText() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_approved).text.toString()

    @Test
    fun gridShowsTheFacilityAlerts() {
        val (activity, rows) = open()
        assertEquals(listOf("Fire", "Medical", "Intruder"),
            rows.map { it.findViewById<TextView>(R.id.textView).text.toString() })
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        activity.findViewById<View>(R.id.img_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tapSendsStoredLocationAndIdsAndShowsSent() {
        reply("""{"responseCode":1,"responseMessage":"Alert sent."}""")
        val (activity, rows) = open()
        // Row 1 is Medical, so its id E103 must be the one sent.
        rows[1].findViewById<View>(R.id.cardView).performClick()
        val send = request()
        assertEquals("/AlertSendNotification", send.path)
        // Latitude and longitude are sent as strings, exactly as stored.
        assertEquals("""{"eventId":"E103","facilityId":"F100","individualId":"M1",""" +
            """"locationLat":"40.5","locationLong":"-74.25"}""", send.body.readUtf8())
        assertEquals(activity.getString(R.string.alert_sent), dialogText())
        // Pressing Continue must dismiss the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun refusalShowsServerMessage() {
        // responseCode 0, so the dialog shows the server's message instead of the alert_sent
        // string.
        reply("""{"responseCode":0,"responseMessage":"Unknown event for this facility."}""")
        val (_, rows) = open()
        rows[0].findViewById<View>(R.id.cardView).performClick()
        request()
        assertEquals("Unknown event for this facility.", dialogText())
    }
}
