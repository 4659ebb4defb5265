/*
 * Loads the address from PASS_URL in a web view with JavaScript and DOM storage turned on. Every
 * link opens inside the view, and back walks the page history before the screen closes.
 */
package com.torritra.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebContentBinding
import base.BaseActivity
import com.torritra.geckocon24.R

/**
 * Shows a page or a file (a brochure, a certificate, a hosted meeting) in a web view under a title
 * bar with a close button. The address comes in PASS_URL, the title in TITLE.
 */
class WebViewActivity : BaseActivity<WebContentBinding>(TAG) {

    companion object {
        val TAG: String = WebViewActivity::class.java.simpleName
        /**
         * The extra's key is the string "URL", so callers must put the address under that key.
         */
        const val PASS_URL = "URL"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_web_view)
        mBinding.titleText.text = intent.getStringExtra("TITLE").orEmpty()
        mBinding.iconImage.setOnClickListener { finish() }
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.webViewClient = object : WebViewClient() {
            // Returning false lets the web view load every link itself instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false
        }
        // A missing or empty address loads nothing, leaving a blank page under the title.
        intent.getStringExtra(PASS_URL)?.takeIf { it.isNotEmpty() }?.let { mBinding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the page history first; only from the first page does it close the
        // screen.
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }
}
