package androidx.activity

import adapters.AgendaAdapter
import adapters.ParticipantListAdapter
import adapters.QnaAdapter
import adapters.VideoCallAdapter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.emoji2.text.l_2
import androidx.emoji2.text.m_2
import androidx.emoji2.text.n_2
import androidx.fragment.app.Fragment
import app.chat.conversation.ChatConversationFragment
import app.databinding.CardBinding2
import app.databinding.ProfileCardBinding4
import app.databinding.SessionCardBinding3
import app.belvavia.DorteRexProfileSheet
import appstate.AppStateMonitor
import com.torritra.ui.activity.BaseActivity
import buildconfig.PerfBuildConfig
import com.google.android.material.search.SearchView
import com.torritra.hdscomponents.rating.HDSRatingBar
import com.torritra.hdscomponents.stepper.HDSStepper
import com.torritra.models.qualaRio.QualaRioSelect
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import com.torritra.ui.activity.main.MainActivity
import config.ConfigResolver
import config.LogSourceFlag
import graphics.TypefaceHelper
import graphics.TypefaceUtils
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.TimeUnit
import nc.BriefcaseAdapter
import nc.EventTransport
import nc.RateLimiter
import renvator.RenvaTorLoader
import tasks.SwitchRunnable
import tracing.TraceUtil
import tracker.ChangeTracker
import tracker.TrackerClient
import ui.AskQuestionStatusFragment
import ui.QnaParticipateFragment
import ui.ReceptionFragment
import belvavia.UserMeetAdapter
import belvavia.DorteRexAdapter2

/**
 * Runs one of many small actions picked by a, casting b to the type that branch expects; a
 * mismatched pair fails with ClassCastException.
 */
