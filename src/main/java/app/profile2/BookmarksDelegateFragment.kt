/*
 * Shows the user's bookmarked attendees or speakers in a two-column list that loads page by page.
 * The bookmark type comes from the fragment arguments. callBookmarksApi sends a request for 10
 * items after a 500 ms delay. The bookmarksResult observer replaces both lists on page 1 and
 * appends to them on later pages, and the scroll listener advances page as the user nears the end.
 * A bookmark removed from a row goes through removeBookmarkViewModel, whose response drops the
 * matching row, while one removed inside a profile sheet is dropped locally through
 * updateBookmarkList.
 */
package app.profile2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.ShimmerRefreshBinding
import app.util2.AppHelper
import app.util2.AppPrefs
import adapters.AttendeeAdapter
import adapters.PeopleAdapter
import com.torritra.geckocon24.R
import config.EventConfig
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.SpeakerItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel
import app.ui.PeopleProfileBottomSheet
import app.ui.PeopleProfileBottomSheet2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class BookmarksDelegateFragment : InjectableBookmarksDelegateFragment(), View.OnClickListener{

    /**
     * Assigned in onCreateView, so every other member that touches the views must run after it.
     */
    private lateinit var binding: ShimmerRefreshBinding
    private val bookmarksViewModel by viewModels<BookmarksListViewModel>()
    private val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()

    /**
     * Only "ATTENDEE" and "SPEAKER" lead to a request or to list updates. Any other value, or
     * null, shows the shimmer but sends nothing.
     */
    @JvmField
    var bookmarkType: String? = null

    /**
     * Set by the scroll listener just before a next-page request and cleared by both the result
     * and error observers. This keeps scrolling from stacking a second page request while one is
     * pending.
     */
    var isLoading = false
    /**
     * Snapshots of the layout manager, refreshed on each downward scroll and used only for the
     * near-the-end check.
     */
    @JvmField
    var firstVisibleItem = NO_POSITION
    var childCount = NO_POSITION
    var itemCount = NO_POSITION
    /**
     * Stays at NO_POSITION (0) until the first page arrives, so the check page < totalPages blocks
     * paging before any response.
     */
    var totalPages = NO_POSITION
    /**
     * 1-based page number sent with each list request. It grows when the scroll listener requests
     * the next page, steps back when that request fails, and returns to 1 on a pull-to-refresh.
     */
    @JvmField
    var page = 1
    /**
     * Not changed within this class, so paging here is bounded by totalPages.
     */
    @JvmField
    var hasMorePages : Boolean = true

    /**
     * The adapter receives these lists by reference. Every change to them must be followed by a
     * notify call on shimmerList.adapter.
     */
    @JvmField
    val attendees = arrayListOf<AttendeeItem>()
    @JvmField
    val speakers = arrayListOf<SpeakerItem>()

    /**
     * Blocks a second profile sheet from opening on rapid taps. It closes on a row click and
     * reopens 1000 ms later.
     */
    private var canHandleClick = true
    /** Reopens the click gate (the delayed Java step UiActionRunnable 7). */
    fun setCanHandleClick(value: Boolean) { canHandleClick = value }

    companion object {
        /**
         * Zero doubles as the "unknown" value for the scroll counters and for totalPages.
         */
        const val NO_POSITION = 0
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with no parent and without attaching, so the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate<ShimmerRefreshBinding>(inflater,
            R.layout.fragment_bookmarks_speaker_delegate, null, false)
        arguments?.let {
            // A missing key or missing arguments leaves bookmarkType null, which loads nothing.
            bookmarkType = it.getString("book_mark_type")
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(shimmerList) {
                setDemoLayoutReference(R.layout.delegates_list_item_shim_placeholder)
                // GridLayoutManager extends LinearLayoutManager, which is what lets the scroll
                // listener cast it to call findFirstVisibleItemPosition.
                layoutManager = GridLayoutManager(requireContext(), 2)
                // The first lambda removes a bookmark by the row's id. The second opens the
                // profile sheet for the tapped row, with `it` as the row type.
                adapter = PeopleAdapter(attendees, speakers, requireActivity(), requireContext(),
                                        bookmarkType ?: "", { list: String ->

                    val request = ExhibitorListRequest()
                    // The server echoes moduleId back in its response, and the
                    // removeBookmarkResponse observer uses it to find the row to drop.
                    request.moduleType = bookmarkType
                    request.moduleId = list
                    removeBookmarkViewModel.removeBookmark(Request(Payload(request)), true) },
                        { it: String, item: AttendeeItem?, item1: SpeakerItem? ->

                            if (canHandleClick){
                                // The gate is closed before the sheet is built, so taps that
                                // arrive while it opens are ignored.
                                canHandleClick = false


                                if (it == "ATTENDEE"){
                                    // A null item gives an empty id string rather than a crash.
                                    val filterResultsDialogFragment = PeopleProfileBottomSheet.newInstance(AttendeeAdapter::class.java.simpleName, 0, "",
                                        item?.id ?:"")

                                    val bundle = Bundle()
                                    bundle.putString("AttendeeId", item?.id)

                                    filterResultsDialogFragment.callback = object :
                                        PeopleProfileBottomSheet.PeopleListCallback {
                                        override fun onEmptyList() {
                                        }

                                        override fun onFavChanged(isFavorite: Boolean) {
                                        }
                                    }


                                    filterResultsDialogFragment.show((activity as FragmentActivity).supportFragmentManager,
                                        PeopleProfileBottomSheet.TAG
                                    )
                                    // The listener is attached after show(). When a removal is
                                    // confirmed in the sheet, the row is dropped from the local
                                    // list with isAdapterType false and the list is not reloaded.
                                    filterResultsDialogFragment.listener = object :
                                        PeopleProfileBottomSheet.BookmarkCallback{
                                        override fun onBookmarkRemoved() {
                                            updateBookmarkList(item, null, it, false)
                                        }
                                    }

                                    // The gate reopens after 1000 ms whether or not the sheet is
                                    // still open.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        canHandleClick = true
                                    },1000)
                                }else if (it == "SPEAKER"){
                                    // Speaker
                                    val filterResultsDialogFragment = PeopleProfileBottomSheet2.newInstance(0,
                                        item1?.speakerId .toString(),"")

                                    // Both callbacks are empty, so list-empty and favourite
                                    // changes reported by the speaker sheet have no effect here.
                                    filterResultsDialogFragment.listener = object :
                                        PeopleProfileBottomSheet2.EmptyStateListener {
                                        override fun onEmptyList() {
                                        }

                                        override fun onFavChanged(isFavorite: Boolean) {
                                        }

                                    }

                                    filterResultsDialogFragment.show((activity as FragmentActivity).supportFragmentManager,
                                        PeopleProfileBottomSheet2.TAG
                                    )
                                    // The speaker sheet reports a removal through meetingCallback,
                                    // and the row is then dropped by speakerId.
                                    filterResultsDialogFragment.meetingCallback = object :
                                        PeopleProfileBottomSheet2.BookmarkCallback{
                                        override fun onBookmarkRemoved() {
                                            updateBookmarkList(null, item1, it, false)
                                        }
                                    }
                                    Handler(Looper.getMainLooper()).postDelayed({
                                       canHandleClick = true
                                    },1000)
                                }
                            }


                        })
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Only downward scrolls (dy > 0) can trigger the next page.
                        if (dy > 0 ){
                            this@BookmarksDelegateFragment.childCount = layoutManager?.childCount!!
                            this@BookmarksDelegateFragment.itemCount = layoutManager?.itemCount!!
                            firstVisibleItem = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            if (!isLoading) {
                                // This fires within two items of the end. For example, with 6
                                // children visible from position 4 and 12 items, 6 + 4 = 10 >= 12
                                // - 2 = 10, so it fires.
                                if ((childCount + firstVisibleItem) >= itemCount - 2) {
                                    if (hasMorePages) {
                                        if (!isLoading) {
                                            // With totalPages 3, page 3 sends nothing more, while
                                            // page 2 moves to 3.
                                            if (page < totalPages) {
                                                isLoading = true
                                                // The page is incremented before the call because
                                                // callBookmarksApi reads it for the request. The
                                                // error observer steps it back if the request fails.
                                                page += 1
                                                callBookmarksApi(false)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
            // The initial load is treated as a refresh and requests the first page, also when the
            // view is recreated for a fragment that survived.
            page = 1
            callBookmarksApi(true)
            (shimmerList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Results and errors arrive here on the view's lifecycle, so they stop once the view
            // is destroyed.
            bookmarksViewModel.bookmarksResult.observe(viewLifecycleOwner, Observer {
                isLoading = false
                swipeRefresh.isRefreshing = false
                // totalPages is read only from the first page's response, which replaces the lists.
                // Later pages just append their items to the same lists.
                if (page == 1) {
                    // A response without totalPages gives 0, which turns off further paging.
                    totalPages = it?.totalPages ?: NO_POSITION
                    // The shimmer is shown only for refresh loads, which request page 1, so it is
                    // hidden only here.
                    shimmerList.hideShimmerAdapter()
                    attendees.clear()
                    speakers.clear()
                }
                // For any other type nothing is added, but the adapter is still notified.
                when(bookmarkType){
                    "ATTENDEE"->{
                        val list = it?.attendee ?: emptyList()
                        // Null entries from the server are dropped, although the lists' element
                        // type allows them.
                        attendees.addAll(list.filterNotNull())
                        showAttendeesEmptyState()
                    }
                    "SPEAKER"->{
                        val list = it?.speaker ?: emptyList()
                        speakers.addAll(list.filterNotNull())
                        showSpeakersEmptyState()
                    }
                }
                // A full rebind, because page 1 replaced the contents and later pages append an
                // unknown number of rows.
                shimmerList.adapter?.notifyDataSetChanged()
            })

            bookmarksViewModel.error.observe(viewLifecycleOwner, Observer {
                isLoading = false
                // Stepping back lets the next qualifying scroll request the same page again. Page
                // 1 is never decremented.
                if (page > 1) page -= 1
                swipeRefresh.isRefreshing = false
                shimmerList.hideShimmerAdapter()
                it?.let {
                    // Only the speaker list shows the error message. Attendee errors just stop the
                    // spinner and the shimmer.
                    when(bookmarkType){
                        "SPEAKER" -> {
                            AppHelper.showError(requireActivity(), it, "")

                        }
                    }
                }
            })

            removeBookmarkViewModel.removeBookmarkResponse.observe(viewLifecycleOwner, Observer {

                // Acts only when the response has no error and carries a success part.
                if (it?.error==null){
                    if (it?.success !=null) {
                        when (bookmarkType) {
                            "ATTENDEE" -> {
                                // first matching position, or the last one if nothing matches,
                                // which is then left in place
                                var index: Int = 0
                                for ((indexValue, attendeeItem) in attendees.withIndex()) {
                                    index = indexValue
                                    // For example, with ids A, B, C and moduleId B, the loop stops
                                    // at index 1.
                                    if (attendeeItem?.id == (it?.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId) {
                                        break
                                    }
                                }

                                // The recheck keeps the last index from being removed when nothing
                                // matched. An empty list leaves index 0, and 0 < 0 fails.
                                if (index < attendees.size && attendees[index]?.id == (it?.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId) {
                                    attendees.removeAt(index)
                                    shimmerList.adapter?.notifyItemRemoved(index)
                                }
                                // Refreshed after each removal, so removing the last row swaps in
                                // the empty state.
                                showAttendeesEmptyState()
                            }

                            "SPEAKER" -> {
                                // First matching position, or the last one if nothing matches,
                                // which is then left in place.
                                var index: Int = 0
                                for ((indexValue, speakerItem) in speakers.withIndex()) {
                                    index = indexValue
                                    // speakerId is compared as text because moduleId is a string.
                                    // A null speakerId becomes "null".
                                    if (speakerItem?.speakerId.toString() == (it?.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId) {
                                        break
                                    }
                                }
                                if (index < speakers.size && speakers[index]?.speakerId.toString() == (it?.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId) {
                                    speakers.removeAt(index)
                                    shimmerList.adapter?.notifyItemRemoved(index)
                                }
                                showSpeakersEmptyState()
                            }
                        }
                    }
                }
            })
            // A pull-to-refresh resets page to 1 and reloads the lists from the first page.
            swipeRefresh.setOnRefreshListener {
                // Resetting page first makes the result observer treat the reply as page 1,
                // replacing the lists and re-reading totalPages.
                page = 1
                attendees.clear()
                speakers.clear()
                // Notifying right after clearing shows an empty list until the shimmer and the new
                // data arrive.
                shimmerList.adapter?.notifyDataSetChanged()
                callBookmarksApi(true)
            }
        }
    }

    /**
     * Called with isRefresh true for the first page and false for scroll paging. Only a refresh
     * shows the shimmer placeholder.
     */
    fun callBookmarksApi(isRefresh: Boolean = false) {
        // The list must be visible for the shimmer to appear, because an earlier empty state may
        // have hidden it.
        binding.shimmerList.visibility = View.VISIBLE
        if (isRefresh)
            binding.shimmerList.showShimmerAdapter()
        // The request is built after a 500 ms delay on the main thread, so it uses whatever value
        // page holds when the delay ends.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            if (bookmarkType == "ATTENDEE"){
                // The page size is fixed at 10 items.
                val request = BookmarkListRequest(bookmarkType, 10, page)
                bookmarksViewModel.loadBookmarks(Request(Payload(request)))
            }
            else if (bookmarkType == "SPEAKER"){
                val request = BookmarkListRequest(bookmarkType, 10, page)
                bookmarksViewModel.loadBookmarks(Request(Payload(request)))
            }
        }

    }
    /**
     * The label is read from preferences under "SPEAKERS" plus the event id, and falls back to
     * the SPEAKERS string resource when missing or empty.
     */
    private fun showSpeakersEmptyState() {
        // The label is read from preferences under a key made from "SPEAKERS" and the event id,
        // and falls back to the SPEAKERS string resource when missing or empty.
        val sharedPrefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())
        var sub_title_1 = sharedPrefs?.getString("SPEAKERS" + EventConfig.eventId, "")
        sub_title_1 = if (sub_title_1.isNullOrEmpty()) {
            resources.getString(R.string.SPEAKERS)
        }
        else {
            sub_title_1
        }

        binding.emptyState.also() { emptystate ->
            emptystate.imageView.setImageResource(R.drawable.ic_no_bookmarks)
            // The body joins the NO string, a space and the lower-cased label, lower-cased with
            // Locale.ROOT so the result does not depend on the device language.
            emptystate.bodyText.text =
                requireContext().getString(R.string.NO) + " " + (sub_title_1!!.lowercase(
                    Locale.ROOT
                ))

            emptystate.captionText.text = getString(
                R.string.EMPTY_BOOTH_SUB_TITLE,
                sub_title_1!!.lowercase(Locale.ROOT)
            )
            // The list and the empty-state layout are toggled so that exactly one of them is
            // visible.
            if(speakers.isEmpty()) {
                binding.shimmerList.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                binding.shimmerList.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Same as showSpeakersEmptyState, but keyed by "ATTENDEES" plus the event id, with DELEGATES
     * as the fallback label.
     */
    private fun showAttendeesEmptyState() {
        val sharedPrefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())
        var sub_title_1 = sharedPrefs?.getString("ATTENDEES" + EventConfig.eventId, "")
        sub_title_1 = if (sub_title_1.isNullOrEmpty()) {
            resources.getString(R.string.DELEGATES)
        }
        else {
            sub_title_1
        }
        binding.emptyState.also() { emptystate ->
            emptystate.imageView.setImageResource(R.drawable.ic_no_bookmarks)
            emptystate.bodyText.text =
                requireContext().getString(R.string.NO) + " " + (sub_title_1!!.lowercase(
                    Locale.ROOT
                ))

            emptystate.captionText.text = getString(
                R.string.EMPTY_BOOTH_SUB_TITLE,
                sub_title_1!!.lowercase(Locale.ROOT)
            )

            if(attendees.isEmpty()){
                binding.shimmerList.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE
            }else{
                binding.shimmerList.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.GONE
            }
        }
    }

    /**
     * With isAdapterType true, the given item is appended, with no duplicate check, and the whole
     * list is rebound. With false, the row at the found index is removed with an item-removal
     * animation. This does not refresh the empty state.
     */
    fun updateBookmarkList(item : AttendeeItem?, item1 : SpeakerItem?, type : String?, isAdapterType: Boolean){

        when(type) {
            "ATTENDEE" ->{
                // first matching position, or the last one if nothing matches
                var index = 0
                for ((indexValue, attendeeItem) in attendees.withIndex()) {
                    index = indexValue
                    if (attendeeItem?.id == item?.id) {
                        break
                    }
                }

                if (isAdapterType){
                    item?.let { attendees.add(it) }
                    binding.shimmerList.adapter?.notifyDataSetChanged()
                }else{
                    attendees.removeAt(index)
                    binding.shimmerList.adapter?.notifyItemRemoved(index)
                }

            }

            "SPEAKER"-> {

                var index = 0
                for ((indexValue, speakerItem) in speakers.withIndex()) {
                    index = indexValue
                    // Unlike the response observer, this compares speakerId values directly rather
                    // than as text.
                    if (speakerItem?.speakerId == item1?.speakerId) {
                        break
                    }
                }

                if (isAdapterType){
                    item1?.let { speakers.add(it) }
                    binding.shimmerList.adapter?.notifyDataSetChanged()
                }else{
                    speakers.removeAt(index)
                    binding.shimmerList.adapter?.notifyItemRemoved(index)
                }

            }

        }

    }

    override fun onClick(if_click: View?) {
        if_click?.id
    }

}
