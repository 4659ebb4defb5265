/*
 * Dispatches a tap on a list row to one of several adapters, picked by the kind code given at
 * construction: the stored adapter is cast to the type that kind selects, and the stored position
 * indexes that adapter's own list. Each branch reads or changes that list and then calls the
 * adapter's listener or host, redraws rows, logs an analytics event or starts the video activity.
 * Kind 0 toggles a person bookmark, 1 opens a poster's sheet, 2 approves a notification, 3 selects
 * a timezone, 4 opens a chat, 5 picks a single quiz option, 6 opens a brochure and 7 plays an
 * exhibitor video. Any other value plays a product video after tracking it. Checked exceptions
 * thrown while building JSON are rethrown unchecked.
 */
package adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsTracker;
import app.exhibitor.adapters.BrochureAdapter;
import app.exhibitor.adapters.VideoAdapter;
import app.belvavia.DorteRexProfileSheet;
import contest.ui.QuizOptionsAdapter;
import app.ui.PeopleProfileBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import ui.AttendeeListFragment;
import dorterex.TeamMemberFragment;
import belvavia.ProductVideoAdapter;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.enumeration.SessionEnum;
import com.torritra.models.feeds.UserId;
import com.torritra.models.notification.ListItem;
import com.torritra.models.onboarding.Timezone;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;

import java.util.Iterator;

import org.json.JSONObject;

