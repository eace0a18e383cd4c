/*
 * Static helpers for the screens: device details as JSON, permission and email checks, modal
 * dialogs, location-provider checks and access-token expiry checks. For the expiry checks, the
 * stored expiry text is read from shared preferences and converted from UTC into a local
 * "yyyy-MM-dd HH:mm:ss" string by getLocalTime. The current time is formatted in the same pattern
 * by getCurrentDateTime, and both strings go to isDateBigger or isDateInRange, which parse them
 * again in the default time zone. Logging out clears every preference and reopens LoginActivity in
 * a fresh task. Everything sits in a companion object and is called on Util directly, holding no
 * state except the preferences it reads or writes.
 */
package com.sybebex.certifyalert.common

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.widget.TextView
import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.view.LoginActivity
import org.json.JSONObject
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class Util {
    companion object {

        /**
         * A permission array meant to be passed to PermissionRequest.
         */
        val phone = arrayOf<String>(
            Manifest.permission.READ_PHONE_STATE
        )

        /**
         * The result is rebuilt on each call, so the battery level reflects the moment of the
         * call. networkStatus is always the constant true.
         */
        fun getDeviceDetails(context: Context): JSONObject {
            val deviceInfoObject = JSONObject()

            deviceInfoObject.put("osVersion", "Android - " + Build.VERSION.RELEASE)
            deviceInfoObject.put("appVersion", getVersionBuild())
            // These put whatever the AppSharedPreferences members MOBILE_NUMBER and IMEI hold, not
            // values read from the preferences file.
            deviceInfoObject.put("mobileNumber", AppSharedPreferences.MOBILE_NUMBER)
            deviceInfoObject.put("IMEINumber", AppSharedPreferences.IMEI)
            deviceInfoObject.put("deviceModel", Build.MODEL)
            deviceInfoObject.put("batteryStatus", getBatteryLevel(context))
            deviceInfoObject.put("networkStatus", true)

            return deviceInfoObject

        }

        /**
         * Walks interfaces in enumeration order and returns the first IPv4 address that is not
         * loopback, so IPv6-only or loopback-only devices give null. A SocketException is logged
         * and also gives null.
         */
        fun getLocalIpAddress(): String? {
            try {
                val en =
                    NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf =
                        en.nextElement()
                    val enumIpAddr =
                        intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress =
                            enumIpAddr.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (ex: SocketException) {
                ex.printStackTrace()
                Log.e("getLocalIpAddress()", ex.message!!)
            }
            return null
        }

        fun getAndroidID(context: Context) {
            val prefs = AppSharedPreferences.getSharedPreferences(context)
            // A non-empty stored UUID ends the method early, so the ID is written at most once. If
            // prefs is null, the ?. call yields null, which is not equal to "", so nothing is
            // written either.
            if (prefs?.getString(GlobalParameters.UUID, "") != "") return
            val UUID = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            
            AppSharedPreferences.writeString(prefs, GlobalParameters.UUID, UUID)
        }

        private fun getVersionBuild(): String {
            return String.format("v%s.%s", "3", "1.3")
        }

        private fun getBatteryLevel(context: Context): Int {
            try {
                // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast just
                // returns the last such intent without subscribing. EXTRA_LEVEL is the raw level,
                // -1 when absent, and a null intent gives 1.
                val batteryStatus: Intent? = context.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED))

                return batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: 1
            } catch (ex: Exception) {
                return Log.e("getBatteryLevel()", ex.message!!)
            }
        }

        /**
         * The dialog is returned unshown and cannot be cancelled by back or outside touch, so the
         * caller must call show and later dismiss.
         */
        fun ShowProgressDialog(context: Context?): Dialog {
            val dialog = Dialog(context!!)
            dialog.setContentView(R.layout.progress_view)
            dialog.setCancelable(false)
            return dialog
        }

        // Returns true when at least one of the permissions is not granted yet.
        fun PermissionRequest(context: Context, permissions: Array<String>?): Boolean {
            // A null array counts as nothing missing. Any exception while checking counts as
            // missing.
            if (permissions == null) return false
            try {
                val listPermissionsNeeded: MutableList<String> = ArrayList()
                for (permission in permissions) {
                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(permission)
                    }
                }
                if (listPermissionsNeeded.size > 0) {
                    return true
                }
                return false
            } catch (ex: Exception) {
                return true
            }
        }

        fun validateEmail(email: String?): Boolean {
            try {
                return if (email == null) {
                    false
                }
                else {
                    "^[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+[.][a-zA-Z]{2,4}\$".toRegex().matches(email)
                }
            } catch (ex: Exception) {
                return true
            }
        }

        fun logOut(context: Context) {
            try {
                val prefs: SharedPreferences? = AppSharedPreferences.getSharedPreferences(context)
                val editor: SharedPreferences.Editor? = prefs?.edit()
                // commit writes synchronously, so the emptied preferences are saved before the
                // login screen starts and reads them.
                editor?.clear()
                editor?.commit()

                // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK drops
                // the existing back stack, so back cannot return to a logged-in screen.
                context.startActivity(Intent(context, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        /**
         * Because the dialog is not cancelable, only its two buttons close it. Confirm does not
         * dismiss it and relies on logOut clearing the task instead.
         */
        fun logOutDialog(context: Context?) {
            val dialog = Dialog(context!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_device)

            val tv_confirm = dialog.findViewById(R.id.tv_confirm) as TextView
            val tv_cancel = dialog.findViewById(R.id.tv_cancel) as TextView

            tv_confirm.setOnClickListener {
                logOut(context)

            }
            tv_cancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Shows message in a blocking dialog that only the continue button closes.
         */
        fun dialogAlert(context: Context, message: String?) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_receipt)

            val tv_approved = dialog.findViewById(R.id.tv_approved) as TextView
            val btn_continue = dialog.findViewById(R.id.btn_continue) as TextView

            tv_approved.setText(message)

            btn_continue.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        fun isAccessTokenValid(context: Context): Boolean {
            val prefs = AppSharedPreferences.getSharedPreferences(context)!!
            val tokenExpiryDate = prefs.getString(
                GlobalParameters.TOKEN_EXPIRY,
                ""
            )
            // An empty or missing expiry counts as not valid. If getLocalTime returns null,
            // toString gives the text "null", which isDateBigger cannot parse, so the result is
            // also false.
            if (tokenExpiryDate!!.length == 0) return false
            // True only when the expiry, shifted to local time, is strictly later than now. Both
            // sides use the same pattern, so they are compared at second precision.
            return isDateBigger(
                getLocalTime(tokenExpiryDate).toString(),
                getCurrentDateTime(
                    "yyyy-MM-dd HH:mm:ss"
                ), "yyyy-MM-dd HH:mm:ss"
            )
        }

        fun isAccessTokenInRange(context: Context): Boolean {
            val prefs = AppSharedPreferences.getSharedPreferences(context)!!
            val tokenExpiryDate = prefs.getString(
                GlobalParameters.TOKEN_EXPIRY,
                ""
            )
            if (tokenExpiryDate!!.length == 0) return false
            // With isDateInRange, this is true when the expiry lies at most three day boundaries
            // after now, including an expiry that has already passed. For example, a token
            // expiring in two days passes, and one expiring in five days does not.
            return isDateInRange(
                getLocalTime(tokenExpiryDate).toString(),
                getCurrentDateTime(
                    "yyyy-MM-dd HH:mm:ss"
                ), "yyyy-MM-dd HH:mm:ss"
            )
        }

        /**
         * Converts the stored UTC expiry to the local pattern used by the comparisons. For
         * example, "… 10:00:00 GMT" becomes "… 12:00:00" on a device at UTC+2. Day and month names
         * are read in English, whatever the device locale. Null or unparsable input returns null.
         */
        fun getLocalTime(dateTime: String?): String? {

            val utcFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            // Pinning the parser to UTC makes the literal GMT suffix count as UTC, whatever the
            // device zone. The output format below then uses the default zone.
            utcFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
            val localFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            var date: Date? = null
            try {
                date = if (dateTime != null) utcFormat.parse(dateTime) else null
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return if (date != null) localFormat.format(date) else null
        }

        /**
         * The comparison is strict, so equal instants give false. A string that does not parse with
         * the given format, which is read in the default time zone, gives false.
         */
        fun isDateBigger(expiryDate: String?, inputDate: String?, format: String?): Boolean {
            val dateFormat: DateFormat = SimpleDateFormat(format)
            var d1: Date? = null
            var d2: Date? = null
            try {
                d1 = if (expiryDate != null) dateFormat.parse(expiryDate) else null
                d2 = if (inputDate != null) dateFormat.parse(inputDate) else null
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Null and unparsable inputs both leave d1 or d2 null and fall through to false.
            return d1 != null && d2 != null && d1.time > d2.time
        }

        /**
         * A null format makes the SimpleDateFormat constructor throw, and nothing here catches
         * that.
         */
        fun isDateInRange(expiryDate: String?, inputDate: String?, format: String?): Boolean {

            val dateFormat: DateFormat = SimpleDateFormat(format)
            var d1: Date? = null
            var d2: Date? = null
            try {
                d1 = if (expiryDate != null) dateFormat.parse(expiryDate) else null
                d2 = if (inputDate != null) dateFormat.parse(inputDate) else null
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Each instant is truncated to whole UTC days before subtracting, so this counts day
            // boundaries, not 24-hour spans. For example, 23:50 now against 00:10 the next day
            // gives 1. A past expiry gives a negative count, which passes. An unparsable date gives
            // false.
            if (d1 == null || d2 == null) return false
            val days = TimeUnit.MILLISECONDS.toDays(d1.time) -
                    TimeUnit.MILLISECONDS.toDays(d2.time)
            // For example, expiry at day 105 and now at day 101 gives 4, so false. Day 104 gives
            // 3, so true.
            return days <= 3
        }

        /**
         * An invalid pattern makes the constructor throw, which gives "". Parsing "" fails, so the
         * date comparisons above then return false.
         */
        fun getCurrentDateTime(dateTimeformat: String?): String {
            try {
                val df: DateFormat =
                    SimpleDateFormat(dateTimeformat, Locale.getDefault())
                return df.format(Date(System.currentTimeMillis()))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return ""
        }

        /**
         * True if either the GPS or the network provider is enabled, so network-only location also
         * counts.
         */
        fun isLocationEnabled(mContext: Context): Boolean {
            val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER)
        }

        fun dialogAlertLocation(context: Context?) {
            val dialog = Dialog(context!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_location)

            val tv_confirm = dialog.findViewById(R.id.tv_confirm) as TextView
            val tv_header = dialog.findViewById(R.id.tv_header_settings) as TextView
            val tv_cancel = dialog.findViewById(R.id.tv_cancel) as TextView


            // The header text is set in code, so the same dialog_location layout can carry other
            // text elsewhere.
            tv_header.setText(context.resources.getString(R.string.location_disabled));

            // Confirm opens the system location settings without dismissing the dialog, so it is
            // still showing on return until cancel is tapped.
            tv_confirm.setOnClickListener {
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            tv_cancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }
}
