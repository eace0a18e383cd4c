/*
 * Drives a home-screen widget whose status text starts a short countdown when tapped and then
 * sends an alert. updateAppWidget makes a tap send a broadcast back to this receiver. On every
 * broadcast, onReceive stores the context, builds fresh RemoteViews and view models, and starts
 * the timer when the action matches. When the timer ends it requests events of type 1. The event
 * observer then sends a notification for the first event. The notification observer shows the
 * result and resets the label two seconds later.
 */
package com.sybebex.certifyalert.view

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.widget.RemoteViews

import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.viewmodel.AlertEventViewModel
import com.sybebex.certifyalert.viewmodel.AlertSendNotificationViewModel

/**
 * Implementation of App Widget functionality.
 */
class WidgetProviderReceiver : AppWidgetProvider() {
    /**
     * Set on the tap intent and compared in onReceive to tell widget taps apart from system widget
     * broadcasts.
     */
    private val ACTION_REMOTE = "ACTION_REMOTE"
    private var viewModel: AlertEventViewModel? = null
    private var sendNotificationModel: AlertSendNotificationViewModel? = null
    private lateinit var mcontext: Context
    /**
     * Rebuilt on each broadcast; every text change from the timer and the observers writes into
     * this one RemoteViews.
     */
    private lateinit var viewsResult: RemoteViews

    fun updateAppWidget(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget)
        val intentClick = Intent(context, WidgetProviderReceiver::class.java)
        intentClick.action = ACTION_REMOTE
        // Request code 0 with FLAG_UPDATE_CURRENT gives every widget id the same pending
        // broadcast, so any tap reaches onReceive with ACTION_REMOTE.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                intentClick,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        views.setOnClickPendingIntent(R.id.tvStatus, pendingIntent)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context!!, appWidgetManager!!, appWidgetId)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Must be set before initViewModel, because both view models and updateWidgetUI read
        // mcontext.
        mcontext = context
        viewsResult = RemoteViews(context.packageName, R.layout.widget)

        initViewModel()

        // Taps start the countdown; any other broadcast goes to AppWidgetProvider, which
        // dispatches it to onUpdate and the other callbacks.
        if (ACTION_REMOTE == intent.action) {
            startCountDownTimer()
        } else {
            super.onReceive(context, intent)
        }
    }

    private val timeCountInMilliSeconds = 2999L

    private fun startCountDownTimer() {
        object : CountDownTimer(timeCountInMilliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds, e.g. about 2999 ms left gives 2 and about
                // 1999 ms gives 1.
                val seconds = millisUntilFinished / 1000
                updateWidgetUI("" + seconds)
            }

            override fun onFinish() {
                updateWidgetUI(mcontext.resources.getString(R.string.tv_sos))

                // The result arrives through eventLiveData, whose observer in initViewModel sends
                // the notification.
                viewModel?.AlertGetEventList(1)
                cancel()
            }
        }.start()
    }

    private fun initViewModel() {
        viewModel = AlertEventViewModel(mcontext)
        sendNotificationModel = AlertSendNotificationViewModel(mcontext)

        viewModel?.eventLiveData?.observeForever {
            it?.let { model ->
                sendNotificationModel?.AlertSendNotification(model[0].eventId)
            }
        }

        sendNotificationModel?.sendNotificationLiveData?.observeForever { model ->
            model?.let {
                // Code 1 shows the sent message; any other code shows the responseMessage text
                // from the reply.
                when (it.responseCode) {
                    1 -> {
                        updateWidgetUI(mcontext.resources.getString(R.string.alert_sent))

                    }

                    else -> {
                        updateWidgetUI(it.responseMessage)
                    }
                }

                Handler().postDelayed({
                    updateWidgetUI(mcontext.resources.getString(R.string.tv_sos))
                }, 2000)
            }
        }
    }

    private fun updateWidgetUI(data: String?) {
        viewsResult.setTextViewText(R.id.tvStatus, data)
        // Targets the provider component rather than one id, so all placed widgets get the same
        // text.
        val thisWidget = ComponentName(mcontext, WidgetProviderReceiver::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(mcontext)
        appWidgetManager.updateAppWidget(thisWidget, viewsResult)
    }
}
