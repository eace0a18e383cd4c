/*
 * Lists alert events in a RecyclerView, one data-bound card per AlertEventData, and passes a
 * tapped event to the registered OnItemClickListener. A caller sets the listener and then supplies
 * rows through setEventList, which replaces the backing list and redraws every row. Until then the
 * adapter reports zero items.
 */
package com.sybebex.certifyalert.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.api.response.AlertEventData
import com.sybebex.certifyalert.databinding.AlertItemBinding

class AlertAdapter : RecyclerView.Adapter<AlertAdapter.AlertViewHolder>() {
    private var mEventModel: ArrayList<AlertEventData>? = null
    private var mcontext: Context? = null
    /**
     * Must be assigned before the first view holder is created or bound, because
     * onCreateViewHolder and the click handlers read it and an unset lateinit property throws.
     */
    lateinit var listener: OnItemClickListener
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AlertViewHolder {
        setOnItemClickListener(listener)
        val mAlertItemBinding = DataBindingUtil.inflate<AlertItemBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.alert_item, viewGroup, false)
        return AlertViewHolder(mAlertItemBinding!!)
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val data: AlertEventData = mEventModel!![position]
        holder.mAlertItemBinding.eventModel=data
        holder.mAlertItemBinding.cardView.setOnClickListener {
            listener.onClick(data)
        }
    }

    fun setEventList(mEventModel: ArrayList<AlertEventData>,ctx: Context) {
        this.mEventModel = mEventModel
        this.mcontext=ctx
        // notifyDataSetChanged redraws all rows, since no finer change is worked out for the new
        // list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (mEventModel != null) mEventModel!!.size else 0
    }

    inner class AlertViewHolder(var mAlertItemBinding: AlertItemBinding)
        : RecyclerView.ViewHolder(mAlertItemBinding.root)

    interface OnItemClickListener{
        fun onClick(alertEventData : AlertEventData)
    }
}
