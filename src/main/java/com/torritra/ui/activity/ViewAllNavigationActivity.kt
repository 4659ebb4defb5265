/*
 * Hosts a single section fragment outside the main screen. onCreate shows a progress dialog and
 * asks for the state call; the activity does nothing else until init runs. init titles the toolbar
 * and looks up the section's web tab in the state call answer. It then builds the fragment through
 * MainActivity.sectionFragment and puts it in the content frame, passing the activity's fields as
 * arguments. openDefaultFragment repeats the state call after an event switch. The loader helpers
 * all just dismiss the progress dialog.
 */
package com.torritra.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.ImageToolbarBinding
import base.BaseActivity
import app.ui.SwitchEventAlertDialog
import com.torritra.geckocon24.R
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.main.MainActivity
import config.EventConfig

/**
 * Shows one section outside the main screen's tabs, under a toolbar with a back arrow: the target
 * of a push message and of "view all" links. What to show comes from the intent, read when the
 * state call has answered (BaseBindingActivity.applyStateCallResponse), then init opens it.
 */
class ViewAllNavigationActivity : BaseActivity<ImageToolbarBinding>(TAG) {

    companion object {
        val TAG: String = ViewAllNavigationActivity::class.java.simpleName
    }

    /** The PEOPLE subsections of the state call, index-aligned: keys, labels and sort orders. */
    val peopleIds = ArrayList<String>()
    val meetingIds = ArrayList<String>()
    val sessionIds = ArrayList<String>()
    val peopleLableList: ArrayList<String> get() = meetingIds

    /**
     * Searched by init for the web tab of the section. While it is null, only sections with a
     * built-in fragment can open.
     */
    var stateCallResult: StateCallResponse? = null
    /**
     * The event-switch dialog; openDefaultFragment dismisses it before asking for the new state.
     */
    var pendingMessage: SwitchEventAlertDialog? = null
    val self: FragmentActivity get() = this

    var tab = ""
    var contextId = ""
    var headerText = ""
    var section = ""
    var screenTitle: String? = ""
    var categoryList = ArrayList<String>()
    var sectionId = 0
    var subSectionId = 0
    var showLive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_view_all_navigation)
        // The back arrow only finishes; no result goes back to the caller.
        mBinding.imageView.setOnClickListener { finish() }
        showProgressDialog(this)
        // The answer comes later and is applied by the base class; nothing here opens a section
        // yet.
        requestStateCall(this, false, EventConfig.eventId, false, TAG)
    }

    /** Opens the section the intent named, once the state call is applied. */
    fun init() {
        dismissProgress()
        // The state call can answer after the user has left, and no fragment transaction should
        // run on a finishing activity.
        if (isFinishing) return
        // A null or empty screenTitle falls back to the section's default name, e.g. section
        // "AGENDA" with no title shows getTabNameOrDefault("AGENDA").
        val title = if (screenTitle.isNullOrEmpty()) getTabNameOrDefault(section) else screenTitle
        mBinding.bodyText.text = title
        // Only a web tab with the same section key is used. Its embed code, file name and id
        // matter only for keys that have no built-in fragment.
        val webTab = getWebTabs(stateCallResult)?.firstOrNull { it.eventSectionMetaName == section }
        val fragment = MainActivity.sectionFragment(section, webTab?.embedCode.orEmpty(), webTab?.fileName.orEmpty(), webTab?.id.orEmpty())
        // No fragment for the key and no embed code or file means there is nothing to show, so the
        // screen closes.
        if (fragment == null) {
            finish()
            return
        }
        // Arguments the fragment already holds are kept. Entries with the same keys are replaced
        // by these values.
        fragment.arguments = (fragment.arguments ?: Bundle()).apply {
            putString("camefrom", TAG)
            putString("CONTEXT_ID", contextId)
            putString("ID", headerText)
            putString("TAB", tab)
            putBoolean("SHOW_LIVE", showLive)
            putInt("EVENT_SECTION_ID", sectionId)
            putInt("EVENT_SUB_SECTION_ID", subSectionId)
            putStringArrayList("CategoryList", categoryList)
        }
        // Allowing state loss lets the replace go through even when init runs after the activity's
        // state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss()
    }

    /** After a switch of event the section is opened again for the chosen event. */
    fun openDefaultFragment() {
        // The dialog is dismissed before a new progress dialog and state call start for the event
        // now in EventConfig.
        pendingMessage?.dismiss()
        showProgressDialog(this)
        requestStateCall(this, false, EventConfig.eventId, false, TAG)
    }

    /**
     * All of these are aliases; each one only shows or dismisses the progress dialog.
     */
    fun showLoader(context: Context) = showProgressDialog(context)
    fun hideLoader() = dismissProgress()
    fun hideProgress() = dismissProgress()
    fun onContentLoaded() = dismissProgress()
    fun onSessionsLoaded() = dismissProgress()
    fun onResultsLoaded() = dismissProgress()
    fun onFilterOpened() = dismissProgress()
}