public final class AdapterClickListener implements View.OnClickListener {
    // Selects which adapter's click handling runs.
    public final int kind;
    /**
     * Must be an instance of the adapter type that kind selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Row index captured when the listener is built and never re-read from a view holder, so it
     * names the row as it stood at that moment.
     */
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The whole dispatch is wrapped so a checked JSONException from JSONObject.put in the
        // bookmark branch can leave onClick, which declares no checked exceptions.
        try {
            switch (this.kind) {
                case 0:
                    MembersAdapter membersAdapter = (MembersAdapter) this.adapter;
                    int memberIndex = this.position;
                    // Fails fast on a null adapter reference, before any list access.
                    Intrinsics.checkNotNullParameter(membersAdapter, "this$0");
                    // A row counts as bookmarked only when isBookmark() is exactly TRUE; null and
                    // FALSE both take the add-bookmark branch below.
                    if (Intrinsics.areEqual(membersAdapter.members.get(memberIndex).isBookmark(), Boolean.TRUE)) {
                        // The attendee list, DorteRexProfileSheet and team member sources report
                        // removal through the adapter listener with getUserId(); any other source
                        // goes through the host sheet with getIds() instead.
                        if (Intrinsics.areEqual(membersAdapter.sourceType, AttendeeListFragment.class.getSimpleName())) {
                            membersAdapter.listener.onBookmarkClick(memberIndex, String.valueOf(membersAdapter.members.get(memberIndex).getUserId()), true);
                            membersAdapter.members.get(memberIndex).setBookmark(Boolean.FALSE);
                            // The local flag is set before the redraw so the rebound row shows the
                            // new state.
                            membersAdapter.notifyItemChanged(memberIndex);
                        } else if (Intrinsics.areEqual(membersAdapter.sourceType, DorteRexProfileSheet.class.getSimpleName())) {
                            membersAdapter.listener.onBookmarkClick(memberIndex, String.valueOf(membersAdapter.members.get(memberIndex).getUserId()), true);
                            membersAdapter.members.get(memberIndex).setBookmark(Boolean.FALSE);
                            membersAdapter.notifyItemChanged(memberIndex);
                        } else if (Intrinsics.areEqual(membersAdapter.sourceType, TeamMemberFragment.class.getSimpleName())) {
                            membersAdapter.listener.onBookmarkClick(memberIndex, String.valueOf(membersAdapter.members.get(memberIndex).getUserId()), true);
                            membersAdapter.members.get(memberIndex).setBookmark(Boolean.FALSE);
                            membersAdapter.notifyItemChanged(memberIndex);
                        } else {
                            // Fallback source: removal goes through the host sheet only when one
                            // is set, but the local flag is cleared and the row redrawn even when
                            // host is null.
                            PeopleProfileBottomSheet peopleProfileBottomSheet = membersAdapter.host;
                            if (peopleProfileBottomSheet != null) {
                                peopleProfileBottomSheet.removeBookmark(memberIndex, String.valueOf(membersAdapter.members.get(memberIndex).getIds()), true);
                            }
                            membersAdapter.members.get(memberIndex).setBookmark(Boolean.FALSE);
                            membersAdapter.notifyItemChanged(memberIndex);
                            // Removal returns without an analytics event; only adding a bookmark
                            // is tracked.
                            return;
                        }
                    } else {
                        // Holds the same id the chosen path passes on, which is the user id for
                        // the three named sources and getIds() otherwise, so the analytics
                        // recipient matches the bookmarked id.
                        String recipientId;
                        if (Intrinsics.areEqual(membersAdapter.sourceType, AttendeeListFragment.class.getSimpleName())) {
                            recipientId = String.valueOf(membersAdapter.members.get(memberIndex).getUserId());
                            membersAdapter.listener.onBookmarkClick(memberIndex, String.valueOf(membersAdapter.members.get(memberIndex).getUserId()), false);
                            membersAdapter.members.get(memberIndex).setBookmark(Boolean.TRUE);
                            membersAdapter.notifyItemChanged(memberIndex);
                        } else if (Intrinsics.areEqual(membersAdapter.sourceType, DorteRexProfileSheet.class.getSimpleName())) {
                            recipientId = String.valueOf(membersAdapter.members.get(memberIndex).getUserId());
                            membersAdapter.listener.onBookmarkClick(memberIndex, String.valueOf(membersAdapter.members.get(memberIndex).getUserId()), false);
                            membersAdapter.members.get(memberIndex).setBookmark(Boolean.TRUE);
                            membersAdapter.notifyItemChanged(memberIndex);
                        } else if (Intrinsics.areEqual(membersAdapter.sourceType, TeamMemberFragment.class.getSimpleName())) {
                            recipientId = String.valueOf(membersAdapter.members.get(memberIndex).getUserId());
                            membersAdapter.listener.onBookmarkClick(memberIndex, String.valueOf(membersAdapter.members.get(memberIndex).getUserId()), false);
                            membersAdapter.members.get(memberIndex).setBookmark(Boolean.TRUE);
                            membersAdapter.notifyItemChanged(memberIndex);
                        } else {
                            // Unknown source: the bookmark is added through the host sheet if one
                            // is present, keyed by getIds().
                            recipientId = String.valueOf(membersAdapter.members.get(memberIndex).getIds());
                            PeopleProfileBottomSheet peopleProfileBottomSheet2 = membersAdapter.host;
                            if (peopleProfileBottomSheet2 != null) {
                                peopleProfileBottomSheet2.addBookmark(memberIndex, String.valueOf(membersAdapter.members.get(memberIndex).getIds()), true);
                            }
                            membersAdapter.members.get(memberIndex).setBookmark(Boolean.TRUE);
                            membersAdapter.notifyItemChanged(memberIndex);
                        }
                        // Builds the display name from the first name if it is non-empty, then a
                        // space and the last name if that is non-empty. Example: first "Ana", last
                        // "Ruiz" gives "Ana Ruiz"; a null first name with last "Ruiz" gives "
                        // Ruiz" with a leading space.
                        String recipientName = membersAdapter.members.get(memberIndex).getFirstName() != null ? (membersAdapter.members.get(memberIndex).getFirstName().length() > 0 ? String.valueOf(membersAdapter.members.get(memberIndex).getFirstName()) : "") : "";
                        if (membersAdapter.members.get(memberIndex).getLastName() != null) {
                            if (membersAdapter.members.get(memberIndex).getLastName().length() > 0) {
                                recipientName = new StringBuilder(recipientName).append(' ').append(membersAdapter.members.get(memberIndex).getLastName()).toString();
                            }
                        }
                        // The bundle stays empty; the event details travel in the JSON properties.
                        Bundle bookmarkBundle = new Bundle();
                        JSONObject bookmarkProperties = new JSONObject();
                        bookmarkProperties.put("recipient attendee id", recipientId);
                        bookmarkProperties.put("recipient attendee name", recipientName);
                        bookmarkProperties.put("type", "attendee");
                        // DorteRexProfileSheet and team member sources are both reported as
                        // virtual booth, and every other source as people.
                        if (Intrinsics.areEqual(membersAdapter.sourceType, DorteRexProfileSheet.class.getSimpleName())) {
                            bookmarkProperties.put("source", "virtual booth");
                        } else if (Intrinsics.areEqual(membersAdapter.sourceType, TeamMemberFragment.class.getSimpleName())) {
                            bookmarkProperties.put("source", "virtual booth");
                        } else {
                            bookmarkProperties.put("source", "people");
                        }
                        // Logged under the AMPLITUDE mode name, with the adapter's activity as
                        // context and this adapter's class name as the screen.
                        new AnalyticsTracker().trackEvent(membersAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "bookmark people", MembersAdapter.class.getSimpleName(), bookmarkBundle, bookmarkProperties);
                        return;
                    }
                    // Reached after a removal through the adapter listener; nothing further is
                    // done.
                    return;
                case 1:
                    FeedAdapter feedAdapter = (FeedAdapter) this.adapter;
                    int feedIndex = this.position;
                    Intrinsics.checkNotNullParameter(feedAdapter, "this$0");
                    // A missing poster id reaches showAttendeeSheet as the string "null", because
                    // String.valueOf turns the null into text.
                    UserId userId = feedAdapter.items.get(feedIndex).getUserId();
                    feedAdapter.showAttendeeSheet(String.valueOf(userId != null ? userId.getId() : null));
                    return;
                case 2:
                    NotificationAdapter notificationAdapter = (NotificationAdapter) this.adapter;
                    int notificationIndex = this.position;
                    Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                    // Rows may hold null items; only an item with a non-null context triggers the
                    // action, and any other tap is ignored.
                    ListItem listItem = notificationAdapter.items.get(notificationIndex);
                    if ((listItem != null ? listItem.getContext() : null) != null) {
                        NotificationAdapter.OnNotificationActionListener actionListener = notificationAdapter.getActionListener();
                        ListItem clickedItem = notificationAdapter.items.get(notificationIndex);
                        // The tap is reported as an approval with the context id, the row index
                        // and the fixed values YES and APPROVED.
                        actionListener.onAction(String.valueOf(clickedItem != null ? clickedItem.getContextId() : null), notificationIndex, "YES", "APPROVED");
                        return;
                    }
                    return;
                case 3:
                    TimezoneAdapter timezoneAdapter = (TimezoneAdapter) this.adapter;
                    int timezoneIndex = this.position;
                    Intrinsics.checkNotNullParameter(timezoneAdapter, "this$0");
                    // Clears the selection on every filtered timezone first, so exactly one ends
                    // up selected.
                    Iterator<Timezone> it = timezoneAdapter.filteredTimezones.iterator();
                    while (it.hasNext()) {
                        it.next().setSelected(Boolean.FALSE);
                    }
                    timezoneAdapter.filteredTimezones.get(timezoneIndex).setSelected(Boolean.TRUE);
                    // The callback receives the chosen timezone, then the whole list is redrawn
                    // because any row may have lost its selection.
                    timezoneAdapter.onItemSelected.invoke(timezoneAdapter.filteredTimezones.get(timezoneIndex));
                    timezoneAdapter.notifyDataSetChanged();
                    return;
                case 4:
                    NewChatContactAdapter chatContactsAdapter = (NewChatContactAdapter) this.adapter;
                    int chatIndex = this.position;
                    int chatHolderStable = 0;
                    Intrinsics.checkNotNullParameter(chatContactsAdapter, "this$0");
                    // Only the row index is passed; the adapter's callback decides what to open.
                    chatContactsAdapter.onChatClick.invoke(Integer.valueOf(chatIndex));
                    return;
                case 5:
                    QuizOptionsAdapter quizOptionsAdapter = (QuizOptionsAdapter) this.adapter;
                    int optionIndex = this.position;
                    int optionViewType = 0;
                    Intrinsics.checkNotNullParameter(quizOptionsAdapter, "this$0");
                    // Once the quiz is answered, taps change nothing.
                    if (!quizOptionsAdapter.answered) {
                        int size = quizOptionsAdapter.options.size();
                        // Deselects each selected option and decrements the fragment's shared
                        // totalSelected for each one, keeping the counter in step with the option
                        // flags.
                        for (int index = 0; index < size; index++) {
                            if (quizOptionsAdapter.options.get(index).isSelected()) {
                                quizOptionsAdapter.options.get(index).setSelected(false);
                                quizOptionsAdapter.fragment.totalSelected--;
                            }
                        }
                        // Then counts and selects the tapped option, so only one stays selected.
                        // Example: with option 2 selected and option 0 tapped, the total goes 1 to
                        // 0 to 1; tapping the already selected option also leaves it at 1.
                        quizOptionsAdapter.fragment.totalSelected++;
                        quizOptionsAdapter.options.get(optionIndex).setSelected(true);
                        quizOptionsAdapter.notifyDataSetChanged();
                        // The listener gets the updated total after the redraw has been requested.
                        quizOptionsAdapter.listener.onSelectionChanged(quizOptionsAdapter.fragment.totalSelected);
                    }
                    return;
                case 6:
                    BrochureAdapter brochureAdapter = (BrochureAdapter) this.adapter;
                    int brochureIndex = this.position;
                    Intrinsics.checkNotNullParameter(brochureAdapter, "this$0");
                    // Only the index is forwarded; opening the brochure is left to the listener.
                    brochureAdapter.listener.onItemClick(brochureIndex);
                    return;
                case 7:
                    VideoAdapter videoAdapter = (VideoAdapter) this.adapter;
                    int videoIndex = this.position;
                    Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                    // A video whose type equals the YouTube type name starts the video activity
                    // with its type and link as extras.
                    if (Intrinsics.areEqual(videoAdapter.productVideoList.get(videoIndex).getType(), SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) {
                        Intent youtubeIntent = new Intent(videoAdapter.context, ProductVideoActivity.class);
                        youtubeIntent.putExtra("SESSION_VIDEO_TYPE", videoAdapter.productVideoList.get(videoIndex).getType());
                        youtubeIntent.putExtra("SESSION_VIDEO_ID", videoAdapter.productVideoList.get(videoIndex).getYoutube_link());
                        videoAdapter.context.startActivity(youtubeIntent);
                        return;
                    }
                    // Other types also open the video activity, with the same two extras.
                    Intent videoIntent = new Intent(videoAdapter.context, ProductVideoActivity.class);
                    videoIntent.putExtra("SESSION_VIDEO_TYPE", videoAdapter.productVideoList.get(videoIndex).getType());
                    videoIntent.putExtra("SESSION_VIDEO_ID", videoAdapter.productVideoList.get(videoIndex).getYoutube_link());
                    videoAdapter.context.startActivity(videoIntent);
                    return;
                default:
                    // Default case: every kind other than 0 to 7 treats the adapter as a product
                    // video adapter.
                    ProductVideoAdapter productVideoAdapter = (ProductVideoAdapter) this.adapter;
                    int productVideoIndex = this.position;
                    Intrinsics.checkNotNullParameter(productVideoAdapter, "this$0");
                    // Tracks the view before playing. The bundle carries the action, the exhibitor
                    // type, the adapter mode as type id and the video link; the JSON properties
                    // stay empty.
                    Bundle videoBundle = new Bundle();
                    videoBundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString());
                    videoBundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                    videoBundle.putString("TYPE_ID", String.valueOf(productVideoAdapter.getMode()));
                    videoBundle.putString("PRODUCT_VIDEO", productVideoAdapter.videos.get(productVideoIndex).getYoutube_link());
                    JSONObject videoProperties = new JSONObject();
                    // Logged with an empty event name, with DorteRexProfileSheet's class name as
                    // the screen.
                    new AnalyticsTracker().trackEvent(productVideoAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", DorteRexProfileSheet.class.getSimpleName(), videoBundle, videoProperties);
                    // Same playback split as the exhibitor video case, reading from the adapter's
                    // videos list.
                    if (Intrinsics.areEqual(productVideoAdapter.videos.get(productVideoIndex).getType(), SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) {
                        Intent productYoutubeIntent = new Intent(productVideoAdapter.context, ProductVideoActivity.class);
                        productYoutubeIntent.putExtra("SESSION_VIDEO_TYPE", productVideoAdapter.videos.get(productVideoIndex).getType());
                        productYoutubeIntent.putExtra("SESSION_VIDEO_ID", productVideoAdapter.videos.get(productVideoIndex).getYoutube_link());
                        productVideoAdapter.context.startActivity(productYoutubeIntent);
                        return;
                    }
                    Intent productVideoIntent = new Intent(productVideoAdapter.context, ProductVideoActivity.class);
                    productVideoIntent.putExtra("SESSION_VIDEO_TYPE", productVideoAdapter.videos.get(productVideoIndex).getType());
                    productVideoIntent.putExtra("SESSION_VIDEO_ID", productVideoAdapter.videos.get(productVideoIndex).getYoutube_link());
                    productVideoAdapter.context.startActivity(productVideoIntent);
                    return;
            }
        } catch (Throwable throwable) {
            // rethrow always throws; writing throw here lets the method end without a return
            // value.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is,
        // checked or not, without being wrapped.
        throw (T) thrown;
    }
}
