/*
 * Lists facilities, filters them as the user types, and saves the chosen facility before moving to
 * the home screen. onCreate creates the progress dialog, registers the facilityLiveData observer,
 * requests the list and sets up the RecyclerView, then attaches the search and back listeners. The
 * observer hands each non-null list to the adapter and keeps it in listFacility. Choosing an item
 * stores its facilityId under "facility_id" in shared preferences, starts HomeActivity and
 * finishes this activity.
 */
package com.sybebex.certifyalert.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.talvalio.CustomAdatper.FacilityBindingAdapter
import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.api.response.FacilityData
import com.sybebex.certifyalert.common.Util
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.databinding.FacilityActivityBinding
import com.sybebex.certifyalert.viewmodel.FacilityViewModel

class FacilityActivity : AppCompatActivity(), FacilityBindingAdapter.OnItemClickListener {

    private val TAG = FacilityActivity::class.java.getName()
    private var viewModel: FacilityViewModel? = null
    private var facilityAdapter: FacilityBindingAdapter? = null
    /**
     * Holds the last list delivered by the observer. It is null until the first non-null result
     * arrives.
     */
    private var listFacility: ArrayList<FacilityData>? = null
    internal var activityBinding: FacilityActivityBinding? = null
    private var pDialog: Dialog? = null
    private var imageBack: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = DataBindingUtil.setContentView(this, R.layout.facility_activity)
        initView()
        initViewModel()
        bindRecyclerView()
        searchFacility()
        setClickListener()
    }

    private fun bindRecyclerView() {
        val recyclerview = activityBinding?.recyclerviewFacility
        // onCreate already runs on the main thread, so runOnUiThread runs this block straight away
        // rather than posting it.
        this.runOnUiThread {
            pDialog?.show()
            viewModel?.AlertGetFacilityList()
        }
        recyclerview?.layoutManager = LinearLayoutManager(this)
        recyclerview?.setHasFixedSize(true)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = AppCompatResources.getDrawable(this, R.drawable.dividerline)
        // The !! throws if the divider drawable cannot be loaded. The next line likewise requires
        // the binding's RecyclerView to exist.
        decoration.setDrawable(drawable!!)
        recyclerview!!.addItemDecoration(decoration)
        facilityAdapter = FacilityBindingAdapter()
        recyclerview.adapter = facilityAdapter
        facilityAdapter?.setOnItemClickListener(this)
    }

    private fun initViewModel() {

        viewModel = FacilityViewModel(this)
        viewModel?.facilityLiveData?.observe(this) {
            if (it != null) {
                pDialog?.dismiss()
                listFacility = it
                facilityAdapter?.setFacilityList(it, this)
            }
        }
    }

    private fun searchFacility() {

        activityBinding?.searchViewFacility?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting does nothing extra, because filtering already happens on every text
                // change. Returning false leaves the SearchView's default submit handling in
                // place.
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                // The adapter's Filter runs asynchronously, so the list refreshes shortly after
                // each keystroke. An empty query is passed on like any other text.
                facilityAdapter?.filter?.filter(query)
                return false
            }
        })
    }

    // The back button on the facility list logs the user out
    private fun setClickListener() {
        activityBinding?.imageViewBack?.setOnClickListener {
            Util.logOut(this)
        }
    }

    private fun initView() {

        pDialog = Util.ShowProgressDialog(this)
    }

    /**
     * The id is written before HomeActivity starts, so it is already in shared preferences when
     * the next screen reads it.
     */
    override fun onClick(data: FacilityData) {
        AppSharedPreferences.writeString(
            AppSharedPreferences.getSharedPreferences(this@FacilityActivity),
            "facility_id",
            data.facilityId
        )

        startActivity(Intent(this@FacilityActivity, HomeActivity::class.java))
        // Finishing removes this list from the back stack, so pressing back on the home screen
        // does not return here.
        finish()
    }
}
