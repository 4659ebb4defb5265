/*
 * Routes a tap in one of several lists or popups to its action, chosen by the integer type given
 * at construction. Each branch casts the untyped context and data to the pair that type expects,
 * then finds the tapped row either by itemPosition or by the view holder's current position. The
 * poll and bookmark branches wrap a model in Payload and Request, hand it to a view model on the
 * host, and register a LiveData observer once, behind a boolean flag kept on that host. The popup
 * branches dismiss their PopupWindow afterwards, and the profile branches briefly disable the
 * tapped view. The private extensions at the end map the names used here onto the models and
 * listeners.
 */
package app.feed

import adapters.FeedAdapter
import adapters.FileAttachmentAdapter
import adapters.LikesAdapter2
import adapters.PollAdapter
import adapters.ProductFilesAdapter
import adapters.QnaAdapter
import app.analytics2.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import callbacks.FunctionConsumer
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.NoteType
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import config.EventConfig
import app.ui.BookmarkResponseHandler3
import app.ui.ErrorMessageHandler
import app.ui.LikesBottomSheetFragment2
import app.ui.PeopleProfileBottomSheet
import app.ui.RemoveBookmarkCallback
import app.exhibitor.adapters.ExhibitorAnalyticsAdapter
import app.exhibitor.adapters.NoOpToggleListener
import app.exhibitor.adapters.TeamMemberAdapter
import app.torritra.callbacks.CommonHelpers
import network.NetworkUtils
import org.json.JSONObject
import belvavia.NoOpToggleCallback
import belvavia.UserUpVoteAdapter
import io.reactivex.internal.observers.LambdaObserver
import app.util2.AppHelper
import app.util2.AppPrefs
import app.belvavia.DorteRexProfileSheet
import io.reactivex.internal.functions.Functions

/**
 * What context and data hold depends on type, so a caller must pass the pair its branch casts to.
 * A mismatched pair throws ClassCastException when the view is clicked, not when the handler is
 * built.
 */
