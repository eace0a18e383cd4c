/*
 * Shows a searchable list of facilities and, when one is tapped, stores its id and opens
 * HomeActivity. onCreateView creates the progress dialog first, then the view model and its
 * observer, then the list, the list request and the adapter, and last the search box listener.
 * When a non-null list arrives, the observer hides the dialog and hands the list to the adapter.
 * Typing in the search box passes each new query to the adapter's filter.
 */
package com.sybebex.certifyalert.view

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvalio.CustomAdatper.FacilityBindingAdapter
import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.api.response.FacilityData
import com.sybebex.certifyalert.common.Util
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.databinding.FacilityFragmentBinding
import com.sybebex.certifyalert.viewmodel.FacilityViewModel

class FacilityFragment : Fragment(),FacilityBindingAdapter.OnItemClickListener {
    private var pDialog: Dialog? = null
    private var viewModel: FacilityViewModel? = null
    private val TAG = FacilityFragment::class.java.name
    var activityBinding: FacilityFragmentBinding? = null
    private var facilityAdapter: FacilityBindingAdapter? = null
    private var facilityData = ArrayList<FacilityData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        activityBinding = DataBindingUtil.inflate(inflater, R.layout.facility_fragment, container, false)

        // The dialog must exist before bindRecyclerView shows it, so this runs first.
        initView()
        // LiveData delivers only once the view lifecycle is started, so the adapter that
        // bindRecyclerView creates later is in place before the first list arrives.
        initViewModel()
        bindRecyclerView()
        searchFacility()
        // The layout is inflated without being attached to the container, so rootView here is the
        // binding root itself.
        return activityBinding?.root?.rootView
    }

    private fun searchFacility() {
        activityBinding?.searchViewFacility?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on every keystroke.
                return false
            }

            // Runs for every change, including clearing the box, so the list follows the current
            // text.
            override fun onQueryTextChange(query: String): Boolean {
                facilityAdapter?.filter?.filter(query)
                return false
            }
        })
    }

    private fun bindRecyclerView() {
        val recyclerviewFacility: RecyclerView? = activityBinding?.recyclerviewFacility

        // The dialog stays up until the observer in initViewModel gets a non-null list.
        pDialog?.show()
        viewModel?.AlertGetFacilityList()

        recyclerviewFacility?.layoutManager = LinearLayoutManager(requireActivity())
        // Tells RecyclerView its own size does not change with the adapter's contents, so it can
        // skip some layout work.
        recyclerviewFacility?.setHasFixedSize(true)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val horizontalDivider: Drawable? = AppCompatResources.getDrawable(requireActivity(), R.drawable.dividerline)
        // Throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(horizontalDivider!!)
        recyclerviewFacility!!.addItemDecoration(dividerItemDecoration)

        facilityAdapter = FacilityBindingAdapter()
        recyclerviewFacility.adapter = facilityAdapter
        facilityAdapter?.setOnItemClickListener(this)

    }

    private fun initViewModel() {
        viewModel = FacilityViewModel(requireActivity())
        // The observer is bound to the fragment's view lifecycle, so it goes with the view.
        viewModel!!.facilityLiveData.observe(viewLifecycleOwner) { facilityData ->
            if (facilityData != null) {
                pDialog?.dismiss()
                this.facilityData = facilityData
                facilityAdapter?.setFacilityList(
                    facilityData,
                    requireActivity()
                )
            }
        }
    }

    private fun initView() {
        pDialog = Util.ShowProgressDialog(requireActivity())
    }

    /**
     * The id goes into shared preferences under "facility_id" before HomeActivity is started.
     */
    override fun onClick(data: FacilityData) {
        AppSharedPreferences.writeString(
            AppSharedPreferences.getSharedPreferences(requireActivity()),
            "facility_id",
            data.facilityId
        )

        startActivity(Intent(requireActivity(), HomeActivity::class.java))
    }
}
