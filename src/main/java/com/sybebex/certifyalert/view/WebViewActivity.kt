/*
 * Shows the page at the URL passed in the "url" intent extra, with a back image that closes the
 * screen. onCreate reads the URL and finds the views. onStart then shows a progress dialog, sets
 * up the WebView and loads the page. WebViewController keeps link navigation inside the WebView
 * and hides the dialog when a page finishes. On a certificate error, it asks the user to cancel
 * the load.
 */
package com.sybebex.certifyalert.view

import android.app.AlertDialog
import android.app.Dialog
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.common.Util

class WebViewActivity : AppCompatActivity() {

    private val TAG = WebViewActivity::class.java.name
    private var imgBack: ImageView? = null
    private lateinit var mWebview: WebView
    private var dialog: Dialog? = null
    private var webViewUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        webViewUrl = intent.getStringExtra("url")
        initView()

        imgBack!!.setOnClickListener { finish()
            }
    }

    /**
     * Running on every start reloads the page and clears history each time the screen comes back
     * into view.
     */
    override fun onStart() {
        super.onStart()
        loadWebView()
    }

    private fun loadWebView() {
        try {
            // A new dialog is made on each load and replaces the earlier reference.
            dialog = Util.ShowProgressDialog(this)
            dialog!!.show()
            mWebview.settings.javaScriptEnabled = true
            // Cache and history are cleared so each start begins with a fresh load.
            mWebview.clearCache(true)
            mWebview.clearHistory()
            mWebview.settings.useWideViewPort = true
            mWebview.settings.loadWithOverviewMode = true
            mWebview.settings.domStorageEnabled = true
            mWebview.webViewClient = WebViewController()
            mWebview.loadUrl(webViewUrl!!)
        } catch (e: Exception) {
            Log.e(TAG, e.message!!)
        }
    }

    inner class WebViewController : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loading the URL here and returning true keeps followed links inside this WebView
            // instead of handing them to another app.
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // This hides the dialog shown in loadWebView. It runs for each finished page,
            // including pages reached by links.
            dialog!!.dismiss()
        }

        // Invalid certificates are never accepted; the user can only cancel the load.
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            val builder = AlertDialog.Builder(this@WebViewActivity)
            builder.setTitle(R.string.security_title)
            builder.setMessage(R.string.invalid_ssl_cert)
            // The only button given is Cancel, and handler.cancel() stops the load.
            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                handler.cancel()
            }
            builder.create().show()
        }
    }

    private fun initView() {
        mWebview = findViewById(R.id.webview)
        imgBack = findViewById(R.id.img_back)

    }


}
