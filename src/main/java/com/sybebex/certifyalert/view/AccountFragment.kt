/*
 * Builds the account settings screen: it inflates the layout, looks up its views, shows the app
 * version, sets the location switch from the current location setting, and makes the privacy and
 * terms rows open a web page. onCreateView runs these steps in order. initView must come first
 * because every later step reads the view fields it fills. The url field is shared between the
 * click listeners, which set it, and launchWebViewActivity, which passes it on as the "url" extra.
 */
package com.sybebex.certifyalert.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.common.Util

class AccountFragment : Fragment() {

    private val TAG = "AccountFragment"
    private var tv_push_notification: TextView? = null
    private var tv_location_services: TextView? = null
    private var tv_privacy: TextView? = null
    private var tv_terms_of_use: TextView? = null
    private var tv_app_version: TextView? = null
    private var switch_menu_push: SwitchCompat? = null
    private var switch_menu_location: SwitchCompat? = null
    private var rr_privacy: RelativeLayout? = null
    private var rr_terms: RelativeLayout? = null
    private var rootView: View? = null
    /**
     * Starts empty and is only given a value by the row click listeners, just before each launch.
     */
    private var url =""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.account_activity, container, false)

        // Until initView runs, every view field is null, so the ?. calls in the later steps would
        // silently do nothing.
        initView()
        updateUI()
        checkGpsStatus()
        setclickListener()
        return rootView
    }

    /**
     * Reads the location state only once, when the view is created, and mirrors it in the switch.
     */
    private fun checkGpsStatus() {
        if (Util.isLocationEnabled(requireActivity())) {
            switch_menu_location?.isChecked = true
        } else {
            switch_menu_location?.isChecked = false
        }
    }

    private fun updateUI() {
        val versionInfo = getAppVersionInfo(requireContext())
        // When the version lookup fails, versionInfo is null and the label keeps its layout text.
        // Only the name is shown, so versionName "1.4" gives "Version: 1.4".
        versionInfo?.let { (versionName, versionCode) ->
            tv_app_version?.text = "Version: $versionName"
        }
    }

    private fun setclickListener() {
        rr_terms?.setOnClickListener {
           // Each click sets the url field first because launchWebViewActivity reads that field.
           url = "https://vendor.example/legal/terms-of-use/"
            launchWebViewActivity()
        }
        rr_privacy?.setOnClickListener {
            url = "https://vendor.example/legal/privacy-policy/"
            launchWebViewActivity()
        }
    }

    private fun initView() {
        tv_push_notification = rootView?.findViewById(R.id.tv_push_notification)
        tv_location_services = rootView?.findViewById(R.id.tv_location_services)
        tv_privacy = rootView?.findViewById(R.id.tv_privacy)
        tv_terms_of_use = rootView?.findViewById(R.id.tv_terms_of_use)
        tv_app_version = rootView?.findViewById(R.id.tv_app_version)
        switch_menu_push = rootView?.findViewById(R.id.switch_menu_push)
        switch_menu_location = rootView?.findViewById(R.id.switch_menu_location)
        rr_privacy = rootView?.findViewById(R.id.rr_privacy)
        rr_terms = rootView?.findViewById(R.id.rr_terms)
    }

    /**
     * Any exception from building or starting the intent is logged under TAG and swallowed, so a
     * failed launch leaves the user on this screen.
     */
    fun launchWebViewActivity(){
        try {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "Error in opening WebViewActivity")
        }
    }

    fun getAppVersionInfo(context: Context): Pair<String, Long>? {
        return try {
            // On API 33 and above the PackageInfoFlags overload is used; older levels take the int
            // overload. A flag of 0 asks for no extra package details in both cases.
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }

            // versionName can be null in PackageInfo, so "Unknown" is shown instead.
            val versionName = packageInfo.versionName ?: "Unknown"
            // From API 28 the long code is read; before that the int versionCode is widened so
            // both branches return a Long.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }

            versionName to versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
