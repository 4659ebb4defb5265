/*
 * Loads the ads for one event section into a ViewPager2 and rotates them. loadRenvaTor requests
 * the state call, then on each error-free response clears renvaTor and takes the tab matching
 * eventSectionMetaName. It keeps the mainAd entries with that tab's section id, sorts them by
 * position and attaches a RenvaTorAdapter with a peeking PageTransformer. Half a second later
 * AutoSlideRunnable schedules an AutoSlideTask on the caller's timer. That task posts
 * ActionRunnable2 to the UI thread every SLIDE_PERIOD. renvaTor is the list instance shared by the
 * adapter and the slide task.
 */
package renvator

import adapters.RenvaTorAdapter
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ActionRunnable2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.RenvaTorMain
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.statecall.StateCallViewModel
import config.EventConfig
import java.util.Timer
import java.util.TimerTask

class RenvaTorLoader {
    /**
     * The same instance is handed to RenvaTorAdapter and AutoSlideTask, and it is cleared and
     * refilled on every response.
     */
    var renvaTor: ArrayList<RenvaTorMain> = ArrayList()
    var stateCallResponse: StateCallResponse? = null

    /**
     * Runs on the Timer thread and does its work only by posting to the activity's UI thread. A
     * null activity does nothing, and exceptions from posting are swallowed.
     */
    class AutoSlideTask(
        var activity: Activity?,
        lists: ArrayList<RenvaTorMain>,
        var pager: ViewPager2?
    ) : TimerTask() {

        companion object {
            const val INITIAL_POSITION = 0
        }

        var position = INITIAL_POSITION

        /**
         * Refers to the same list object passed in as lists, not a copy.
         */
        val ads: List<RenvaTorMain> = lists

        override fun run() {
            try {
                activity?.runOnUiThread(ActionRunnable2(13, this))
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Leans the pages so the neighbours peek in: each page moves by its position times the offset
     * on both sides plus the margin, mirrored right to left.
     */
    class PageTransformer(private val offset: Float, private val margin: Float, private val pager: ViewPager2) :
        ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Example: offset 20 and margin 10 give shift = position × -50, so the page at 1 moves
            // -50 px and the page at -1 moves +50 px. In RTL the sign flips.
            val shift = position * -(2 * offset + margin)
            if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                page.translationX = if (pager.layoutDirection == View.LAYOUT_DIRECTION_RTL) -shift else shift
            } else {
                page.translationY = shift
            }
        }
    }

    /** Starts the rotation of the loaded ads: an AutoSlideTask on the timer, every SLIDE_PERIOD. */
    class AutoSlideRunnable(
        private val loader: RenvaTorLoader,
        private val activity: Activity,
        private val pager: ViewPager2,
        private val timer: Timer,
        private val delayInSlides: Int
    ) : Runnable {
        override fun run() {
            // With delayInSlides 1, the first run comes after 4000 ms and then every 4000 ms. Each
            // call adds another task to the same timer.
            timer.schedule(AutoSlideTask(activity, loader.renvaTor, pager), delayInSlides * SLIDE_PERIOD, SLIDE_PERIOD)
        }
    }

    companion object {
        /**
         * In milliseconds, as Timer.schedule expects.
         */
        const val SLIDE_PERIOD = 4000L
    }

    fun loadRenvaTor(
        owner: LifecycleOwner,
        model: StateCallViewModel,
        activity: FragmentActivity,
        ctx: Context,
        eventSectionMetaName: String,
        pager: ViewPager2,
        timer: Timer
    ) {
        val request = Request<Any>(payload = Payload())

        model.fetchStateCall(EventConfig.eventId, request, false)
        // The observer runs on every emission. Each successful response sets a new adapter and
        // posts another AutoSlideRunnable.
        model.stateCallResponse.observe(owner) { response ->
            if (response.error == null) {
                renvaTor.clear()
                // Data of any other type throws ClassCastException here.
                stateCallResponse = response.success?.data as StateCallResponse?
                stateCallResponse?.run {
                    // webTab is used only when mobileWebTab is null, not when it is empty.
                    val tabs = mobileWebTab ?: webTab
                    // Returns without touching pager visibility, although renvaTor was already
                    // cleared.
                    if (tabs.isNullOrEmpty()) return@observe
                    val sectionInfo = tabs.find {
                        it?.eventSectionMetaName == eventSectionMetaName
                    }
                    if (sectionInfo == null) {
                        pager.visibility = View.GONE
                        return@observe
                    }
                    val newAds = renvaTorData?.mainAd?.filter {
                        it?.eventSectionId == sectionInfo.eventSectionId
                    }
                    if (!newAds.isNullOrEmpty()) {
                        pager.visibility = View.VISIBLE
                        renvaTor.addAll(newAds)
                        // Sorting runs only when there are at least two ads to order.
                        if (renvaTor.size > 1) {
                            renvaTor.sortWith(PositionComparator())
                        }
                        pager.adapter = RenvaTorAdapter(activity, ctx, renvaTor)
                        pager.apply {
                            orientation = ViewPager2.ORIENTATION_HORIZONTAL
                            // Keeping three pages laid out on each side lets neighbouring ads be
                            // drawn where the transformer shifts them.
                            offscreenPageLimit = 3
                            val margin =
                                activity.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                            val offset =
                                activity.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()

                            setPageTransformer(PageTransformer(offset, margin, this))

                            /** start rotation of ads */
                            Handler(Looper.getMainLooper()).postDelayed(
                                AutoSlideRunnable(
                                    this@RenvaTorLoader, activity, this,
                                    timer, 1
                                ), 500
                            )
                        }
                    } else {
                        // The section exists but has no ads, so the pager is hidden.
                        pager.visibility = View.GONE
                    }
                }
            } else {
                response.error?.message
            }
        }
    }
}
