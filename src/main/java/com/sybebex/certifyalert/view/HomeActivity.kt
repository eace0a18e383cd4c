/*
 * Controller for the home screen. Tapping the SOS card asks AlertEventViewModel for events of type
 * 1; the first event returned goes to AlertSendNotificationViewModel, and its reply sets the
 * status text and hides the spinner. On start the screen stores the logged-in flag, asks for a
 * token refresh when Util reports the access token in range, and prompts when location is off.
 * Drawer items swap a fragment into main_container, or remove it and hide the container to show
 * the home cards again.
 */
package com.sybebex.certifyalert.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.google.android.material.navigation.NavigationView
import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.common.Util
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.databinding.ActivityMainBinding
import com.sybebex.certifyalert.viewmodel.AlertEventViewModel
import com.sybebex.certifyalert.viewmodel.AlertSendNotificationViewModel

/**
 * Home screen: the SOS card sends the facility's first SOS event, the alert card opens the alert
 * list, and the drawer switches between home, facility, profile and account, or logs out.
 */
class HomeActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the container view of home_activity rather than inflated on its own; it
     * stays null until then, so every use goes through ?.
     */
    private var binding: ActivityMainBinding? = null
    private var drawerLayout: DrawerLayout? = null
    private var viewModel: AlertEventViewModel? = null
    private var sendNotificationModel: AlertSendNotificationViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity)
        // LoginActivity opens this screen straight away once this flag is stored.
        AppSharedPreferences.writeBoolean(
            AppSharedPreferences.getSharedPreferences(this), "is_logged_in", true
        )
        // Binds a view of the content already set, so setContentView must come before this line.
        binding = ActivityMainBinding.bind(findViewById(R.id.container))
        drawerLayout = findViewById(R.id.drawer_layout)
        // Must run before the refresh call below; otherwise viewModel would still be null and the
        // ?. call would do nothing.
        initViewModel()
        setClickListener()
        // Util decides from the stored expiry. The reply to the refresh is handled by the
        // refreshLiveData observer registered in initViewModel.
        if (Util.isAccessTokenInRange(this)) {
            viewModel?.getRefreshToken()
        }
        if (!Util.isLocationEnabled(this)) {
            Util.dialogAlertLocation(this)
        }
    }

    private fun initViewModel() {
        viewModel = AlertEventViewModel(this)
        sendNotificationModel = AlertSendNotificationViewModel(this)
        // The first SOS event of the stored facility is the one sent.
        viewModel?.eventLiveData?.observe(this) {
            // A null or empty list means no send will follow, so the spinner has to be hidden
            // here.
            if (it.isNullOrEmpty()) {
                binding?.progressBar?.visibility = View.GONE
            } else {
                // Only the first event is sent. The spinner stays visible until the send observer
                // below receives the reply.
                sendNotificationModel?.AlertSendNotification(it[0].eventId)
            }
        }
        sendNotificationModel?.sendNotificationLiveData?.observe(this) {
            binding?.progressBar?.visibility = View.GONE
            // responseCode 1 shows the fixed alert_sent string. Any other code shows the server's
            // message, and a null reply gives null text.
            binding?.textViewStatus?.text = if (it?.responseCode == 1) {
                resources.getString(R.string.alert_sent)
            } else {
                it?.responseMessage
            }
        }
        // The repository stores the new token; the cached copies are reloaded for later requests.
        viewModel?.refreshLiveData?.observe(this) {
            AppSharedPreferences.getDataFromSharePref(this)
        }
    }

    private fun setClickListener() {
        binding?.cardViewSos?.setOnClickListener {
            // Clears the last outcome and shows the spinner; one of the two observers in
            // initViewModel hides it again.
            binding?.textViewStatus?.text = ""
            binding?.progressBar?.visibility = View.VISIBLE
            // Type 1 is the SOS list; AlertActivityTest shows the alert screen asking for type 2.
            viewModel?.AlertGetEventList(1)
        }
        binding?.cardViewAlert?.setOnClickListener {
            startActivity(Intent(this, AlertActivity::class.java))
        }
        findViewById<ImageView>(R.id.drawer_icon).setOnClickListener {
            drawerLayout?.openDrawer(GravityCompat.START)
        }
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Removes any page on show and hides the container, so the home cards beneath are
                // visible again.
                R.id.nav_home -> showHome()
                R.id.nav_facility -> showFragment(FacilityFragment())
                R.id.nav_profile -> showFragment(ProfileFragment())
                R.id.nav_account -> showFragment(AccountFragment())
                R.id.nav_logout -> Util.logOutDialog(this)
            }
            // Every item, logout included, closes the drawer. Returning true marks the selection
            // as handled.
            drawerLayout?.closeDrawer(GravityCompat.START)
            true
        }
    }

    private fun showHome() {
        // Null when no page is shown; in that case only the container is hidden.
        supportFragmentManager.findFragmentById(R.id.main_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        binding?.mainContainer?.visibility = View.GONE
    }

    private fun showFragment(fragment: Fragment) {
        binding?.mainContainer?.visibility = View.VISIBLE
        // replace drops any page already in main_container, so at most one page shows at a time.
        // No back-stack entry is added.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }
}
