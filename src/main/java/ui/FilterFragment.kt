/*
 * Shows one tab of filter tags as a wrapped chip list with a search box, and builds its
 * TagFilterAdapter according to the screen that opened it. Callers create it through newInstance,
 * which packs the inputs into arguments; onCreateView unpacks them into fields, and onViewCreated
 * then builds the adapter. Selections live in the adapter, and getSelectedFilterValues reads them
 * back. On the people tabs, scrolling to the end raises pageNumber and asks pagingListener for the
 * next page, and the adapter's multiSelect flag blocks further requests until setTags resets it.
 */
package ui

import adapters.TagFilterAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterSearchBindingBase
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.geckocon24.R
import com.torritra.models.chat.FilterFields
import com.torritra.models.feeds.Tags
import com.torritra.viewmodels.people.PeopleFilterViewModel
import dorterex.DorteRexFragment2

class FilterFragment() : HiltFilterFragment() {

    /**
     * Assigned only when the SESSION_FILTER argument is non-null; every adapter branch except the
     * fallback reads it.
     */
    lateinit var filterType: String
    var categoryList = arrayListOf<String>()
    var showImage: Boolean = false
    var adapter: TagFilterAdapter? = null
    /**
     * The tag list given to the adapter for the people tabs and for unrecognised source screens.
     */
    val filterTags: ArrayList<Tags> = arrayListOf()
    lateinit var fragmentLayoutBinding: FilterSearchBindingBase
    var cameFrom: String? = null
    /**
     * Replaced by the SESSION_TRACKS_SERIALIZABLE argument when present; the other screens'
     * adapters are built on it.
     */
    var sessionFilterTags: ArrayList<Tags> = arrayListOf()
    var listener: FilterListener? = null
    var searchQuery: String = ""
    var loading = false
    var layoutManager: FlexboxLayoutManager? = null
    /**
     * Holds the layout manager's child count, refreshed on each downward scroll on the people
     * tabs.
     */
    var firstVisibleItem: Int = 0
    var totalItemCount: Int = 0
    /**
     * Holds the position returned by findFirstVisibleItemPosition, refreshed alongside
     * firstVisibleItem.
     */
    var lastVisibleItem: Int = 0
    /**
     * Starts at 0 and is raised before each request, so the first scroll-triggered request asks
     * for page 1.
     */
    var pageNumber: Int = 0
    var pagingListener: PageRequestListener? = null
    val viewModel: PeopleFilterViewModel by viewModels()
    var selectedTagsMap: HashMap<String, List<Tags>>? = null
    var filterFields: ArrayList<FilterFields>? = null
    /** Set by the filter sheet once it has built this tab's category chips. */
    var isTagListPrepared = false
    var hasTags: Boolean = false

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Every input goes into the arguments bundle so it survives fragment recreation, and
         * onCreateView reads the values back under the same keys. sessionFilter defaults to "", so
         * filterType gets assigned unless a caller passes null.
         */
        fun newInstance(
            showImage: Boolean,
            categoryList: ArrayList<String>?,
            cameFrom: String,
            sessionFilterTaglist: ArrayList<Tags> = arrayListOf(),
            sessionFilter: String? = "",
            args: String = "",
            peopleFilterTempMap: HashMap<String, out List<Tags>>? = null,
            attendeeCategoryList: ArrayList<FilterFields>? = null,
            peopleSectionFilter: ArrayList<Tags> = arrayListOf(),
        ): FilterFragment {
            val bundle = Bundle().apply {
                putBoolean("ShowImage", showImage)
                putStringArrayList("CategoryList", categoryList)
                putString("camefrom", cameFrom)
                putSerializable("SESSION_TRACKS_SERIALIZABLE", sessionFilterTaglist)
                putString("SESSION_FILTER", sessionFilter)
                putString("PEOPLE_FILTER_TAGS", args)
                putSerializable("PEOPLE_FILTER_TEMP_HASH_MAP", peopleFilterTempMap)
                putSerializable("PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST", attendeeCategoryList)
                putSerializable("PEOPLE_FILTER_TAG_LIST", peopleSectionFilter)
            }
            return FilterFragment().apply { arguments = bundle }
        }
    }

    public interface FilterListener {
        fun onClear()
        fun onPageRequested(pageNo: Int, searchQuery: String)
    }

    /**
     * Receives the scroll-triggered page requests, with the new page number and the current
     * searchQuery.
     */
    interface PageRequestListener {
        fun onPageLoad(page: Int, searchQuery: String)
    }

    /**
     * Returns the selected tags' values for the session and rooms screens, and their keys for the
     * people tabs and DorteRexFragment2. Any other source screen, or a missing adapter, gives an
     * empty list. For example, a selection {"Keynote" → "7"} yields ["7"] for sessions and
     * ["Keynote"] for people.
     */
    fun getSelectedFilterValues() = adapter?.let { adapter ->
        arrayListOf<String>().apply {
            if (
                adapter.sourceScreen == SessionViewPagerFragment::class.java.simpleName
                || adapter.sourceScreen == RoomsFragment::class.java.simpleName
            ) {
                addAll(adapter.selectedTags.values)
            } else if (
                adapter.sourceScreen == PeopleTabsFragment::class.java.simpleName
                || adapter.sourceScreen == DorteRexFragment2::class.java.simpleName
            ) {
                addAll(adapter.selectedTags.keys)
            }
        }
    } ?: arrayListOf()

    /** The titles of the tags picked on this tab (the adapter keys its selection by title). */
    fun getSelectedTitles(): List<String> = adapter?.selectedTags?.keys?.toList() ?: emptyList()

    /**
     * Does nothing when filteredTags is null or empty, so selectedTags and selectedPositions are
     * then left untouched; clearAllSelections clears them unconditionally.
     */
    fun clearSelectionsIfAny() {
        adapter?.let { adapter ->
            if (!adapter.filteredTags.isNullOrEmpty()) {
                adapter.selectedPositions.clear()
                for (i in 0 until adapter.filteredTags.size) {
                    adapter.filteredTags[i].isSelected = false
                }
                adapter.selectedTags.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun clearAllSelections() {
        adapter?.let { adapter ->
            adapter.selectedPositions.clear()
            for (i in 0 until adapter.filteredTags.size) {
                adapter.filteredTags[i].isSelected = false
            }
            adapter.selectedTags.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Needs the view to exist, because fragmentLayoutBinding is lateinit. A pendingLoad of 0
     * replaces the list; any other value appends to it. The visibility choice depends only on this
     * call's list, so an empty list shows the no-data layout. hasTags is set to true here and
     * never back to false.
     */
    fun setTags(arrayList: ArrayList<Tags>, pendingLoad: Int) {
        if (arrayList.size > 0) {
            fragmentLayoutBinding.recyclerView.visibility = View.VISIBLE
            fragmentLayoutBinding.noDataLayout.visibility = View.GONE
            hasTags = true
        } else {
            fragmentLayoutBinding.recyclerView.visibility = View.GONE
            fragmentLayoutBinding.noDataLayout.visibility = View.VISIBLE
        }
        adapter?.let { adapter ->
            adapter.pendingLoad = pendingLoad
            if (pendingLoad == 0) {
                adapter.filteredTags.clear()
            }
            // Reset to false so that the scroll listener can ask for the next page once this one
            // has arrived.
            adapter.multiSelect = false
            adapter.filteredTags.addAll(arrayList)
            // Starts the range at the old size: with 20 tags held and 10 appended, it starts at 30
            // − 10 = 20.
            adapter.notifyItemRangeInserted(adapter.filteredTags.size - arrayList.size, adapter.filteredTags.size)
            adapter.notifyDataSetChanged()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent; the fragment system attaches the returned root.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.filter_fragment_layout,
            null,
            false
        )


        fragmentLayoutBinding.emptyScreen.let { viewGroup ->
            val bodyText = getString(R.string.NO_RESULT_FOUND)
            val captionText = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
            viewGroup.imageView.setImageResource(R.drawable.ic_no_state)
            viewGroup.bodyText.text = bodyText
            viewGroup.captionText.text = captionText
        }

        // Each field is overwritten only when its key holds a non-null value; otherwise it keeps
        // its declared default.
        arguments?.let { bundle ->

            if (bundle.get("CategoryList") != null) {
                categoryList = bundle.getStringArrayList(
                    "CategoryList"
                )!!
            }
            if (bundle.get("ShowImage") != null) {

                showImage = bundle.getBoolean("ShowImage", false)
            }
            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom", "")
            }

            if (bundle.containsKey("SESSION_TRACKS_SERIALIZABLE") &&
                bundle["SESSION_TRACKS_SERIALIZABLE"] != null
            ) {
                sessionFilterTags =
                    bundle.getSerializable("SESSION_TRACKS_SERIALIZABLE") as ArrayList<Tags>
            }
            if (bundle.get("SESSION_FILTER") != null) {
                filterType = bundle.getString("SESSION_FILTER", "")
            }
            if (bundle.containsKey("PEOPLE_FILTER_TEMP_HASH_MAP") &&
                bundle["PEOPLE_FILTER_TEMP_HASH_MAP"] != null
            ) {
                selectedTagsMap =
                    bundle.getSerializable("PEOPLE_FILTER_TEMP_HASH_MAP") as HashMap<String, List<Tags>>
            }
            if (bundle.containsKey("PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST") &&
                bundle["PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST"] != null
            ) {
                filterFields = bundle.getSerializable("PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST") as ArrayList<FilterFields>
            }
        }

        println("People filterTags - ${filterTags}")

        return fragmentLayoutBinding.root

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's disposables when the fragment is destroyed.
        viewModel.disposables.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentLayoutBinding.searchView.searchViewEditText?.addTextChangedListener(SearchTextWatcher(this))
        fragmentLayoutBinding.clearButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Emptying the text also fires the SearchTextWatcher attached above.
                fragmentLayoutBinding.searchView.searchViewEditText?.setText("")
            }
        })

        layoutManager = FlexboxLayoutManager(componentContext)
        layoutManager!!.flexDirection = 0
        fragmentLayoutBinding.recyclerView.layoutManager = layoutManager

        // Source screens are matched by simple class name. DorteRexFragment2, sessions, rooms and
        // lounge build on sessionFilterTags. The people tabs and the fallback build on filterTags.
        // The fallback passes "" in place of filterType, so it works even when filterType was
        // never assigned. Lounge and the fallback share the same pair of callback classes.
        when {
            cameFrom == DorteRexFragment2::class.java.simpleName -> {
                adapter = TagFilterAdapter(
                    sessionFilterTags,
                    requireActivity(),
                    requireContext(),
                    showImage,
                    LoungeCallbackForwarder(this@FilterFragment),
                    cameFrom ?: "", filterType,
                    VisibilityToggleHandler(this@FilterFragment)
                )
            }
            cameFrom == SessionViewPagerFragment::class.java.simpleName -> {
                adapter = TagFilterAdapter(
                    sessionFilterTags, requireActivity(), requireContext(), showImage,
                    SelectionCallbackForwarder(this@FilterFragment), cameFrom ?: "", filterType,
                    VisibilityToggler(this@FilterFragment)
                )
            }
            cameFrom == RoomsFragment::class.java.simpleName -> {
                adapter = TagFilterAdapter(
                    sessionFilterTags, requireActivity(), requireContext(), showImage,
                    CallbackForwarder(this@FilterFragment), cameFrom ?: "", filterType,
                    VisibilityToggle(this@FilterFragment)
                )
            }
            cameFrom == LoungeFragment::class.java.simpleName -> {
                adapter = TagFilterAdapter(
                    sessionFilterTags, requireActivity(), requireContext(), showImage,
                    ListenerRelay(this@FilterFragment), cameFrom ?: "", filterType, ToggleVisibilityHandler(this@FilterFragment)
                )
            }
            cameFrom == PeopleTabsFragment::class.java.simpleName -> {
                adapter = TagFilterAdapter(
                    filterTags, requireActivity(), requireContext(), showImage,
                    CallbackRelay(this@FilterFragment), cameFrom ?: "", filterType,
                    ListVisibilityToggle(this@FilterFragment)
                )
            }
            else -> {
                adapter = TagFilterAdapter(
                    filterTags, requireActivity(), requireContext(), showImage,
                    ListenerRelay(this@FilterFragment), cameFrom ?: "",
                    "",
                    ToggleVisibilityHandler(this@FilterFragment)
                )
            }
        }

        fragmentLayoutBinding.recyclerView.adapter = adapter
        // The reset fires the text watcher; the flags then leave the search box focusable and
        // clickable.
        fragmentLayoutBinding.searchView.searchViewEditText?.setText("")
        fragmentLayoutBinding.searchView.isFocusable = true
        fragmentLayoutBinding.searchView.isFocusableInTouchMode = true
        fragmentLayoutBinding.searchView.isEnabled = true
        fragmentLayoutBinding.searchView.isClickable = true



        // Requests the next page of people tags when scrolled to the end of the list
        fragmentLayoutBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Acts only on downward scrolls on the people tabs, and only while multiSelect is
            // false, which serves as the in-flight guard.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    val adapter = adapter
                    if (adapter != null && !adapter.multiSelect && cameFrom == PeopleTabsFragment::class.java.simpleName) {
                        layoutManager?.let { firstVisibleItem = it.childCount }
                        layoutManager?.let { totalItemCount = it.itemCount }
                        layoutManager?.let { manager ->
                            lastVisibleItem = manager.findFirstVisibleItemPosition()
                        }

                        // With 10 attached children, a first visible position of 20 and 30 items,
                        // 10 + 20 >= 30, so the next page is requested.
                        if ((firstVisibleItem + lastVisibleItem) >= totalItemCount) {

                            pageNumber += 1
                            // Blocks further requests until setTags resets the flag when the page
                            // arrives.
                            adapter.multiSelect = true
                            pagingListener?.onPageLoad(pageNumber, searchQuery)
                        }
                    }
                }
            }
        })
    }
}