class ItemClickHandler(
    val context: Any,
    val data: Any,
    val itemPosition: Int,
    val type: Int
) : View.OnClickListener {

    /**
     * Takes the position before the data and forwards them in the primary constructor's order, so
     * callers of this form pass their adapter as context.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        itemPosition: Int,
        data: Any,
        type: Int
    ) : this(adapter, data, itemPosition, type)

    /**
     * Any type outside 0 to 6 falls through to the up-vote branch at the end.
     */
    override fun onClick(view: View?) {
        when (type) {
            // Poll option in feed detail
            0 -> {
                var adapterContext = context as FeedDetailActivity
                var feedsItem = data as FeedsItem
                // The vote permission comes from the detail screen's navigation response, and any
                // link in that chain may be null.
                val pollResponse =
                    adapterContext.navigateResponse?.communityFunctionality?.vote;
                // The comparison is case-sensitive, so only exactly "YES" allows a vote; a null
                // response or "yes" does nothing at all, not even analytics.
                if (("YES").equals(
                        pollResponse,
                        false
                    )
                ) {
                    val bundle = Bundle()
                    val jsonObject =
                        CommonHelpers.createJsonObject("action", "poll option")
                    jsonObject.put("post id", feedsItem.id)
                    AnalyticsTracker().trackEvent(
                        adapterContext,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        FeedDetailActivity::class.java.simpleName,
                        bundle,
                        jsonObject
                    )

                    // If the option list is null or has no item at itemPosition, the safe calls
                    // yield null and toString() turns it into the text "null", which is then sent
                    // as the option id.
                    var optionid = feedsItem.option?.get(itemPosition)?.id.toString()

                    val feedRequest = FeedRequest()
                    feedRequest.feedId = feedsItem.id
                    feedRequest.optionId = optionid
                    feedRequest.pollType = feedsItem.pollType
                    val payload = Payload(feedRequest)
                    val request = Request(payload)
                    adapterContext.feedViewModel.votePoll(request)

                    // Without this flag each vote would add another observer to pollVoteResponse,
                    // and every later response would be handled once per earlier click.
                    if (!adapterContext.isTaggingEnabled) {
                        adapterContext.isTaggingEnabled = true
                        adapterContext.feedViewModel.pollVoteResponse.observe(
                            adapterContext,
                            VoteResponseObserver(feedsItem, adapterContext)
                        )
                    }
                }
            }
            // FileAttachmentAdapter
            1 -> {
                var adapterContext = context as FileAttachmentAdapter
                var dialog = data as PopupWindow
                // These keys form the download event that the tracker receives, naming the speaker
                // and the file name at itemPosition.
                val args = Bundle()
                args.putString(
                    "ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString()
                )
                args.putString(
                    "TYPE",
                    AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER.toString()
                )
                args.putString(
                    "TYPE_ID",
                    adapterContext.speakerId
                )
                args.putString(
                    "DOWNLOAD_FILE",
                    adapterContext.attachments[itemPosition].fileName
                )
                val jsonObject = JSONObject()
                AnalyticsTracker().trackEvent(
                    adapterContext.activity,
                    AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    DorteRexProfileSheet::class.java.simpleName, args, jsonObject
                )
                // The download event is sent whether or not a file name exists; the viewer only
                // opens for a non-null, non-empty name.
                if (adapterContext.attachments[itemPosition].fileName != null) {
                    if (adapterContext.attachments[itemPosition].fileName!!.isNotEmpty()) {
                        // The document URL is built from Store.cdnUrl, the brochure folder, the
                        // event id and the file name, and is opened inside an embedded viewer
                        // page.
                        AppHelper.openWebsite(
                            adapterContext.activity,
                            "https://drive.google.com/viewerng/viewer?embedded=true&url=${Store.cdnUrl}brochure/${EventConfig.eventId}/${adapterContext.attachments[itemPosition].fileName}"
                        )
                    }
                }

                // The popup closes in every case, even when no file was opened.
                dialog.dismiss()
            }
            //FeedsAdapter
            2 -> {
                var adapterContext = context as FeedAdapter
                var feedHolder = data as RecyclerView.ViewHolder
                // Analytics fire only when isLiked is exactly false, so a null flag is treated
                // like an unlike and skipped. likeFeed below runs either way.
                if (adapterContext.items[itemPosition].isLiked == false) {
                    val bundle = Bundle()
                    val jsonObject = CommonHelpers.createJsonObject("action", "like")
                    jsonObject.put("post id", adapterContext.items[itemPosition].id)
                    // With no attached activity the event is dropped quietly, but the like still
                    // goes through.
                    adapterContext.activity?.let {
                        AnalyticsTracker().trackEvent(
                            it,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            FeedAdapter::class.java.simpleName,
                            bundle,
                            jsonObject
                        )
                    }
                }
                // The item is looked up by the holder's absoluteAdapterPosition rather than
                // itemPosition, so it follows the row if the list shifted after binding.
                adapterContext.feedFragment.likeFeed(adapterContext.items[(feedHolder as FeedAdapter.PollFeedHolder).absoluteAdapterPosition] as FeedsItem)
            }
            //LikesAdapter
            3 -> {
                // Unlike the other branches, data holds the adapter here and context holds the
                // liked-by row's model.
                var adapterContext = data as LikesAdapter2
                var likeViewHolder = context as LikedByItem
                // A bookmarked row sends a remove request and any other row sends an add; both use
                // the like's id as the module id, with the ATTENDEE type.
                if (likeViewHolder.bookmarked) {
                    val fragment = adapterContext.fragment
                    val attendeeId: String =
                        adapterContext.likes[itemPosition].id.toString()


                    // The tapped position is saved in preferences under "itemPosition" before the
                    // request goes out; nothing is saved if getInstance returns null.
                    AppPrefs.getInstance(fragment.requireContext())?.let {
                        it.putInt(itemPosition, "itemPosition")
                    }


                    val exhibitorListRequest = ExhibitorListRequest()
                    exhibitorListRequest.moduleId = attendeeId
                    exhibitorListRequest.moduleType = NoteType.ATTENDEE.toString()
                    val payload = Payload(exhibitorListRequest)
                    val request = Request(payload)
                    val context = fragment.requireContext()
                    // Whatever isNetworkAvailable returns is passed on as the header map for the
                    // request.
                    val headerMap = NetworkUtils.isNetworkAvailable(context)
                    fragment.bookmarkRemoveViewModel.value.removeBookmark(
                        request,
                        headerMap
                    )

                    // isDataLoaded ensures the remove observer is registered only once, for the
                    // activity's lifecycle. Its RemoveBookmarkCallback keeps the itemPosition of
                    // the click that registered it.
                    if (!fragment.isDataLoaded) {
                        fragment.isDataLoaded = true
                        fragment.bookmarkRemoveViewModel.value.removeBookmarkResponse.observe(
                            fragment.requireActivity(),
                            LikesBottomSheetFragment2.LiveDataObserver(
                                RemoveBookmarkCallback(
                                    fragment,
                                    itemPosition
                                )
                            )
                        )
                    }
                } else {
                    val fragment = adapterContext.fragment
                    val attendeeId: String =
                        adapterContext.likes[itemPosition].id.toString()
                    val exhibitorListRequest = ExhibitorListRequest()

                    AppPrefs.getInstance(fragment.requireContext())?.let {
                        it.putInt(itemPosition, "itemPosition")
                    }


                    exhibitorListRequest.moduleId = attendeeId
                    exhibitorListRequest.moduleType = NoteType.ATTENDEE.toString()
                    val payload = Payload(exhibitorListRequest)
                    val request = Request(payload)
                    val context = fragment.requireContext()
                    val headerMap = NetworkUtils.isNetworkAvailable(context)
                    fragment.bookmarkAddViewModel.value.addBookmark(
                        request,
                        headerMap
                    )

                    // isRefreshing plays the same once-only role for the add path, covering both
                    // the LiveData observer and the Rx subscription below.
                    if (!fragment.isRefreshing) {
                        fragment.isRefreshing = true
                        fragment.bookmarkAddViewModel.value.bookmarkResponse.observe(
                            fragment.requireActivity(),
                            LikesBottomSheetFragment2.LiveDataObserver(
                                BookmarkResponseHandler3(
                                    fragment ,
                                    itemPosition
                                )
                            )
                        )
                        val bookmarkEvents =
                            fragment.bookmarkAddViewModel.value.bookmarked.asObservable()
                        // ON_ERROR_MISSING makes an error on the stream surface as RxJava's
                        // OnErrorNotImplementedException instead of being swallowed.
                        val observer = LambdaObserver(FunctionConsumer(ErrorMessageHandler(fragment), 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                        bookmarkEvents.subscribe(observer)
                        // Adding the observer to the fragment's disposables means the subscription
                        // ends when that container is disposed.
                        fragment.disposables.add(observer)
                    }
                }
            }
            //Product File
            4 -> {
                var adapterContext = context as ProductFilesAdapter
                var dialog = data as PopupWindow
                // The source screen name decides which list is read: session files for the session
                // detail screen, product files otherwise.
                if (adapterContext.sourceScreen == "SessionDetailActivity") {
                    // The item is marked "YES" in its model before the listener is told, so a
                    // rebind shows it in the briefcase at once. The !! calls throw if either file
                    // name is null.
                    adapterContext.sessionFiles!![itemPosition]?.inBriefcase = "YES"
                    adapterContext.optionListener?.onFileAction(
                        "ADD",
                        itemPosition,
                        adapterContext.sessionFiles!![itemPosition]?.filename!!,
                        adapterContext.sessionFiles!![itemPosition]?.realFilename!!
                    )
                } else {
                    adapterContext.files[itemPosition].inBriefcase = "YES"
                    adapterContext.optionListener?.onFileAction(
                        "ADD",
                        itemPosition,
                        adapterContext.files[itemPosition].filename!!,
                        adapterContext.files[itemPosition].real_filename!!
                    )
                }

                // As in the other popup branches, the popup is dismissed after the action.
                dialog.dismiss()
            }
            //Poll click event
            5 -> {
                var adapterContext = context as PollAdapter
                val dialog = data as PopupWindow
                // The extension below sends this to showConfirmation, with an empty list, the
                // poll's id, ACTION_DUPLICATE as the action and empty strings for the other
                // fields.
                adapterContext.listener.onPollAction(
                    ArrayList(),
                    adapterContext.polls[itemPosition].pollId.toString(),
                    "",
                    adapterContext.context.resources.getString(R.string.ACTION_DUPLICATE),
                    ""
                )
                dialog.dismiss()
            }
            //Analytics Exhibotor
            6 -> {
                var adapterContext = context as ExhibitorAnalyticsAdapter
                var viewHolder = data as ExhibitorAnalyticsAdapter.EngageUserViewHolder
                var isOpted =
                    adapterContext.filteredItems?.get(itemPosition)?.isConsentOpted;
                // A row with no consent value does nothing.
                if (isOpted != null) {
                    // Here the match ignores case, so "yes" or "Yes" also opens the profile.
                    if (adapterContext.filteredItems?.get(itemPosition)?.isConsentOpted.equals(
                            "YES",
                            true
                        )
                    ) {
                        val bundle = Bundle()
                        // Consent and the user id are both read from filteredItems, so the
                        // profile that opens belongs to the row that was tapped.
                        bundle.putString("AttendeeId", adapterContext.filteredItems?.get(itemPosition)?.userId)
                        val fragment = PeopleProfileBottomSheet.newInstance(
                            TeamMemberAdapter::class.java.simpleName, itemPosition, "",
                            adapterContext.filteredItems?.get(itemPosition)?.userId.toString()
                        )
                        // A no-op listener is attached, so toggles inside the profile sheet have
                        // no effect on this list.
                        fragment.callback = NoOpToggleListener()
                        fragment.show(
                            adapterContext.activity.supportFragmentManager,
                            PeopleProfileBottomSheet.TAG
                        )
                        // Clicks on a disabled view are not delivered, so for 500 ms a second tap
                        // cannot open another sheet. The posted action re-enables the view on the
                        // main thread.
                        viewHolder.itemView.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewHolder.itemView.isEnabled = true
                        }, 500)
                    }
                }
            }
            //Q&A
            else -> {
                // The attendee id is read at bindingAdapterPosition, while itemPosition goes only
                // into the sheet's arguments.
                val adapterContext = context as UserUpVoteAdapter
                val viewHolder = data as UserUpVoteAdapter.UserUpVoteViewHolder

                var args = Bundle()
                args.putString(
                    "AttendeeId",
                    adapterContext.upVotes[viewHolder.bindingAdapterPosition].id
                )
                val fragment = PeopleProfileBottomSheet.newInstance(
                    QnaAdapter::class.java.simpleName, itemPosition, "",
                    adapterContext.upVotes[viewHolder.bindingAdapterPosition].id.toString()
                )
                // As in the exhibitor branch, the sheet gets a callback that does nothing.
                fragment.callback = NoOpToggleCallback()
                fragment.show(
                    (adapterContext.activity as FragmentActivity).supportFragmentManager,
                    PeopleProfileBottomSheet.TAG
                )
                // Only the avatar is disabled, for 500 ms, which blocks repeat taps while the
                // sheet opens; the !! throws if the holder has no binding.
                val binding = viewHolder.binding!!
                binding.avatar.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.avatar.isEnabled = true
                }, 500)
            }
        }
    }

}


/** The bookmark events as an Rx stream, as the likes sheet subscribes to them. */
private fun <T> app.util2.SubjectHolder<T>.asObservable() = observable()
/** A file's briefcase flag (its isInBriefcase) and the product files' list, as the add-to-briefcase case names them. */
private var com.torritra.models.session.MultipleFileItemDetail.inBriefcase: String?
    get() = isInBriefcase
    set(value) { isInBriefcase = value }
/**
 * The product-file version of the same mapping; both read and write the model's own isInBriefcase.
 */
private var com.torritra.models.dorteRex.ProductFilesModel.inBriefcase: String?
    get() = isInBriefcase
    set(value) { isInBriefcase = value }
private val ProductFilesAdapter.files get() = arrayListProductFiles

/** The poll host's confirm step, under the name the duplicate case calls it by. */
private fun PollAdapter.PollActionListener.onPollAction(list: ArrayList<Any?>, pollId: String?, cameFor: String?, action: String?, positive: String?) =
    showConfirmation(list, pollId, cameFor, action, positive)
