/*
 * Simulates a tap on the home-screen widget and follows what happens next. The receiver counts
 * down in the widget's status text, fetches the facility's events and sends an alert for the first
 * one. It shows the sent message, then goes back to the event name. The main looper is advanced by
 * hand so each step can be read in turn.
 */
package com.sybebex.certifyalert.view

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.RemoteViews
import android.widget.TextView
import com.android.internal.appwidget.IAppWidgetService
import com.sybebex.certifyalert.BackendTest
import com.sybebex.certifyalert.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WidgetProviderReceiverTest : BackendTest() {

    @Test
    fun tapCountsDownSendsFirstSosEventAndShowsSent() {
        store("facility_id" to "F100", "IndividualId" to "M1", "access_token" to "T1")
        reply("""{"responseCode":1,"responseData":[{"eventId":"E101","eventName":"SOS"},""" +
            """{"eventId":"E105","eventName":"Silent SOS"}]}""")
        reply("""{"responseCode":1,"responseMessage":"Alert sent."}""")
        val context = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(context)
        shadowOf(manager).createWidget(WidgetProviderReceiver::class.java, R.layout.widget)
        // The widget host's side: what the provider last sent for all its widgets.
        var shown: RemoteViews? = null
        // Swaps the manager's service for a proxy. The proxy keeps the RemoteViews of each
        // provider-wide update and answers null to every other call. status() inflates the last
        // kept views to read tvStatus.
        ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(IAppWidgetService::class.java)) { _, method, args ->
            if (method.name == "updateAppWidgetProvider") shown = args[1] as RemoteViews
            null
        })
        fun status() = shown!!.apply(context, null).findViewById<TextView>(R.id.tvStatus).text.toString()
        val looper = shadowOf(Looper.getMainLooper())

        // FLAG_NO_CREATE only finds a PendingIntent the provider already made for this action, so
        // this test also checks that the provider set one up.
        PendingIntent.getBroadcast(context, 0,
            Intent(context, WidgetProviderReceiver::class.java).setAction("ACTION_REMOTE"),
            PendingIntent.FLAG_NO_CREATE).send()
        looper.idle()
        // Countdown: 2 at once, 1 a second later, then after two more seconds the first event's
        // name.
        assertEquals("2", status())
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("1", status())
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("SOS", status())

        // The event list is asked for with eventType 1. The alert uses E101, the first entry, with
        // empty latitude and longitude.
        assertEquals("""{"facilityId":"F100","eventType":1}""", request().body.readUtf8())
        assertEquals("""{"eventId":"E101","facilityId":"F100","individualId":"M1",""" +
            """"locationLat":"","locationLong":""}""", request().body.readUtf8())
        assertEquals(context.getString(R.string.alert_sent), status())
        // Two seconds after the sent message, the status goes back to the event name.
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("SOS", status())
    }
}
