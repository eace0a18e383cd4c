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
 * Shows facilities with name filtering. mDeveloperModel holds the rows currently shown, and
 * mDeveloperModelList keeps the full list that filtering starts from.
 */
class FacilityBindingAdapter : RecyclerView.Adapter<FacilityBindingAdapter.DeveloperViewHolder>(), Filterable {
    private var mDeveloperModel: ArrayList<FacilityData>? = null
    private var mDeveloperModelList: ArrayList<FacilityData>? = null
    private var mcontext: Context? = null
    /**
     * Must be set before the first view holder is created, because onCreateViewHolder reads it and
     * an unset lateinit throws.
     */
    lateinit var listener: OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DeveloperViewHolder {
        setOnItemClickListener(listener)
        val mDeveloperListItemBinding = DataBindingUtil.inflate<FacilityItemBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.facility_item, viewGroup, false)
        return DeveloperViewHolder(mDeveloperListItemBinding!!)
    }

    override fun onBindViewHolder(mDeveloperViewHolder: DeveloperViewHolder, i: Int) {
        val data: FacilityData = mDeveloperModel!![i]
        val id = mDeveloperModel!![i].facilityId
        mDeveloperViewHolder.mDeveloperListItemBinding.facilityModel = data
        mDeveloperViewHolder.mDeveloperListItemBinding.textViewFacility.setOnClickListener {
            listener.onClick(data)
        }
        // Needs setDeveloperList to have run first, since that is the only place mcontext is
        // assigned.
        val globalContext = AppSharedPreferences.getSharedPreferences(mcontext!!)!!
        // Exact, case-sensitive match against the stored facility id. Only the row whose id equals
        // it gets the tick.
        if (globalContext.getString("facility_id", "").equals(id,false)){
            mDeveloperViewHolder.mDeveloperListItemBinding.imageViewTick.visibility=View.VISIBLE
        } else {
            mDeveloperViewHolder.mDeveloperListItemBinding.imageViewTick.visibility=View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return if (mDeveloperModel != null) mDeveloperModel!!.size else 0
    }

    interface OnItemClickListener{
        fun onClick(facilityData : FacilityData)
    }

    inner class DeveloperViewHolder(var mDeveloperListItemBinding: FacilityItemBinding)
        : RecyclerView.ViewHolder(mDeveloperListItemBinding.root)

    fun setDeveloperList(mDeveloperModel: ArrayList<FacilityData>,ctx: Context) {
        this.mDeveloperModel = mDeveloperModel
        /**
         * Both fields point at the same list at first. Filtering only reassigns mDeveloperModel,
         * so the full list stays available for later queries.
         */
        this.mDeveloperModelList=mDeveloperModel
        this.mcontext=ctx
        notifyDataSetChanged()
    }

    override fun getFilter() : Filter{
        return object: Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSeq=constraint.toString()
                // This runs on a worker thread, so the shown rows change only in publishResults.
                val filteredList: ArrayList<FacilityData>?
                // An empty query restores every row.
                if (charSeq.isEmpty()){
                    filteredList=mDeveloperModelList
                }
                else{
                    val resultList=ArrayList<FacilityData>()
                    for (row in mDeveloperModelList!!)
                    {
                        // Case-insensitive substring match. For example, "RIDGE" matches
                        // "Oakridge".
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

            override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
                // Replaces the shown rows with the filter output. A toast appears only when zero
                // rows matched.
                mDeveloperModel=p1?.values as ArrayList<FacilityData>
                if (mDeveloperModel!=null && mDeveloperModel!!.size==0){
                    Toast.makeText(mcontext,"No results found",Toast.LENGTH_SHORT).show()
                }
                notifyDataSetChanged()
            }

        }
    }


}
