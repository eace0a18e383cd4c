/*
 * Drives FacilityActivity, and the facility page in HomeActivity's drawer, against MockWebServer.
 * Each test stores facility F100 and token T1 and queues three facilities; open checks that the
 * list request is a GET carrying the bearer token. The tests check that only the stored facility
 * is ticked and that search matches part of a name regardless of case. They also check that a
 * search with no match shows a toast, and that clearing the search shows all rows again. Finally,
 * a tap stores the facility id and opens HomeActivity, and the back icon clears all stored values
 * and opens LoginActivity.
 */
package com.sybebex.certifyalert.view

import android.content.ComponentName
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.sybebex.certifyalert.BackendTest
import com.sybebex.certifyalert.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FacilityActivityTest : BackendTest() {

    @Before
    fun facilities() {
        store("facility_id" to "F100", "access_token" to "T1")
        reply("""{"responseCode":1,"responseData":[{"facilityId":"F100","facilityName":"Oakridge House"},""" +
            """{"facilityId":"F200","facilityName":"Riverside Lodge"},""" +
            """{"facilityId":"F300","facilityName":"Harbor East"}]}""")
    }

    private fun open(): FacilityActivity {
        val activity = Robolectric.buildActivity(FacilityActivity::class.java).setup().get()
        val list = request()
        assertEquals("GET /AlertGetFacilityList HTTP/1.1", list.requestLine)
        assertEquals("Bearer T1", list.getHeader("Authorization"))
        return activity
    }

    /**
     * Pairs each row's name with whether its tick is visible.
     */
    private fun View.names() = (this as RecyclerView).rows().map {
        it.findViewById<TextView>(R.id.textViewFacility).text.toString() to
            (it.findViewById<View>(R.id.imageViewTick).visibility == View.VISIBLE)
    }

    private fun search(activity: FacilityActivity, query: String) {
        // Passing false only changes the text without submitting, so the list must filter as the
        // query changes.
        activity.findViewById<SearchView>(R.id.searchViewFacility).setQuery(query, false)
        // Waits for the filtered result to be posted and drawn.
        idleFor(300)
    }

    @Test
    fun listTicksStoredFacilityOnlyAlsoAfterSearch() {
        val activity = open()
        val list = activity.findViewById<View>(R.id.recyclerviewFacility)
        assertEquals(listOf("Oakridge House" to true, "Riverside Lodge" to false, "Harbor East" to false),
            list.names())
        search(activity, "RIVERSIDE")
        // Riverside Lodge now sits at position 0 yet stays unticked, so the tick follows the
        // stored id rather than the row position.
        assertEquals(listOf("Riverside Lodge" to false), list.names())
    }

    @Test
    fun searchNarrowsTellsOfNoneAndEmptyShowsAll() {
        val activity = open()
        val list = activity.findViewById<View>(R.id.recyclerviewFacility)
        // "e" occurs in all three names, and in Harbor East only as a capital, so matching ignores
        // case.
        search(activity, "e")
        assertEquals(3, list.names().size)
        // Of the three names, only Oakridge House contains "ridge".
        search(activity, "ridge")
        assertEquals(listOf("Oakridge House" to true), list.names())
        search(activity, "zzz")
        assertEquals(0, list.names().size)
        assertEquals("No results found", ShadowToast.getTextOfLatestToast())
        search(activity, "")
        assertEquals(3, list.names().size)
    }

    @Test
    fun tapStoresFacilityAndOpensHome() {
        val activity = open()
        (activity.findViewById<View>(R.id.recyclerviewFacility) as RecyclerView).rows()[2]
            .findViewById<View>(R.id.textViewFacility).performClick()
        // Row 2 is Harbor East, whose id is F300.
        assertEquals("F300", prefs().getString("facility_id", ""))
        assertEquals(ComponentName(activity, HomeActivity::class.java),
            shadowOf(activity).nextStartedActivity.component)
        // The picker finishes itself after starting the home screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backIconLogsOut() {
        val activity = open()
        activity.findViewById<View>(R.id.imageViewBack).performClick()
        // The back icon logs out: every stored value is gone, not only the token.
        assertTrue(prefs().all.isEmpty())
        assertEquals(ComponentName(activity, LoginActivity::class.java),
            shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun drawerFacilityListStoresTapAndOpensHome() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Opens the facility page inside HomeActivity's container. idleFor lets the fragment
        // transaction run before the list request is awaited.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_facility, 0)
        idleFor(50)
        request()
        val rows = (home.findViewById<View>(R.id.main_container)
            .findViewById<View>(R.id.recyclerviewFacility) as RecyclerView).rows()
        rows[1].findViewById<View>(R.id.textViewFacility).performClick()
        assertEquals("F200", prefs().getString("facility_id", ""))
        // From the drawer page, a tap also starts HomeActivity again.
        assertEquals(ComponentName(home, HomeActivity::class.java),
            shadowOf(home).nextStartedActivity.component)
    }
}
