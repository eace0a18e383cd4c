/*
 * Shows alert events in a two-column grid and sends a notification for the event the user taps.
 * onCreate sets up the binding and views, then the view models, then the list. The list request
 * shows the progress dialog, and its result arrives through the eventLiveData observer. A tap
 * shows the dialog again and passes the event id to AlertSendNotification. The answer comes back
 * on sendNotificationLiveData, which dismisses the dialog and shows either a success message or
 * the server's message. Both observers ignore null values, so the dialog stays up until non-null
 * data arrives.
 */
package com.sybebex.certifyalert.view

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.adapter.AlertAdapter
import com.sybebex.certifyalert.api.response.AlertEventData
import com.sybebex.certifyalert.common.Util
import com.sybebex.certifyalert.databinding.AlertActivityBinding
import com.sybebex.certifyalert.viewmodel.AlertEventViewModel
import com.sybebex.certifyalert.viewmodel.AlertSendNotificationViewModel

class AlertActivity : AppCompatActivity(), AlertAdapter.OnItemClickListener {

    private val TAG = AlertActivity::class.java.getName()
    internal var activityBinding: AlertActivityBinding? = null
    private var viewModel: AlertEventViewModel? = null
    private var sendNotificationModel: AlertSendNotificationViewModel? = null
    private var mAdapter: AlertAdapter? = null
    private var recyclerview: RecyclerView? = null
    private var imageBack: ImageView? = null
    private var pDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = DataBindingUtil.setContentView(this, R.layout.alert_activity)
        // initView runs before bindRecyclerView so pDialog exists when it is shown.
        initView()
        // The view models must exist before bindRecyclerView, otherwise the ?. call to
        // AlertGetEventList makes no request.
        initViewModel()
        bindRecyclerView()
        setClickListener()
    }

    private fun setClickListener() {
        imageBack?.setOnClickListener {
            finish()
        }
    }

    private fun bindRecyclerView() {
        val recyclerView = activityBinding?.recyclerview
        pDialog?.show()
        viewModel?.AlertGetEventList(2)
        mAdapter = AlertAdapter()
        recyclerView?.adapter = mAdapter
        val layoutManager = GridLayoutManager(this, 2)
        recyclerview?.layoutManager = layoutManager
        mAdapter?.setOnItemClickListener(this)
    }
    private fun initViewModel() {

        viewModel = AlertEventViewModel(this)
        sendNotificationModel = AlertSendNotificationViewModel(this)
        // Each non-null event list closes the progress dialog and replaces the adapter's contents.
        viewModel?.eventLiveData?.observe(this) {
            if (it != null) {
                pDialog?.dismiss()
                mAdapter?.setEventList(it, this)
            }
        }

        sendNotificationModel?.sendNotificationLiveData?.observe(this) {
            if (it != null) {
                pDialog?.dismiss()
                val responseCode = it.responseCode
                // Only a responseCode of exactly 1 counts as success. A null or any other code
                // shows responseMessage instead.
                if (responseCode != null && responseCode == 1) {
                    Util.dialogAlert(this, resources.getString(R.string.alert_sent))
                } else {
                    Util.dialogAlert(this, it.responseMessage)
                }
            }
        }
    }

    private fun initView() {

        recyclerview = findViewById(R.id.recyclerview)
        imageBack = findViewById(R.id.img_back)

        pDialog = Util.ShowProgressDialog(this)

    }
    /**
     * Called by AlertAdapter when an event is tapped. The dialog is shown first and is closed by
     * the sendNotificationLiveData observer.
     */
    override fun onClick(data: AlertEventData) {
        pDialog?.show()
        sendNotificationModel?.AlertSendNotification(data.eventId)
    }

}
