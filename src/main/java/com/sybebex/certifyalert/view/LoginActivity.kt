/*
 * Runs the sign-in screen. The user enters a phone number or email, submits it for registration,
 * then enters a one-time code that is confirmed before the facility screen opens. One submit
 * button acts on the current ENUMSTATE, and the LiveData observers set that state from server
 * responses: a response code of 1 leads to the OTP step and sub-code 112 leads to the company-code
 * page. The label text of register_pno acts as shared state that tells phone mode from email mode,
 * and both validation and the OTP page read it. In parallel the activity asks for fine location
 * and writes fused location updates into shared preferences.
 */
package com.sybebex.certifyalert.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.common.OtpEditText
import com.sybebex.certifyalert.common.Util
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.viewmodel.LoginViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

/**
 * Every view is looked up once in initView and held in a nullable field, so the handlers below use
 * safe calls on them.
 */
class LoginActivity : AppCompatActivity() {

    /**
     * Steps of the sign-in flow. initView sets LOGIN and only the register observer changes it
     * later. The submit button acts in LOGIN and OTP, and COMPANY has its own button.
     */
    enum class ENUMSTATE {
        LOGIN,
        OTP,
        COMPANY
    }

    private var viewModel: LoginViewModel? = null
    /**
     * Null until initView runs. Nothing here resets it to LOGIN after an OTP or COMPANY response.
     */
    private var stateEnum: ENUMSTATE? = null
    private var phoneNumEt: EditText? = null


    private val TAG = LoginActivity::class.java.name

