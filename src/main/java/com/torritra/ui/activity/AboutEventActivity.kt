/*
 * Shows the event's about page from the StateCallResponse extra: a logo pager with arrows, then
 * the name, dates, address, description and social links. Every field comes from the response and
 * falls back to empty or hidden when the response or field is null. Each link button stays hidden
 * unless it has a URL.
 */
package com.torritra.ui.activity

import android.os.Bundle
import android.view.View
import adapters.LogoPagerAdapter
import app.databinding.CarouselBinding
import app.listeners2.AboutEventPageListener
import app.util2.AppHelper
import app.util2.DateTimeUtils
import base.BaseActivity
import com.torritra.geckocon24.R
import com.torritra.models.statecall.StateCallResponse

/**
 * About the event, opened from the reception page with the state call response: the event's logos
 * (paged, with next and previous arrows), name, dates, place, description and its web links.
 */
class AboutEventActivity : BaseActivity<CarouselBinding>(TAG) {

    companion object {
        val TAG: String = AboutEventActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.layout_event_description_popup)
        // A missing extra gives null, and every read below then falls back.
        val response = intent.getSerializableExtra("STATECALL_RESPONSE") as StateCallResponse?
        mBinding.linearLayout.setOnClickListener { finish() }
        // Null eventData gives an empty list, and null logos are dropped.
        val logos = response?.eventData.orEmpty().filterNotNull()
        mBinding.pager.adapter = LogoPagerAdapter(this, logos)
        mBinding.pager.addOnPageChangeListener(AboutEventPageListener(this, logos))
        // The next arrow shows only for two or more logos; the previous arrow starts hidden on the
        // first page.
        mBinding.themeImage1.visibility = if (logos.size > 1) View.VISIBLE else View.GONE
        mBinding.themeImage2.visibility = View.GONE
        // ViewPager keeps the index within its pages, so pressing past either end stays on the
        // last or first logo.
        mBinding.themeImage1.setOnClickListener { mBinding.pager.currentItem = mBinding.pager.currentItem + 1 }
        mBinding.themeImage2.setOnClickListener { mBinding.pager.currentItem = mBinding.pager.currentItem - 1 }

        val settings = response?.eventSettings
        // The event name is preferred; the settings name is used only when it is null.
        mBinding.headingText.text = response?.eventName ?: settings?.name
        mBinding.captionText2.text = settings?.description
        val start = settings?.startTimeMilli?.toLongOrNull()
        val end = settings?.endTimeMilli?.toLongOrNull()
        // Both times must parse as longs; otherwise the date line is empty.
        mBinding.captionText1.text = if (start != null && end != null)
            DateTimeUtils.formatOrdinalDateTime(this, start) + " - " + DateTimeUtils.formatOrdinalDateTime(this, end) else ""
        val address = response?.eventAddress
        // Null or empty parts are dropped, so a null address with "Berlin" and "Germany" gives
        // "Berlin, Germany".
        mBinding.captionText3.text = listOf(address?.address, address?.city, address?.country)
            .filter { !it.isNullOrEmpty() }.joinToString(", ")

        link(mBinding.themeButton5, settings?.websiteUrl)
        link(mBinding.themeButton1, settings?.fbUrl)
        link(mBinding.themeButton4, settings?.twitterUrl)
        link(mBinding.themeButton3, settings?.linkedUrl)
        link(mBinding.themeButton2, settings?.instagramUrl)
        link(mBinding.themeButton6, settings?.youtubeLink)
    }

    /**
     * A null or empty URL hides the button; otherwise it is shown and opens the URL.
     */
    private fun link(button: View, url: String?) {
        if (url.isNullOrEmpty()) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.setOnClickListener { AppHelper.openUrl(this, url) }
        }
    }
}