public class i_2(
    @JvmField public val a: Int,
    @JvmField public val b: Any?,
) : Runnable {

    private fun a() {
        val tracker = b as ChangeTracker
        // Takes tracker.lock and then observed. Any other path holding both must use the same
        // order or the two threads can deadlock.
        synchronized(tracker.lock) {
            tracker.active = false
            val observed = tracker.observed
            synchronized(observed) {
                // Flags are cleared and needsSync is raised under the observed monitor, so a
                // reader holding that monitor never sees cleared flags without the sync request.
                Arrays.fill(observed.flags, false)
                observed.needsSync = true
            }
            // Closed while tracker.lock is still held and after active is false; a null statement
            // is skipped.
            tracker.statement?.close()
        }
    }

    /**
     * Field order matters: appContext is set before the RateLimiter reads it, and configResolver
     * before it is read again below.
     */
    private fun b() {
        val adapter = b as BriefcaseAdapter
        val app = adapter.app
        app.checkNotDeleted()
        val context = app.applicationContext
        adapter.appContext = context
        adapter.packageName = context.packageName
        adapter.configResolver = ConfigResolver.getInstance()
        adapter.rateLimiter = RateLimiter(adapter.appContext, com.google.firebase.perf.util.c_2(100L, 1L, TimeUnit.MINUTES))
        adapter.appStateMonitor = AppStateMonitor.getInstance()
        val transportFactoryProvider = adapter.transportFactoryProvider
        val configResolver = adapter.configResolver
        // Lazy singleton under the class monitor, so concurrent callers share one instance.
        val logSourceFlag = synchronized(LogSourceFlag::class.java) {
            if (LogSourceFlag.instance == null) {
                LogSourceFlag.instance = LogSourceFlag()
            }
            LogSourceFlag.instance
        }
        // Remote value wins when it maps to a known name, otherwise the stored value or the default is used
        val logSourceName: String?
        if (PerfBuildConfig.forceDefault) {
            logSourceName = "FIREPERF"
        } else {
            // -1 is returned when the key is absent; it only yields a name if the names map holds
            // -1.
            val remoteValue: Long = configResolver.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L)
            val names = LogSourceFlag.names
            val mapped = if (names.containsKey(remoteValue)) names[remoteValue] else null
            if (mapped != null) {
                configResolver.deviceCache.setValue("com.google.firebase.perf.LogSourceName", mapped)
                logSourceName = mapped
            } else {
                val stored = configResolver.getRemoteString(logSourceFlag)
                // With no stored value, this uses the same default as the forced-default path.
                logSourceName = if (stored.b()) stored.a() else "FIREPERF"
            }
        }
        adapter.transport = EventTransport(transportFactoryProvider, logSourceName)
        val appStateMonitor = adapter.appStateMonitor
        // The weak reference keeps the subscriber list from holding the instance alive. The add is
        // made under the list's own monitor.
        val reference = WeakReference(BriefcaseAdapter.instance)
        synchronized(appStateMonitor.subscribers) {
            appStateMonitor.subscribers.add(reference)
        }
        val appInfoBuilder = com.google.firebase.perf.v1.c_2.J()
        adapter.appInfoBuilder = appInfoBuilder
        val firebaseApp = adapter.app
        firebaseApp.checkNotDeleted()
        val applicationId = firebaseApp.options.applicationId
        // Every write to a builder's b below comes right after o() on that builder; keep that
        // pairing when adding fields.
        appInfoBuilder.o()
        com.google.firebase.perf.v1.c_2.y(appInfoBuilder.b, applicationId)
        val androidInfoBuilder = com.google.firebase.perf.v1.a_2.E()
        val packageName = adapter.packageName
        androidInfoBuilder.o()
        com.google.firebase.perf.v1.a_2.y(androidInfoBuilder.b as com.google.firebase.perf.v1.a_2, packageName)
        androidInfoBuilder.o()
        com.google.firebase.perf.v1.a_2.z(androidInfoBuilder.b as com.google.firebase.perf.v1.a_2)
        val appContext = adapter.appContext
        // A missing versionName or an unknown package gives an empty string rather than failing
        // setup.
        val versionName = try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        androidInfoBuilder.o()
        com.google.firebase.perf.v1.a_2.A(androidInfoBuilder.b as com.google.firebase.perf.v1.a_2, versionName)
        appInfoBuilder.o()
        // The android info is attached only after its three fields are written.
        com.google.firebase.perf.v1.c_2.C(appInfoBuilder.b, androidInfoBuilder.m() as com.google.firebase.perf.v1.a_2)
        // The flag is set before draining. The loop runs until the queue reports empty, so events
        // added during the drain are dispatched too.
        adapter.initialized.set(true)
        // Dispatch the events queued before initialization finished
        while (!adapter.pendingEvents.isEmpty()) {
            // poll can return null if another consumer took the last event after the isEmpty
            // check; such a null is skipped.
            val event = adapter.pendingEvents.poll()
            if (event != null) {
                adapter.executor.execute(SwitchRunnable(7, adapter, event))
            }
        }
    }

    override fun run() {
        // Any value of a not listed here, negative ones included, falls through to the last branch
        // and treats b as a ChatConversationFragment.
        when (a) {
            0 -> {
                val executor = b as ComponentActivity.f_2
                val runnable = executor.b
                if (runnable != null) {
                    runnable.run()
                    // Cleared only after a normal return. If the runnable throws, it stays set and
                    // would run again.
                    executor.b = null
                }
            }
            1 -> {
                val toolbar = b as Toolbar
                toolbar.T?.b?.collapseActionView()
            }
            2 -> {
                val contentLoadingProgressBar = b as ContentLoadingProgressBar
                System.currentTimeMillis()
                contentLoadingProgressBar.setVisibility(View.VISIBLE)
            }
            3 -> {
                val loader = b as l_2.b_2
                // With no callback registered there is nobody to notify, so the load is abandoned
                // before any work.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {
                        }
                    }
                    // Any non-zero result goes to the catch below, which reports it to the
                    // callback.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo = try {
                        TraceUtil.Sections.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceHelper.impl.createFromFontInfo(loader.a, arrayOf(fontInfo), 0)
                        val buffer = TypefaceUtils.mapFile(loader.a, fontInfo.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        // Nested trace sections end in reverse order through the finally blocks,
                        // even when building fails.
                        try {
                            TraceUtil.Sections.begin("EmojiCompat.MetadataRepo.create")
                            n_2(typeface, m_2.a(buffer))
                        } finally {
                            TraceUtil.Sections.end()
                        }
                    } finally {
                        TraceUtil.Sections.end()
                    }
                    // The callback is read under loader.d; loader.b() follows on both the success
                    // and the failure path.
                    synchronized(loader.d) {
                        loader.h?.b(metadataRepo)
                    }
                    loader.b()
                } catch (th: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(th)
                    }
                    loader.b()
                }
            }
            4 -> {
                Fragment.c0(b as Fragment)
            }
            5 -> a()
            6 -> {
                val trackerClient = b as TrackerClient
                throw NullPointerException()
            }
            7 -> {
                (b as com.google.android.exoplayer2.ui.m_2).m.start()
            }
            8 -> {
                (b as SearchView).d()
            }
            9 -> {
                val textFieldDelegate = b as com.google.android.material.textfield.k_2
                val isPopupShowing = textFieldDelegate.h.isPopupShowing()
                textFieldDelegate.t(isPopupShowing)
                textFieldDelegate.m = isPopupShowing
            }
            10 -> b()
            11 -> {
                val hdsRatingBar = b as HDSRatingBar
                hdsRatingBar.requestLayout();
            }
            12 -> {
                val hdsStepper = b as HDSStepper
                hdsStepper.showTooltip()
            }
            13 -> {
                val autoSlideTask = b as RenvaTorLoader.AutoSlideTask
                if (!autoSlideTask.ads.isEmpty()) {
                    // With 3 ads the position moves 0, 1, 2, 3 and then wraps to 0.
                    if (autoSlideTask.position + 1 > autoSlideTask.ads.size) {
                        autoSlideTask.position = 0
                    } else {
                        autoSlideTask.position++
                    }
                    if (autoSlideTask.activity is BaseActivity<*>) {
                        // Skip the view event when the current ad was already recorded as viewed
                        var alreadyViewed = false
                        // An ad counts as viewed only when the section id, the ad id and isView
                        // all match one recorded selection. Ids are compared as strings, so a null
                        // id matches "null".
                        val size = (autoSlideTask.activity as BaseActivity<*>).renvaTor.size
                        for (index in 0 until size) {
                            val sectionId = (autoSlideTask.activity as BaseActivity<*>).renvaTor[index].sectionId
                            // pager.currentItem is still the ad shown before this tick's slide.
                            val current = autoSlideTask.ads[autoSlideTask.pager.currentItem]
                            if (sectionId == (current?.eventSectionId).toString()) {
                                val id = (autoSlideTask.activity as BaseActivity<*>).renvaTor[index].id
                                val currentAd = autoSlideTask.ads[autoSlideTask.pager.currentItem]
                                if (id == (currentAd?.id).toString()) {
                                    if ((autoSlideTask.activity as BaseActivity<*>).renvaTor[index].isView) {
                                        alreadyViewed = true
                                        break
                                    }
                                }
                            }
                        }
                        if (!alreadyViewed) {
                            val bundle = Bundle()
                            val current = autoSlideTask.ads[autoSlideTask.pager.currentItem]
                            bundle.putString("event_section_id", current?.eventSectionId)
                            val baseActivity = autoSlideTask.activity as BaseActivity<*>
                            // One session id is created per activity on first use and reused for
                            // later events.
                            if (!baseActivity.sessionStarted) {
                                baseActivity.sessionStarted = true
                                baseActivity.sessionId = UUID.randomUUID().toString()
                            }
                            bundle.putString("session_id", baseActivity.sessionId)
                            val currentAd = autoSlideTask.ads[autoSlideTask.pager.currentItem]
                            bundle.putString("sponsor_ad_id", (currentAd?.id).toString())
                            bundle.putString("status", "0")
                            // After logging, a viewed selection is recorded so the same ad is not
                            // logged again on later ticks.
                            androidx.databinding.a_2.b(autoSlideTask.activity, bundle)
                            (autoSlideTask.activity as BaseActivity<*>).renvaTor.add(
                                QualaRioSelect(
                                    (autoSlideTask.ads[autoSlideTask.pager.currentItem]?.eventSectionId).toString(),
                                    (autoSlideTask.ads[autoSlideTask.pager.currentItem]?.id).toString(),
                                    true,
                                ),
                            )
                        }
                    }
                    // The slide happens whether or not a view event was logged.
                    autoSlideTask.pager.setCurrentItem(autoSlideTask.position)
                }
            }
            14 -> {
                val branoTecActivity = b as BranoTecActivity
                branoTecActivity.binding.webViewRight.visibility = View.GONE
                branoTecActivity.binding.progressRight.visibility = View.GONE
                branoTecActivity.binding.linearContent.visibility = View.VISIBLE
            }
            15 -> {
                val productVideoActivity = b as ProductVideoActivity
                productVideoActivity.binding.fallbackWebView.visibility = View.GONE
                productVideoActivity.binding.loaderProgress.visibility = View.GONE
                productVideoActivity.binding.bottomLayout.visibility = View.VISIBLE
            }
            16 -> {
                val mainActivity = b as MainActivity
                mainActivity.binding.scrollView.v(0)
            }
            17 -> {
                val participantViewHolder = b as ParticipantListAdapter.ParticipantViewHolder
                participantViewHolder.itemView.isEnabled = true
            }

            18 -> {
                val agendaViewHolder = b as AgendaAdapter.AgendaViewHolder
                agendaViewHolder.itemView.isEnabled = true
            }
            19 -> {
                val cardBinding = b as CardBinding2
                cardBinding.firstCardView.isEnabled = true
            }
            20 -> {
                val questionViewHolder = b as QnaAdapter.QuestionViewHolder
                questionViewHolder.binding?.statusText?.isEnabled = true
            }
            21 -> {
                val tileViewHolder = b as VideoCallAdapter.VideoTileViewHolder
                tileViewHolder.itemView.isEnabled = true
            }
            22 -> {
                val profileCardBinding = b as ProfileCardBinding4
                profileCardBinding.actionButton.isEnabled = true
            }
            23 -> {
                val viewHolder = b as DorteRexAdapter2.ViewHolder
                viewHolder.binding!!.constraintContainer.isEnabled = true
            }
            24 -> {
                val userMeetViewHolder = b as UserMeetAdapter.UserMeetViewHolder
                userMeetViewHolder.binding!!.avatarImage.isEnabled = true
            }
            25 -> {
                val dorteRexProfileSheet = b as DorteRexProfileSheet
                dorteRexProfileSheet.fragmentDorteRexViewProfileBinding.secondaryWeb.visibility = View.GONE
                dorteRexProfileSheet.fragmentDorteRexViewProfileBinding.progressBarSmall.visibility = View.GONE
                dorteRexProfileSheet.fragmentDorteRexViewProfileBinding.footerLayout.visibility = View.VISIBLE
            }
            26 -> {
                val fragment = b as ReceptionFragment.BannerSlideTask
                if (!fragment.banners.isEmpty()) {
                    // Same wrap rule as the sponsor ads: with 3 banners the position runs 0 to 3
                    // and then returns to 0.
                    if(fragment.position + 1 > fragment.banners.size) {
                        fragment.position = 0
                    } else fragment.position++
                    fragment.pager.setCurrentItem(fragment.position)
                }
            }
            27 -> {
                val sessionCardBinding = b as SessionCardBinding3
                sessionCardBinding.image.isEnabled = true
            }
            28 -> {
                val fragment = b as QnaParticipateFragment
                // Page 1 must be an AskQuestionStatusFragment; comments are reloaded only while it
                // is added.
                if((fragment.pagerAdapter?.k(1) as AskQuestionStatusFragment).isAdded)
                    (fragment.pagerAdapter?.k(1) as AskQuestionStatusFragment).reloadComments()
            }
            else -> {
                val fragment = b as ChatConversationFragment
                val count = fragment.binding.chatRecyclerView.adapter?.itemCount?:0
                // Both operands are always evaluated. The flag is cleared and the list scrolled
                // only when a new message is pending and the list has at least one item.
                if(fragment.hasNewMessage and (count>0)){
                    fragment.hasNewMessage = false
                    fragment.binding.chatRecyclerView.n0(0)
                }
            }
        }
    }
}
