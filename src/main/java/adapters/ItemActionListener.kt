/*
 * Handles a click on one row of one of several list adapters, with the integer type choosing which
 * adapter class the stored adapter is cast to and what the click does for the row at position.
 * Types 0 to 4 show a notes sheet for a liked entry, decline a notification, add an event to the
 * calendar, open the add-video screen, or report a section click. Any other type sends an
 * analytics event for a product video. The casts are unchecked, so a type paired with the wrong
 * adapter throws ClassCastException. Position is fixed when the listener is built, so it has to be
 * rebuilt when rows move.
 */
package adapters

import app.analytics2.AnalyticsTracker
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.common.AppFragmentState
import com.torritra.enumeration.NoteType
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import app.ui.SpeakerNotesBottomSheet
import belvavia.ExhibitorSectionAdapter
import belvavia.ProductVideoAdapter
import app.exhibitor.adapters.VideoAdapter
import org.json.JSONObject
import app.belvavia.DorteRexProfileSheet

class ItemActionListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val type: Int) : View.OnClickListener {

    /**
     * Pins type 3, so a VideoAdapter always reaches the video branch.
     */
    constructor(position: Int, adapter: VideoAdapter) : this(adapter, position, 3)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val featureSpeakAdapter = adapter as LikesAdapter
                val dialog = SpeakerNotesBottomSheet.newInstance(featureSpeakAdapter.likes[position].id.toString(), NoteType.ATTENDEE.toString())
                // The two activity checks come before the ContextWrapper check because activities
                // are themselves ContextWrappers. A wrapper whose base context is not
                // MainActivity, or any other context, shows nothing.
                when (val activity = featureSpeakAdapter.context) {
                    is FeedDetailActivity -> dialog.show(activity.supportFragmentManager, SpeakerNotesBottomSheet.TAG)
                    is MainActivity -> dialog.show(activity.supportFragmentManager, SpeakerNotesBottomSheet.TAG)
                    is ContextWrapper ->
                        when (activity.baseContext) {
                            is MainActivity ->
                                dialog.show((activity.baseContext as MainActivity).supportFragmentManager, SpeakerNotesBottomSheet.TAG)
                        }
                }
            }
            1 -> {
                val notificationAdapter = adapter as NotificationAdapter
                val notification = notificationAdapter.items[position]
                // Only notifications that have a context send the action, and it always reports a
                // NO answer with DECLINED status, keyed by contextId.
                if (notification?.context != null) {
                    notificationAdapter.actionListener?.onItemAction(notification.contextId.toString(), position, "NO", "DECLINED")
                }
            }
            2 -> {
                val detailsAdapter = adapter as AllEventsAdapter
                // A null event list skips the action, but an index outside a non-null list throws.
                val event = detailsAdapter.events?.get(position)
                event?.let {
                    detailsAdapter.listener.onEventAction(event, AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER)
                }
            }
            3 -> {
                val videoAdapter = adapter as VideoAdapter
                val bundle = Bundle()
                bundle.putBoolean("EC_VIDEO_ADD", false)
                bundle.putInt("EC_PRODUCT_POSITION", position)
                // The whole video list goes with the index, so the next screen gets the list and
                // the row's place in it rather than one item.
                bundle.putSerializable("EC_PRODUCT_ITEM", videoAdapter.productVideoList)

                // Contexts other than these two activities open nothing, and a null navigator on
                // WeldeTecActivity also does nothing.
                when (val activity = videoAdapter.context) {
                    is WeldeTecActivity -> activity.navigator?.showFragment(AppFragmentState.EXHIBITOR_CENTRAL_ADD_VIDEO, bundle, true)
                    is ProfileSectionsActivity -> activity.fragmentNavigator.showFragment(AppFragmentState.EXHIBITOR_CENTRAL_ADD_VIDEO, bundle, true)
                }
            }
            4 -> {
                val sectionAdapter = adapter as ExhibitorSectionAdapter
                // The listener gets the section's label, not its position.
                val section = sectionAdapter.sections[position]
                sectionAdapter.listener.onSectionClick(section.label)
            }
            else -> {
                val productVideoAdapter = adapter as ProductVideoAdapter
                val bundle = Bundle()
                bundle.putString("ACTION", TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString())
                bundle.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
                // The adapter's mode is sent as the type id.
                bundle.putString("TYPE_ID", productVideoAdapter.mode.toString())
                bundle.putString("PRODUCT_VIDEO", productVideoAdapter.videos[position].youtube_link)
                val attributes = JSONObject()
                val tracker = AnalyticsTracker()
                // The event name is empty, the screen name is the simple class name of
                // DorteRexProfileSheet, and the attribute object is empty.
                tracker.trackEvent(productVideoAdapter.activity, AnalyticsModeEnum.TORRITRA.toString(), "", DorteRexProfileSheet::class.java.simpleName, bundle, attributes)
            }
        }
    }
}
