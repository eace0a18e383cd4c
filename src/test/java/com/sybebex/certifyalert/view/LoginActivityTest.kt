/*
 * Drives the login screen under Robolectric against the mock backend from BackendTest. Each test
 * queues canned JSON replies, builds the activity, types into its fields and clicks. It then
 * checks the request bodies the screen sent, the views it shows, the preferences it stored and the
 * activity it starts. Replies are queued before the activity opens, and request() is read in the
 * order the screen makes its calls. A test therefore calls request() even when it ignores the
 * body, so the next read gets the following call.
 */
package com.sybebex.certifyalert.view

import android.Manifest
import android.content.ComponentName
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : BackendTest() {

    /**
     * A successful member reply (responseCode 1). The screen is expected to copy its ids and
     * profile fields into preferences. Tests queue it once for each call that must succeed.
     */
    private val member = """{"responseCode":1,"responseData":{"institutionId":"I9","globalGuid":"G9",""" +
        """"individualId":"M9","firstName":"Ada","lastName":"Moss","email":"ada@example.com",""" +
        """"countryCode":"+1","phoneNumber":"2015550123","company":"Northwind"}}"""

    /**
     * Grants fine location before setup(). locationIsAskedForAndEachFixStored leaves out this
     * grant so it can see the permission being asked for.
     */
    private fun open(): LoginActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun LoginActivity.submit() = findViewById<View>(R.id.bt_submit).performClick()

    private fun LoginActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun launcherShowsPhoneFormAndRefusesEmptyNumber() {
        val context = RuntimeEnvironment.getApplication()
        // The manifest's launcher intent must resolve to LoginActivity; the !! fails the test if
        // the package has no launch intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(ComponentName(context, LoginActivity::class.java), launch.component)

        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linear_et_phone_number).visibility)
        activity.submit()
        assertEquals(activity.getString(R.string.phone_empty),
            activity.findViewById<EditText>(R.id.et_mobile).error.toString())
        // Validation stops the empty number before any network call, so the server has counted no
        // requests.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun phoneRegistrationSendsCodeAndNumberAndShowsOtpPage() {
        reply(member)
        val activity = open()
        activity.type(R.id.et_mobile, "2015550123")
        activity.submit()

        // Phone registration sends the picker's starting code, +1 for the United States, with an
        // empty email and regCode.
        assertEquals("""{"countryCode":"+1","phoneNumber":"2015550123","email":"","regCode":""}""",
            request().body.readUtf8())
        // The OTP label is the otp_tv string, then two spaces, then the code and number joined by
        // one space.
        assertEquals(activity.getString(R.string.otp_tv) + "  +1 2015550123", activity.text(R.id.tv_otp_number))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.et_otp).visibility)
        // These keys hold fields from the member reply; the OTP confirmation later sends the two
        // ids back.
        assertEquals("M9", prefs().getString("IndividualId", ""))
        assertEquals("I9", prefs().getString("InstitutionId", ""))
        assertEquals("Northwind", prefs().getString("profile_company", ""))
    }

    @Test
    fun chosenCountryIsStoredAndChecksTheNumber() {
        reply(member)
        val activity = open()
        activity.findViewById<View>(R.id.ccp).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val items = dialog.listView.adapter
        // Finds the row by the label the picker builds as name plus " (+code)", because row
        // positions depend on libphonenumber's list of regions.
        shadowOf(dialog).clickOnItem((0 until items.count).first { items.getItem(it) == "United Kingdom (+44)" })
        assertEquals("+44", activity.text(R.id.ccp))
        assertEquals("+44", prefs().getString("CountryCode", ""))
        assertEquals("United Kingdom", prefs().getString("CountryCodeName", ""))

        // Five digits are not a valid number for the chosen region, so the picker's isValid()
        // fails and the field shows an error. The one queued reply stays for the valid number
        // below.
        activity.type(R.id.et_mobile, "20155")
        activity.submit()
        assertEquals(activity.getString(R.string.please_enter_valied_phone),
            activity.findViewById<EditText>(R.id.et_mobile).error.toString())
        activity.type(R.id.et_mobile, "7400123456")
        activity.submit()
        assertEquals("""{"countryCode":"+44","phoneNumber":"7400123456","email":"","regCode":""}""",
            request().body.readUtf8())
    }

    @Test
    fun emailRegistrationRefusesMalformedAddress() {
        reply(member)
        val activity = open()
        // Clicking register_pno switches the form from phone entry to email entry.
        activity.findViewById<View>(R.id.register_pno).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linear_et_email).visibility)
        // This address is rejected on the device, so the server still has no requests.
        activity.type(R.id.et_email, "ada@example")
        activity.submit()
        assertEquals(activity.getString(R.string.please_enter_valied_email),
            activity.findViewById<EditText>(R.id.et_email).error.toString())
        assertEquals(0, server.requestCount)

        activity.type(R.id.et_email, "ada@example.com")
        activity.submit()
        // countryCode still carries the starting +1 even though only the email is filled in.
        assertEquals("""{"countryCode":"+1","phoneNumber":"","email":"ada@example.com","regCode":""}""",
            request().body.readUtf8())
        assertEquals(activity.getString(R.string.otp_tv) + "  ada@example.com", activity.text(R.id.tv_otp_number))
    }

    @Test
    fun unknownContactGetsCompanyPageThenJoinsWithCode() {
        // Three replies: a failed contact check with sub-code 112, which brings up the company
        // page, then one member reply each for the company submission and the resend.
        reply("""{"responseCode":0,"responseSubCode":112,"responseMessage":"Unknown contact"}""")
        reply(member)
        reply(member)
        val activity = open()
        activity.type(R.id.et_mobile, "2015550123")
        activity.submit()
        // Consumes the contact check so the next request() reads the company submission.
        request()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linearLayout_company).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.linearLayout_mobile).visibility)

        // The phone field is cleared, yet the body below still carries the first number, so the
        // company submission reuses that number rather than the field's text.
        activity.type(R.id.et_mobile, "")
        activity.type(R.id.editTextCompany, "NORTH42")
        activity.findViewById<View>(R.id.buttonCompany).performClick()
        assertEquals("""{"countryCode":"+1","phoneNumber":"2015550123","email":"","regCode":"NORTH42"}""",
            request().body.readUtf8())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_resendOtp).visibility)

        activity.type(R.id.et_mobile, "2015550123")
        // The resend repeats the regCode from the company step along with the number.
        activity.findViewById<View>(R.id.tv_resendOtp).performClick()
        assertEquals("""{"countryCode":"+1","phoneNumber":"2015550123","email":"","regCode":"NORTH42"}""",
            request().body.readUtf8())
    }

    @Test
    fun confirmingTheCodeStoresTokenAndOpensFacilities() {
        // Replies in order: member for the number, a failed OTP check, then a token with its
        // expiry.
        reply(member)
        reply("""{"responseCode":0,"responseMessage":"The one-time code is not right."}""")
        reply("""{"responseCode":1,"responseData":{"access_token":"T1",".expires":"Thu, 24 Dec 2026 10:00:00 GMT"}}""")
        val activity = open()
        activity.type(R.id.et_mobile, "2015550123")
        activity.submit()
        request()

        // Submitting an empty OTP only shows a toast. The failure reply stays queued for the next
        // submit.
        activity.submit()
        assertEquals(activity.getString(R.string.otp_empty), ShadowToast.getTextOfLatestToast())
        activity.type(R.id.et_otp, "111111")
        activity.submit()
        // The confirmation carries the ids saved from the member reply, not values typed on this
        // screen.
        assertEquals("""{"phoneNumber":"2015550123","email":"","institutionId":"I9","otp":"111111",""" +
            """"individualId":"M9"}""", request().body.readUtf8())
        assertEquals("The one-time code is not right.", ShadowToast.getTextOfLatestToast())
        // A failed check shows the server's message as a toast and starts no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        activity.type(R.id.et_otp, "222222")
        activity.submit()
        request()
        // The token and expiry strings are stored unchanged, and FacilityActivity starts next.
        assertEquals("T1", prefs().getString("access_token", ""))
        assertEquals("Thu, 24 Dec 2026 10:00:00 GMT", prefs().getString("token_expiry", ""))
        assertEquals(ComponentName(activity, FacilityActivity::class.java),
            shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun serverErrorOnNumberOrCodeOpensNothing() {
        // A 500 on the contact check leaves the OTP field hidden on this first activity.
        server.enqueue(MockResponse().setResponseCode(500))
        val first = open()
        first.type(R.id.et_mobile, "2015550123")
        first.submit()
        assertEquals("/AlertCheckContactExists", request().path)
        assertEquals(View.GONE, first.findViewById<View>(R.id.et_otp).visibility)

        // A second activity: the number check succeeds, so the queued 500 lands on the OTP
        // confirmation.
        reply(member)
        server.enqueue(MockResponse().setResponseCode(500))
        val activity = open()
        activity.type(R.id.et_mobile, "2015550123")
        activity.submit()
        request()
        activity.type(R.id.et_otp, "111111")
        activity.submit()
        assertEquals("/AlertConfirmOTP", request().path)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun termsLinkOpensPrivacyPage() {
        val activity = open()
        activity.findViewById<View>(R.id.terms_login).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ComponentName(activity, WebViewActivity::class.java), started.component)
        assertEquals("https://company.example/legal/privacy-policy/", started.getStringExtra("url"))
    }

    @Test
    fun locationIsAskedForAndEachFixStored() {
        // Built without the grant from open(), so the activity has to request fine location.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.ACCESS_FINE_LOCATION))

        val fix = Location("gps")
        fix.latitude = 40.5
        fix.longitude = -74.25
        // The fix goes straight to the listener method. 40.5 and -74.25 are stored as their string
        // forms, and location_enabled is set.
        activity.onLocationChanged(fix)
        assertEquals("40.5", prefs().getString("latitude_id", ""))
        assertEquals("-74.25", prefs().getString("longitude_id", ""))
        assertTrue(prefs().getBoolean("location_enabled", false))
    }

    @Test
    fun storedLoginSkipsToHome() {
        // commit() writes synchronously, so the flag is in place before the activity is built.
        prefs().edit().putBoolean("is_logged_in", true).commit()
        val activity = open()
        assertEquals(ComponentName(activity, HomeActivity::class.java),
            shadowOf(activity).nextStartedActivity.component)
        // After starting HomeActivity, the login screen finishes itself.
        assertTrue(activity.isFinishing)
    }
}
