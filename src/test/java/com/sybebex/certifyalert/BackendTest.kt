/*
 * Base for Robolectric tests that talk to a MockWebServer. Each test gets a fresh server whose URL
 * becomes the certifyalert.baseUrl property that RetrofitClient reads. reply queues canned answers
 * in order, store writes values into the app's shared preferences, and the remaining helpers wait
 * for requests, lay out lists and pump the main looper.
 */
package com.sybebex.certifyalert

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.sybebex.certifyalert.data.AppSharedPreferences
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Points the app at a local MockWebServer for each test. */
abstract class BackendTest {
    protected val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        // Set after start so the URL carries the server's port. RetrofitClient.getApiInterface
        // reads the property on each call, so each test reaches its own server.
        System.setProperty("certifyalert.baseUrl", server.url("/").toString())
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * Each queued reply answers one request, in the order queued, with status 200 by default.
     */
    protected fun reply(json: String) = server.enqueue(MockResponse().setBody(json))

    protected fun prefs(): SharedPreferences =
        AppSharedPreferences.getSharedPreferences(RuntimeEnvironment.getApplication())!!

    protected fun store(vararg values: Pair<String, String>) {
        val editor = prefs().edit()
        values.forEach { editor.putString(it.first, it.second) }
        // commit writes synchronously, so the values are in place before the activity under test
        // reads them.
        editor.commit()
    }

    /** The next request the app sent, after its reply has reached the main thread. */
    protected fun request(): RecordedRequest {
        // Waits at most five seconds; a timeout gives null, which fails the assertion below.
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull("no request reached the server", request)
        // Gives the reply time to arrive and its result time to be delivered on the main looper,
        // so the caller can check the UI straight after.
        idleFor(300)
        return request!!
    }

    /** Lays the list out and gives its rows. */
    protected fun RecyclerView.rows(): List<View> {
        // Measures and lays out at a fixed 1000 by 2000 pixels so the adapter's rows exist as
        // children; only rows that fit in that area are returned.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        return (0 until childCount).map { getChildAt(it) }
    }

    protected fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Runs pending main-looper tasks over and over for the wall-clock span, sleeping 20 ms
            // between passes so that network threads can post their results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
