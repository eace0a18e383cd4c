/*
 * Shows facilities as tappable data-bound rows, marks with a tick the one whose id is stored under
 * facility_id in the app's shared preferences, and narrows the rows by a name query.
 * setFacilityList must run first, since it supplies both the rows and the Context used for the
 * preference lookup and the empty-result toast. Filtering scans the full list and hands its result
 * to publishResults, which swaps the shown list and redraws.
 */
package com.talvalio.CustomAdatper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.api.response.FacilityData
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.databinding.FacilityItemBinding

/**
 * Shows facilities with name filtering. mFacilityModel holds the rows currently shown, and
 * mFacilityModelList keeps the full list that filtering starts from.
 */
class FacilityBindingAdapter : RecyclerView.Adapter<FacilityBindingAdapter.FacilityViewHolder>(), Filterable {
    private var mFacilityModel: ArrayList<FacilityData>? = null
    private var mFacilityModelList: ArrayList<FacilityData>? = null
    private var mcontext: Context? = null
    /**
     * Read when rows are bound and tapped, so it must be set before the adapter is attached; an
     * unset lateinit property throws.
     */
    lateinit var listener: OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FacilityViewHolder {
        setOnItemClickListener(listener)
        val mFacilityItemBinding = DataBindingUtil.inflate<FacilityItemBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.facility_item, viewGroup, false)
        return FacilityViewHolder(mFacilityItemBinding!!)
    }

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        val data: FacilityData = mFacilityModel!![position]
        holder.mFacilityItemBinding.facilityModel = data
        // The tap target is the facility name text view, not the whole row.
        holder.mFacilityItemBinding.textViewFacility.setOnClickListener {
            listener.onClick(data)
        }
        // Needs setFacilityList to have run first, since that is the only place mcontext is
        // assigned.
        val prefs = AppSharedPreferences.getSharedPreferences(mcontext!!)!!
        // The stored id is compared case-sensitively, since the second argument turns off
        // ignoreCase. The tick's visibility is set in both branches because recycled holders keep
        // the previous row's visibility.
        if (prefs.getString("facility_id", "").equals(data.facilityId,false)){
            holder.mFacilityItemBinding.imageViewTick.visibility=View.VISIBLE
        } else {
            holder.mFacilityItemBinding.imageViewTick.visibility=View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return if (mFacilityModel != null) mFacilityModel!!.size else 0
    }

    interface OnItemClickListener{
        fun onClick(facilityData : FacilityData)
    }

    inner class FacilityViewHolder(var mFacilityItemBinding: FacilityItemBinding)
        : RecyclerView.ViewHolder(mFacilityItemBinding.root)

    fun setFacilityList(mFacilityModel: ArrayList<FacilityData>,ctx: Context) {
        this.mFacilityModel = mFacilityModel
        /**
         * Both fields point at the same list at first. Filtering only reassigns mFacilityModel,
         * so the full list stays available for later queries.
         */
        this.mFacilityModelList=mFacilityModel
        this.mcontext=ctx
        notifyDataSetChanged()
    }

    override fun getFilter() : Filter{
        return object: Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSeq=constraint.toString()
                // This runs on a worker thread, so the shown rows change only in publishResults.
                val filteredList: ArrayList<FacilityData>?
                if (charSeq.isEmpty()){
                    // An empty query hands back the full list itself, not a copy.
                    filteredList=mFacilityModelList
                }
                else{
                    val resultList=ArrayList<FacilityData>()
                    // Example: the query "nor" keeps "North Clinic", because both sides are
                    // lowercased before contains.
                    for (row in mFacilityModelList!!)
                    {
                        if (row.facilityName.lowercase().contains(charSeq.lowercase()))
                        {
                            resultList.add(row)
                        }
                    }
                    filteredList=resultList
                }
                val filterResultsObj=FilterResults()
                filterResultsObj.values=filteredList
                return filterResultsObj
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The values are read back as the list built in performFiltering, whether that is
                // the full list or a new one.
                mFacilityModel=results?.values as ArrayList<FacilityData>
                if (mFacilityModel!=null && mFacilityModel!!.size==0){
                    // Only a list that is present but empty shows the toast, and the previously
                    // shown rows are still replaced and redrawn.
                    Toast.makeText(mcontext,"No results found",Toast.LENGTH_SHORT).show()
                }
                notifyDataSetChanged()
            }

        }
    }


}
