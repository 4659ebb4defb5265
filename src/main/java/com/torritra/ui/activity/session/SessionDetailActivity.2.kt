package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.lifecycle.g0_2
import base.EngagementComparator
import app.session.detail.SessionDetailBaseActivity
import app.session.detail.SessionRefreshTimer
import app.session.detail.SessionSheetCallback
import com.bumptech.glide.load.engine.k_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.h_2
import com.torritra.customview.FullScreenMediaController
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.session.Engagement
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import app.databinding.ContainerBinding2
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import listeners.OptionClickListener
import app.util2.HomeKeyReceiverHolder
import ui.ChatParticipateFragment
import ui.GroupChatFragment
import ui.PollFragment
import ui.QnaParticipateFragment

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {

    lateinit var binding: ContainerBinding2

    lateinit var contextToPass: SessionDetailActivity

    var hasEngagements: Boolean = false

    var actionBarSize: Int = 0
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var autoHideTimer: CountDownTimer? = null
    var isHost: Boolean = false

    var agendaId: String? = null
    var videoUrl: String? = null
    var hidePip: Boolean = false

    var bottomSheetHidden = false
    var durationMillis  = 0L
    var isQnaEnabled  = false
    var isModerateQna: Boolean? = false
    var finishOnStop  = false

    var firstTabOpen  = false
    var networkMonitor: HomeKeyReceiverHolder? = null

    var messagesItem: MessagesItem? = null

    var engagements: List<Engagement>? = null

    var availableHeight: Double = 0.0

    val typedValue = TypedValue()
    val tabIcons: ArrayList<String> = ArrayList()
    var tabName: ArrayList<String> = ArrayList()

    val sessionViewModelLazy: g0_2
    val emojiViewModelLazy: g0_2

    var sessionType: String? = null
    var feedId: String? = null
    var streamType: String? = null
    var streamUrl: String? = null

    val tabIndexMap: HashMap<String, Int>

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(fm: FragmentManager, var tabCount: Int) : h0_2(fm) {
        val fragmentList = ArrayList<Fragment>()

        // Positions index fragmentList directly, so it needs an entry for every position up to
        // tabCount. Tabs are only added in the when block below for recognised engagementMetaName
        // values.
        override fun k(position: Int): Fragment = fragmentList[position]
        // The count comes from the constructor (engagements.size), not from fragmentList.size.
        override fun c(): Int = tabCount

        // Titles come from the activity's tabName list, so that list must stay in step with the
        // adapter positions.
        override fun d(position: Int): CharSequence {
            return tabName[position]
        }
    }

    companion object {

        @JvmStatic
        fun setupTabs(activity: SessionDetailActivity, list: List<Engagement>?) {
            val divider = activity.binding.bottomSheet.divider
            divider.background = android.support.v4.media.b_2.b(
                androidx.core.content.ContextCompat.getColor(activity.contextToPass, R.color.color_e0e0e0),
                activity.resources.getDimension(R.dimen._12sdp),
                0,
                androidx.core.content.ContextCompat.getColor(activity.contextToPass, R.color.color_e0e0e0),
                0
            )

            val behavior = BottomSheetBehavior.y(activity.binding.bottomSheet.themeLayout)
            activity.bottomSheetBehavior = behavior
            // Only API 26–28 get an explicit size here. Every other level keeps the behaviour's
            // existing setting.
            when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> {
                    behavior.E(activity.resources.getDimensionPixelSize(R.dimen._75sdp))
                }
                Build.VERSION_CODES.P -> {
                    behavior.E(activity.resources.getDimensionPixelSize(R.dimen._90sdp))
                }
            }
            // In landscape, unless finishOnStop is set, the sheet is only marked hidden.
            // actionBarSize is not recomputed and keeps its previous value, which starts at 0.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !activity.finishOnStop) {
                activity.bottomSheetHidden = true
            } else {
                // Calculate action bar size from theme
                val hasActionBarSize = activity.theme.resolveAttribute(
                    com.facebook.R.attr.actionBarSize,
                    activity.typedValue,
                    true
                )

                if (hasActionBarSize) {
                    activity.actionBarSize = TypedValue.complexToDimensionPixelSize(
                        activity.typedValue.data,
                        activity.resources.displayMetrics
                    )
                }
            }

            // The layout is recomputed after the orientation check, so it sees the updated
            // bottomSheetHidden and actionBarSize.
            activity.updateBottomSheetLayout()
            activity.bottomSheetBehavior!!.t(SessionSheetCallback(activity))

            h_2()

            // Both a null and an empty list hide the sheet. hasEngagements and the tab lists are
            // then left untouched.
            if (list.isNullOrEmpty()) {
                activity.binding.bottomSheet.themeLayout.visibility = View.GONE
                activity.updateBottomSheetLayout()
            } else {
                activity.hasEngagements = true
                val tabsToLoad = mutableListOf<Engagement?>()
                // Tabs follow the comparator's order, not the server order, so index 0 is the
                // first sorted engagement.
                activity.engagements = list.sortedWith(EngagementComparator())

                // The lists are cleared so that a second call rebuilds the tabs rather than
                // appending duplicates.
                activity.tabName.clear()
                activity.tabIcons.clear()

                if (activity.engagements.isNullOrEmpty()) {
                    activity.binding.bottomSheet.themeLayout.visibility = View.GONE
                    activity.updateBottomSheetLayout()

                }

                activity.engagements?.let { engagements ->
                    val adapter2 = com.torritra.ui.activity.session.SessionPagerAdapter(activity.supportFragmentManager, engagements.size)

                    engagements.forEachIndexed { index, engagement ->
                        val tabName = engagement?.name ?: ""

                        // The title is matched on the display name and localised. The fragment
                        // choice below is matched on engagementMetaName instead, so the two can
                        // differ.
                        val newTabName = when (engagement?.name) {
                            "Live Chat" -> activity.resources.getString(R.string.LIVE_CHAT)
                            "Q&A" -> activity.resources.getString(R.string.QNA)
                            "QnA" -> activity.resources.getString(R.string.QNA)
                            "Polls" -> activity.resources.getString(R.string.POLLS)
                            "Attendees" -> activity.resources.getString(R.string.ATTENDEES)
                            else -> null
                        }

                        if (newTabName != null) {
                            activity.tabName.add(newTabName)
                        } else {
                            activity.tabName.add(tabName)
                        }
                        activity.tabIcons.add(engagement?.svgImage ?: "")



                        when (engagement?.engagementMetaName) {
                            "Q&A", "QnA" -> {
                                // A Q&A tab requires agendaId and feedId to be set. A null value
                                // throws here.
                                val agendaId = activity.agendaId!!
                                val feedId = activity.feedId!!
                                val bundle = Bundle()
                                bundle.putString("EXHIBITOR_ID", agendaId)
                                bundle.putBoolean("IS_HOST", activity.isHost)
                                bundle.putBoolean("IS_MODERATE_QNA", activity.isModerateQna ?: false)
                                bundle.putString("camefrom", "SessionDetailActivity")
                                bundle.putString("FEED_ID", feedId)
                                bundle.putString("TABNAME", tabName)
                                bundle.putString(
                                    "SessionName",
                                    activity.binding.includedBottom.sessionTitle.text.toString()
                                )
                                val fragment: Fragment = QnaParticipateFragment()
                                fragment.arguments = bundle
                                adapter2.fragmentList.add(fragment)
                            }

                            "Polls" -> {

                                adapter2.fragmentList.add(
                                    PollFragment.Factory.newInstance(
                                        "SESSION",
                                        activity.agendaId.toString(),
                                        activity.isHost,
                                        tabName,
                                        activity.binding.includedBottom.sessionTitle.text.toString()
                                    )
                                )

                            }

                            "Chat" -> {
                                val sessionName = activity.binding.includedBottom.sessionTitle.text.toString()
                                val bundle = Bundle()
                                bundle.putString("AgendaId", activity.agendaId.toString())
                                bundle.putBoolean(
                                    "SessionTagStatus",
                                    activity.intent.getBooleanExtra("SessionTagStatus", false)
                                )
                                bundle.putString("camefrom", "SESSION")
                                bundle.putBoolean("IS_HOST", activity.isHost)
                                bundle.putString("TABNAME", activity.tabName[index])
                                bundle.putString("SessionName", sessionName)
                                val fragment: Fragment = GroupChatFragment()
                                fragment.arguments = bundle
                                adapter2.fragmentList.add(fragment)
                            }
                            "Embed Your App" -> {

                                adapter2.fragmentList.add(
                                    WebViewFragment.Factory.newInstance(
                                        engagement?.embedCode ?: "",
                                        "",
                                        "",
                                        false
                                    )
                                )
                            }

                            "Attendees List" -> {
                                val bundle = Bundle()
                                // As with Q&A, a null agendaId throws here.
                                bundle.putString("AgendaId", activity.agendaId!!)
                                bundle.putString("TABNAME", tabName)
                                val fragment: Fragment = ChatParticipateFragment()
                                fragment.arguments = bundle
                                adapter2.fragmentList.add(fragment)
                            }
                        }
                    }

                    activity.binding.bottomSheet.viewPager.adapter = adapter2

                    // setupWithViewPager creates the tabs from the adapter, so the adapter must be
                    // set first, as on the line above.
                    activity.binding.bottomSheet.tabLayout.setupWithViewPager(activity.binding.bottomSheet.viewPager)
                    // Up to four tabs share the full width. Five or more switch to scrolling,
                    // centred tabs so the titles are not squeezed.
                    if (engagements.size <= 4) {
                        activity.binding.bottomSheet.tabLayout.tabMode = TabLayout.MODE_FIXED
                        activity.binding.bottomSheet.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                    } else {
                        activity.binding.bottomSheet.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                        activity.binding.bottomSheet.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                    }


                    val viewPager = activity.binding.bottomSheet.viewPager
                    if ("" == "bottomsheet") {

                        val index = 0
                        val tabName = activity.tabName[index]

                        activity.tabIndexMap[activity.tabName[index]] = index
                        val tab = activity.binding.bottomSheet.tabLayout.i(index)
                        val customTabViewsheet = tab?.e!!
                        val tvTabTitle =
                            customTabViewsheet.findViewById<TextView>(R.id.tvTabTitle)
                        val ivImage =
                            customTabViewsheet.findViewById<ImageView>(R.id.ivTabImage)
                        tvTabTitle.setTextSize(8f)
                        val tabIcon = activity.tabIcons[index]
                        val picture = try {
                            // Decode the URL-encoded SVG data
                            val decodedSvg = URLDecoder.decode(
                                tabIcon,
                                "UTF-8"
                            )

                            // Create Sharp picture from the decoded SVG string
                            com.pixplicity.sharp.a_2(decodedSvg).c()

                        } catch (e: Exception) {
                            // Print the exception message to see why it's failing
                            println("Decoded SVG exec= ${e.message}")

                            null
                        }

                        val context = ivImage.context
                        if (context != null && picture != null) {
                            com.bumptech.glide.b_2.c(context)
                                .b(context)
                                .m()
                                .B(picture)
                                .t(
                                    com.bumptech.glide.request.e_2.s(
                                        k_2.b
                                    )
                                )
                                .z(ivImage)
                        }
                        tvTabTitle.text = tabName
                        tvTabTitle.gravity = Gravity.CENTER
                        tvTabTitle.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                activity,
                                activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        )
                        ivImage.setColorFilter(
                            HDSThemeColorHelper.getColorByKey(
                                activity,
                                activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            )
                        )

                    }else {

                        // The adapter's count is engagements.size, which matches the size of
                        // tabName and tabIcons, since each gets exactly one entry per engagement.
                        val tabCount = viewPager.adapter!!.c()
                        for (i in 0 until tabCount) {
                            val tabName = activity.tabName[i]

                            // The map is keyed by display title. Two tabs with the same title keep
                            // only the later index.
                            activity.tabIndexMap[activity.tabName[i]] = i

                            // The view is inflated without a parent because it is attached to the
                            // tab further down.
                            val customTabView = activity.layoutInflater.inflate(R.layout.layout_tab_session_bottomsheet,null)
                            val tvTabTitle =
                                customTabView.findViewById<TextView>(R.id.tvTabTitle)
                            val ivImage =
                                customTabView.findViewById<ImageView>(R.id.ivTabImage)

                            val tabIcon = activity.tabIcons[i]
                            // The icon arrives URL-encoded. Any decoding or parsing failure yields
                            // null, so one bad icon leaves that tab without an image but still
                            // titled.
                            val picture = try {
                                // Decode the URL-encoded SVG data
                                val decodedSvg = URLDecoder.decode(
                                    tabIcon,
                                    "UTF-8"
                                )

                                // Create Sharp picture from the decoded SVG string
                                com.pixplicity.sharp.a_2(decodedSvg).c()

                            } catch (e: Exception) {
                                // Print the exception message to see why it's failing
                                println("Decoded SVG exec= ${e.message}")

                                null
                            }

                            val context = ivImage.context
                            // Glide is only called when a picture was produced, so a failed icon
                            // never starts a load.
                            if (context != null && picture != null) {
                                com.bumptech.glide.b_2.c(context)
                                    .b(context)
                                    .m()
                                    .B(picture)
                                    .t(
                                        com.bumptech.glide.request.e_2.s(
                                            k_2.b
                                        )
                                    )
                                    .z(ivImage)
                            }

                            tvTabTitle.text = tabName
                            tvTabTitle.gravity = Gravity.CENTER
                            // The colours are looked up by theme key at runtime rather than taken
                            // from fixed resources, so they follow the event theme.
                            tvTabTitle.setTextColor(
                                HDSThemeColorHelper.getColorByKey(
                                    activity,
                                    activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                )
                            )
                            ivImage.setColorFilter(
                                HDSThemeColorHelper.getColorByKey(
                                    activity,
                                    activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                                )
                            )

                            // The tab at i exists because setupWithViewPager created one per
                            // adapter position.
                            val tab = activity.binding.bottomSheet.tabLayout.i(i)!!
                            tab.a(customTabView)
                        }
                    }


                    // The pager always opens on the first sorted engagement.
                    activity.binding.bottomSheet.viewPager.setCurrentItem(0)
                    // The page listener gets the sorted list, so its positions line up with the
                    // adapter's.
                    activity.binding.bottomSheet.viewPager.b(SessionPageChangeListener(activity, engagements))
                    activity.binding.bottomSheet.tabLayout.setOnClickListener(OptionClickListener(1))
                    activity.binding.bottomSheet.tabLayout.a(SessionTabSelectedListener(activity))
                    // The sheet is shown only after the tabs and listeners are fully set up.
                    activity.binding.bottomSheet.themeLayout.visibility = View.VISIBLE
                }

                val endTime = activity.durationMillis
                val currentDate = Calendar.getInstance().time
                // Any earlier timer is cancelled first, so calling this again never leaves two
                // timers running against the same activity.
                activity.autoHideTimer?.cancel()
                // Comparing epoch millis against now means no timer is started once the end time
                // has passed, or when durationMillis is still 0.
                if (endTime > currentDate.time) {
                    // The timer runs out ten minutes before the end time
                    val duration = endTime - 600000 - currentDate.time
                    activity.autoHideTimer = SessionRefreshTimer(duration, activity).start()
                }
            }
        }
    }
}