    private var resendOtpTv: TextView? = null
    private var countryCode: CountryCodePicker? = null
    private var linear_et_email: LinearLayout? = null
    private var linear_et_phone_number: LinearLayout? = null
    private var img_pass: ImageView? = null
    private var connectTv: TextView? = null
    private var terms_login: TextView? = null
    private var otpText: TextView? = null
    private var tv_otp_header: TextView? = null
    private var linearLayoutMobile : LinearLayout? = null
    private var linearLayout_company : LinearLayout? = null
    private var buttonCompany : Button? = null
    private var etCode : EditText? = null
    private var et_companyCode : EditText? = null
    /**
     * Last fix from onLocationChanged. Both stay 0.0 until the first update arrives.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var provide_pno : TextView? = null
    private var register_pno : TextView? = null
    /**
     * Built once in initView. It is shown before each view-model call and dismissed by the
     * observers when a response arrives.
     */
    private var pDialog: Dialog? = null
    private var et_email : EditText? = null
    /**
     * Assigned at the start of startLocationUpdates, so reading it before that call throws.
     */
    private lateinit var mLocationRequest: LocationRequest
    /**
     * Used both for the permission request and for the settings resolution dialog.
     */
    private val LOCATION_PERMISSION_REQ_CODE = 1000
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        initViewModel()
        // initView must run before setClickListener, because setClickListener dereferences
        // phoneNumEt with !! and would throw if it were still null.
        initView()
        setClickListener()
        startLocationUpdates()
        // This runs after the views and listeners are set up, and launchHomeActivity finishes this
        // screen, so a logged-in user never stays here.
        if (AppSharedPreferences.IS_LOGGED_IN == true){
            launchHomeActivity()
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQ_CODE) {
            // An empty grantResults means the request was interrupted, and it is treated as a
            // denial. A grant starts the location updates.
            if (grantResults.isEmpty() ||
                grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "You need to grant permission to access location",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                startLocationUpdates()
            }
        }
    }

    /**
     * Builds a high-accuracy request, starts a check of the device settings against it, and
     * registers a fused-provider callback. It is called from onCreate and again after the
     * permission is granted, and each successful call registers a new callback.
     */
    @SuppressLint("MissingPermission")
    protected fun startLocationUpdates() {
        mLocationRequest = LocationRequest()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Both intervals are 2000 ms, so updates are requested every 2 seconds and are never
        // delivered faster than that.
        mLocationRequest.interval = 2000
        mLocationRequest.fastestInterval = 2000
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        val settingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())
        // Without fine-location permission this asks for it and returns before any update is
        // registered; onRequestPermissionsResult starts the updates once it is granted.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQ_CODE)
            return
        }
        task.addOnSuccessListener { locationSettingsResponse -> }
        // If the settings fall short and the error can be resolved, this shows the system dialog
        // to change them. The result of that dialog goes to onActivityResult, not to
        // onRequestPermissionsResult.
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(this@LoginActivity, LOCATION_PERMISSION_REQ_CODE)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
        // Updates are registered at once, without waiting for the settings check.
        // Looper.myLooper()!! needs the calling thread to have a looper, which holds for the main
        // thread that onCreate and onRequestPermissionsResult run on.
        LocationServices.getFusedLocationProviderClient(this)
            .requestLocationUpdates(mLocationRequest, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // A result can carry no location, and such a result is skipped.
                    val lastLocation = locationResult.lastLocation
                    if (lastLocation != null) {
                        onLocationChanged(lastLocation)
                    }
                }
            }, Looper.myLooper()!!)
    }
    /**
     * Each fix overwrites the fields and the stored strings. For example, a latitude of 12.5 is
     * stored as "12.5" under latitude_id. It also marks location_enabled as true.
     */
    fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        AppSharedPreferences.writeString(
            AppSharedPreferences.getSharedPreferences(this@LoginActivity),
            "latitude_id", location.latitude.toString()
        )
        AppSharedPreferences.writeString(
            AppSharedPreferences.getSharedPreferences(this@LoginActivity),
            "longitude_id", location.longitude.toString()
        )
        Log.v("location", "lat=" + location.latitude + "long" + location.longitude)
        AppSharedPreferences.writeBoolean(
            AppSharedPreferences.getSharedPreferences(this@LoginActivity),
            "location_enabled", true
        )
    }

    /**
     * Registers the two response observers. Each one ignores a null value and dismisses the
     * progress dialog before it branches.
     */
    private fun initViewModel() {
        viewModel = LoginViewModel(this)
        viewModel?.registerMemberLiveData?.observe(this, Observer { registerMemberResponse ->
            if (registerMemberResponse != null) {
                if (pDialog != null) {
                    pDialog?.dismiss()
                }
                when {
                    // responseCode is tested first. So a response with code 1 and sub-code 112
                    // goes to the OTP page, and sub-code 112 only leads to the company page when
                    // the code is not 1.
                    registerMemberResponse.responseCode == 1 -> {
                        stateEnum = ENUMSTATE.OTP
                        showOTPPage()

                    }
                    registerMemberResponse.responseSubCode == 112 -> {
                        stateEnum = ENUMSTATE.COMPANY
                        showCompanyPage()
                    }
                    else -> {
                        Toast
                            .makeText(this, registerMemberResponse.responseMessage, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        })
        viewModel?.confirmOTPLiveData?.observe(this, Observer { confirmOTPResponse ->
            if (confirmOTPResponse != null) {
                if (pDialog != null) {
                    pDialog?.dismiss()
                }
                when {
                    // The explicit null check keeps a missing code on the error-toast path.
                    confirmOTPResponse.responseCode != null && confirmOTPResponse.responseCode == 1  ->{
                        // This screen is not finished here, so it stays on the back stack under
                        // the facility screen.
                        launchFacilityActivity()
                    }
                    else -> {
                        Toast
                            .makeText(this, confirmOTPResponse.responseMessage, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        })
    }

    private fun launchFacilityActivity(){
        val intent = Intent(this, FacilityActivity::class.java)
        startActivity(intent)
    }
    /**
     * Swaps the mobile container for the company-code container. stateEnum was already set to
     * COMPANY by the observer.
     */
    private fun showCompanyPage() {
        linearLayoutMobile?.visibility = View.GONE
        linearLayout_company?.visibility= View.VISIBLE
    }
    /**
     * Hides the entry fields and the links, then shows the code field, the resend link and a line
     * naming where the code was sent.
     */
    private fun showOTPPage() {
        phoneNumEt?.visibility = View.GONE
        et_email?.visibility = View.GONE
        etCode?.visibility = View.VISIBLE
        otpText?.visibility = View.VISIBLE
        tv_otp_header?.visibility = View.VISIBLE
        img_pass?.visibility = View.GONE
        connectTv?.visibility = View.GONE
        countryCode?.visibility = View.GONE
        resendOtpTv?.visibility = View.VISIBLE
        terms_login?.visibility = View.GONE
        provide_pno?.visibility = View.GONE
        register_pno?.visibility = View.GONE
        // The mode is read from register_pno's label. In phone mode, with stored CountryCode "+1"
        // and MobileNumber "5550100", the text is the otp_tv string, two spaces, then "+1
        // 5550100". A missing key reads as an empty string.
        if (register_pno?.text.toString().contains(resources.getString(R.string.register_with_mobile_number))) {
            otpText?.text = resources.getString(R.string.otp_tv) + "  " + AppSharedPreferences.getSharedPreferences(this)!!.getString(
                "CountryCode",""
            )+" "+AppSharedPreferences.getSharedPreferences(this)!!.getString(
                "MobileNumber","")
        }else{
            otpText?.text = resources.getString(R.string.otp_tv) + "  " + AppSharedPreferences.getSharedPreferences(this)!!.getString(
                "Email","")
       }
        // The mobile container is shown again because the OTP step can follow the company page,
        // which hid it.
        linearLayoutMobile?.visibility = View.VISIBLE
        linearLayout_company?.visibility= View.GONE
    }

    private fun initView() {
        phoneNumEt = findViewById(R.id.et_mobile)
        // The cast throws ClassCastException if the layout's et_otp is not an OtpEditText.
        etCode = findViewById<View>(R.id.et_otp) as OtpEditText
        resendOtpTv = findViewById(R.id.tv_resendOtp)
        countryCode = findViewById(R.id.ccp)
        linearLayoutMobile = findViewById(R.id.linearLayout_mobile)
        linear_et_email = findViewById(R.id.linear_et_email)
        linear_et_phone_number = findViewById(R.id.linear_et_phone_number)
        img_pass = findViewById(R.id.img_pass)
        connectTv = findViewById(R.id.tv_connect)
        otpText = findViewById(R.id.tv_otp_number)
        tv_otp_header = findViewById(R.id.tv_otp_number_header)
        terms_login = findViewById(R.id.terms_login)
        provide_pno = findViewById(R.id.provide_pno)
        register_pno = findViewById(R.id.register_pno)
        et_email = findViewById(R.id.et_email)
        linearLayout_company = findViewById(R.id.linearLayout_company)
        et_companyCode = findViewById(R.id.editTextCompany)
        buttonCompany = findViewById(R.id.buttonCompany)
        pDialog = Util.ShowProgressDialog(this)
        stateEnum = ENUMSTATE.LOGIN
        // Setting the phone-mode label here makes phone mode the default. Every mode check
        // compares against this text.
        register_pno?.text = resources.getString(R.string.register_with_mobile_number)
        provide_pno?.text = resources.getString(R.string.provide_phoneno)
        AppSharedPreferences.getDataFromSharePref(this)

    }

    private fun setClickListener() {
        // Both checks read stateEnum, which only the observers change. In COMPANY state this
        // button does nothing, and buttonCompany is used instead.
        findViewById<Button>(R.id.bt_submit)?.setOnClickListener {
            if (stateEnum == ENUMSTATE.LOGIN && validateEmailPhoneNumber()) {
                pDialog?.show()
                // The first registration sends an empty company code.
                viewModel?.registerGlobalMember(phoneNumEt?.text.toString(),et_email?.text.toString(), "")
            }
            if (stateEnum == ENUMSTATE.OTP && validateOTP()) {
                pDialog?.show()
                // The confirm call sends the typed identifiers and the code, together with
                // InstitutionId and IndividualId read from preferences.
                viewModel?.confirmPassIdOTP(phoneNumEt?.text.toString(),et_email?.text.toString(),AppSharedPreferences.getSharedPreferences(this)!!.getString(
                    "InstitutionId",""), etCode?.text.toString(),AppSharedPreferences.getSharedPreferences(this)!!.getString(
                    "IndividualId","")!!)
            }
        }
        // Resend repeats the registration with the company field's text, which is empty unless the
        // company page was used.
        resendOtpTv?.setOnClickListener {
            pDialog?.show()
            viewModel?.registerGlobalMember(phoneNumEt?.text.toString(),et_email?.text.toString(),et_companyCode?.text.toString())
        }
        countryCode?.registerPhoneNumberTextView(phoneNumEt!!)
        // Stores the dialing code with a leading plus, for example code "1" becomes "+1".
        // showOTPPage later reads it back as CountryCode.
        countryCode?.setOnCountryChangeListener {
            AppSharedPreferences.writeString(
                AppSharedPreferences.getSharedPreferences(this),
                "CountryCode", "+" + it.getPhoneCode()
            )
            AppSharedPreferences.writeString(
                AppSharedPreferences.getSharedPreferences(this),
                "CountryCodeName", it.getName()
            )
        }
        // Toggles the mode by reading its own label. In phone mode a tap shows the email field and
        // relabels the link to register_with_email, and the next tap reverses this.
        register_pno?.setOnClickListener {
            if (register_pno?.text.toString().contains(resources.getString(R.string.register_with_mobile_number))){
                linear_et_email?.visibility = View.VISIBLE
                linear_et_phone_number?.visibility = View.GONE
                register_pno?.text = resources.getString(R.string.register_with_email)
                provide_pno?.text = resources.getString(R.string.provide_email)
                tv_otp_header?.text = resources.getString(R.string.verify_email)

            }else{
                linear_et_email?.visibility = View.GONE
                linear_et_phone_number?.visibility = View.VISIBLE
                register_pno?.text = resources.getString(R.string.register_with_mobile_number)
                provide_pno?.text = resources.getString(R.string.provide_phoneno)
                tv_otp_header?.text = resources.getString(R.string.verify_no)

            }
        }

        terms_login?.setOnClickListener {
            launchWebViewActivity()
        }
        buttonCompany?.setOnClickListener {
            pDialog?.show()
            // Registration is repeated from the stored MobileNumber and Email, not from the text
            // fields, together with the typed company code.
            viewModel?.registerGlobalMember(AppSharedPreferences.getSharedPreferences(this)!!.getString(
                "MobileNumber","")!!,AppSharedPreferences.getSharedPreferences(this)!!.getString(
                "Email","")!!,et_companyCode?.text.toString())
        }

    }
    /**
     * Opens WebViewActivity with the page passed as the "url" extra. Any exception from starting
     * it is logged and not rethrown.
     */
    fun launchWebViewActivity() {
        try{
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url","https://company.example/legal/privacy-policy/")
            startActivity(intent)

        }catch (e:Exception){
            Log.e(TAG, "Error in opening WebViewActivity")
        }
    }

    /**
     * In phone mode an empty field gets phone_empty, otherwise the picker's isValid decides. In
     * email mode the text is trimmed before Util.validateEmail is called. The method returns true
     * only when no error branch matches.
     */
    private fun validateEmailPhoneNumber(): Boolean {
        if (register_pno?.text.toString().contains(resources.getString(R.string.register_with_mobile_number))) {
                when {
                    phoneNumEt?.text.toString().isEmpty() -> {
                        phoneNumEt?.error = resources.getString(R.string.phone_empty)
                        return false
                    }
                    // countryCode?.isValid!! throws if the picker view was not found.
                    phoneNumEt?.text.toString().isNotEmpty() && !countryCode?.isValid!! -> {
                        phoneNumEt?.error = resources.getString(R.string.please_enter_valied_phone)
                        return false
                    }
                }
        }else{
                when {
                    et_email!!.text.toString().isEmpty() -> {
                        et_email?.error = resources.getString(R.string.please_enter_valied_email)
                        return false
                    }
                    et_email!!.text.toString().isNotEmpty() && !Util.validateEmail(
                        et_email!!.text.toString().trim { it <= ' ' }
                    ) -> {
                        et_email?.error = resources.getString(R.string.please_enter_valied_email)
                        return false
                    }
                }
            }
            return true

    }

    /**
     * Any non-empty text passes; length and digits are not checked.
     */
    private fun validateOTP(): Boolean {
        if (etCode?.text.toString().isEmpty()){
            Toast
                .makeText(this, resources.getString(R.string.otp_empty), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        return true
    }

    private fun launchHomeActivity(){
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        // Finishing removes the login screen, so back from the home screen does not return here.
        finish()
    }
    /**
     * finishAffinity also closes the activities below this one in the task that share its
     * affinity, so back leaves the flow entirely.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }
}
