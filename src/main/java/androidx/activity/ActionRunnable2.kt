/*
 * Runs one deferred UI step, chosen by an integer kind, against the single target object stored
 * with it. Kind 13 drives an auto-advancing sponsor ad pager: it advances a wrapping position,
 * logs a view event for the ad still on screen unless the activity's renvaTor list already marks
 * it as viewed, and then moves the pager. Kind 26 advances a banner pager by the same wrap rule
 * but logs nothing. Most other kinds re-enable one view, or hide loading views and show content on
 * a binding, holder or activity. The kind and the target must be built as a matching pair, because
 * each branch casts the target without first testing its type.
 */
package androidx.activity

import adapters.AgendaAdapter
import adapters.ParticipantListAdapter
import adapters.QnaAdapter
import adapters.VideoCallAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import app.chat.conversation.ChatConversationFragment
import app.databinding.CardBinding2
import app.databinding.ProfileCardBinding4
import app.databinding.SessionCardBinding3
import app.belvavia.DorteRexProfileSheet
import com.torritra.ui.activity.BaseActivity
import com.google.android.material.search.SearchView
import com.torritra.hdscomponents.rating.HDSRatingBar
import com.torritra.hdscomponents.stepper.HDSStepper
import com.torritra.models.qualaRio.QualaRioSelect
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import com.torritra.ui.activity.main.MainActivity
import java.util.UUID
import renvator.RenvaTorLoader
import ui.AskQuestionStatusFragment
import ui.QnaParticipateFragment
import ui.ReceptionFragment
import belvavia.UserMeetAdapter
import belvavia.DorteRexAdapter2

/**
 * Runs one of many small actions picked by a, casting b to the type that branch expects; a
 * mismatched pair fails with ClassCastException.
 */
public class ActionRunnable2(
    @JvmField public val a: Int,
    @JvmField public val b: Any?,
) : Runnable {

    /**
     * A null b fails whichever cast its branch makes, so the exception comes before any view is
     * touched.
     */
    override fun run() {
        // Any value of a not listed here, negative ones included, falls through to the last branch
        // and treats b as a ChatConversationFragment.
        when (a) {
            // Kinds 0, 3 to 7, 9 and 10 were the libraries' own actions (activity, emoji, fragment,
            // Room, player, text field and performance-monitoring internals) that R8 had merged into
            // this class; the libraries run them from their own classes.
            1 -> {
                // Collapses whatever action view the toolbar has expanded. The toolbar's other
                // state is left as it is.
                val toolbar = b as Toolbar
                toolbar.collapseActionView()
            }
            2 -> {
                val contentLoadingProgressBar = b as ContentLoadingProgressBar
                System.currentTimeMillis()
                // Setting visibility directly shows the bar at once. ContentLoadingProgressBar's
                // own show() would first wait out its minimum delay.
                contentLoadingProgressBar.setVisibility(View.VISIBLE)
            }
            8 -> {
                // Shows the keyboard for the opening search view, when it is set to show it.
                val searchView = b as SearchView
                if (searchView.isAutoShowKeyboard) searchView.requestFocusAndShowKeyboard()
            }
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
                // The pager must be set before this task runs. A null pager throws
                // NullPointerException here, even when the ad list is empty, because this line
                // comes before the emptiness check.
                val pager = autoSlideTask.pager!!
                // With no ads nothing changes: the position stays, no event is logged and the
                // pager does not move.
                if (!autoSlideTask.ads.isEmpty()) {
                    // With 3 ads the position moves 0, 1, 2 and then wraps to 0.
                    if (autoSlideTask.position + 1 >= autoSlideTask.ads.size) {
                        autoSlideTask.position = 0
                    } else {
                        autoSlideTask.position++
                    }
                    // Logging happens only when the owning activity is a BaseActivity, because the
                    // viewed list and the session id are read from it. Other activities still get
                    // the slide.
                    if (autoSlideTask.activity is BaseActivity<*>) {
                        // Skip the view event when the current ad was already recorded as viewed
                        var alreadyViewed = false
                        // An ad counts as viewed only when the section id, the ad id and isView
                        // all match one recorded selection. Ids are compared as strings, so a null
                        // id matches "null".
                        val size = (autoSlideTask.activity as BaseActivity<*>).renvaTor.size
                        // The list size is read once before the loop. The selection recorded below
                        // is added only after the loop ends, so it never changes the count during
                        // the scan.
                        for (index in 0 until size) {
                            val sectionId = (autoSlideTask.activity as BaseActivity<*>).renvaTor[index].sectionId
                            // pager.currentItem is still the ad shown before this tick's slide.
                            val current = autoSlideTask.ads[pager.currentItem]
                            // Take an ad whose section id is "5" and whose id prints as "12". A
                            // recorded ("5", "12", true) stops the event. A recorded ("5", "12",
                            // false) or ("5", "13", true) does not.
                            if (sectionId == (current?.eventSectionId).toString()) {
                                val id = (autoSlideTask.activity as BaseActivity<*>).renvaTor[index].id
                                val currentAd = autoSlideTask.ads[pager.currentItem]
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
                            val current = autoSlideTask.ads[pager.currentItem]
                            // A null ad puts null under event_section_id, and its id is sent as
                            // the text "null".
                            bundle.putString("event_section_id", current?.eventSectionId)
                            val baseActivity = autoSlideTask.activity as BaseActivity<*>
                            // One session id is created per activity on first use and reused for
                            // later events.
                            if (!baseActivity.sessionStarted) {
                                baseActivity.sessionStarted = true
                                baseActivity.sessionId = UUID.randomUUID().toString()
                            }
                            bundle.putString("session_id", baseActivity.sessionId)
                            val currentAd = autoSlideTask.ads[pager.currentItem]
                            // The id goes through toString, which is the same form it is stored in
                            // renvaTor below. The next tick's string comparison therefore
                            // recognises this ad, even when its id is null.
                            bundle.putString("sponsor_ad_id", (currentAd?.id).toString())
                            bundle.putString("status", "0")
                            // After logging, a viewed selection is recorded so the same ad is not
                            // logged again on later ticks.
                            androidx.databinding.SponsorAdAnalytics.send(autoSlideTask.activity, bundle)
                            (autoSlideTask.activity as BaseActivity<*>).renvaTor.add(
                                QualaRioSelect(
                                    (autoSlideTask.ads[pager.currentItem]?.eventSectionId).toString(),
                                    (autoSlideTask.ads[pager.currentItem]?.id).toString(),
                                    true,
                                ),
                            )
                        }
                    }
                    // The slide happens whether or not a view event was logged.
                    pager.setCurrentItem(autoSlideTask.position)
                }
            }
            14 -> {
                val branoTecActivity = b as BranoTecActivity
                // Hides the right-hand web view and its progress bar and shows the content
                // container, so the content takes the place of the loading views.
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
                // Jumps the main scroll view back to its top-left corner at once, without
                // animation.
                mainActivity.binding.scrollView.scrollTo(0, 0)
            }
            17 -> {
                val participantViewHolder = b as ParticipantListAdapter.ParticipantViewHolder
                // Kinds 17, 18, 19, 21, 22 and 27 each set one view enabled and change nothing
                // else. A target of the wrong type throws ClassCastException before any view
                // changes.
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
                // Both binding and statusText may be null here. If either is null, this branch
                // does nothing.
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
                // A null binding throws NullPointerException here. constraintContainer is the
                // extension property declared below this class, and it reads
                // rvLinearSendSingleLayout.
                viewHolder.binding!!.constraintContainer.isEnabled = true
            }
            24 -> {
                val userMeetViewHolder = b as UserMeetAdapter.UserMeetViewHolder
                // As in kind 23, a null binding throws before the avatar is enabled.
                userMeetViewHolder.binding!!.avatarImage.isEnabled = true
            }
            25 -> {
                val dorteRexProfileSheet = b as DorteRexProfileSheet
                // Hides the secondary web view and the small progress bar and shows the footer, in
                // the same hide-then-show order as kinds 14 and 15.
                dorteRexProfileSheet.fragmentDorteRexViewProfileBinding.secondaryWeb.visibility = View.GONE
                dorteRexProfileSheet.fragmentDorteRexViewProfileBinding.progressBarSmall.visibility = View.GONE
                dorteRexProfileSheet.fragmentDorteRexViewProfileBinding.footerLayout.visibility = View.VISIBLE
            }
            26 -> {
                val fragment = b as ReceptionFragment.BannerSlideTask
                // An empty banner list leaves the position and the pager unchanged. Unlike the
                // sponsor ads, this path never logs a view event.
                if (!fragment.banners.isEmpty()) {
                    // Same wrap rule as the sponsor ads: with 3 banners the position runs 0 to 2
                    // and then returns to 0.
                    if(fragment.position + 1 >= fragment.banners.size) {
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
                // A null pagerAdapter also fails, because casting null to the non-null
                // AskQuestionStatusFragment type throws. getItem(1) is called twice, once for the
                // check and once for the reload.
                val fragment = b as QnaParticipateFragment
                // Page 1 must be an AskQuestionStatusFragment; comments are reloaded only while it
                // is added.
                if((fragment.pagerAdapter?.getItem(1) as AskQuestionStatusFragment).isAdded)
                    (fragment.pagerAdapter?.getItem(1) as AskQuestionStatusFragment).reloadComments()
            }
            else -> {
                val fragment = b as ChatConversationFragment
                // A chat list with no adapter counts as 0 items, so the branch does nothing.
                val count = fragment.binding.chatRecyclerView.adapter?.itemCount?:0
                // Both operands are always evaluated. The flag is cleared and the list scrolled
                // only when a new message is pending and the list has at least one item.
                if(fragment.hasNewMessage and (count>0)){
                    fragment.hasNewMessage = false
                    // The flag is cleared before scrolling, so later runs do not scroll again
                    // until hasNewMessage is set once more. Position 0 is the adapter's first
                    // item.
                    fragment.binding.chatRecyclerView.scrollToPosition(0)
                }
            }
        }
    }
}

/** The exhibitor row that case 23 enables again, under the name it reads. */
private val app.databinding.ItemAvatarBinding.constraintContainer get() = rvLinearSendSingleLayout
