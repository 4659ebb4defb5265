/*
 * Shows the user's scheduled meetings as a paged list, with pull-to-refresh, a filter radio group
 * and an empty screen. onViewCreated resets the paging fields, builds the adapter over the shared
 * schedules list and calls loadMeetings. loadMeetings asks MeetingsViewModel for page `offset` of
 * 10 items and attaches the response and error observers once per view. Several listener and
 * observer objects are given `this`, and the paging fields are public @JvmField members. EventBus
 * is registered in onStart and unregistered in onDestroyView; an hour-format event re-binds the
 * rows, and a time-zone event restarts paging from page 1.
 */
package app.mysession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callback.BooleanValueCallback
import app.callback.NoArgCallback
import app.databinding.RefreshListBinding
import app.torritra.callbacks.CheckedChangeListener
import app.torritra.callbacks.ScrollRefreshListener
import app.listeners.ScrollChangeListener
import app.login.listeners.ResponseObserver
import network.NetworkUtils
import app.util2.AppPrefs
import app.util2.ScrollTouchBinder
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.ui.activity.BaseActivity
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.models.meeting.ListSchedule
import app.models.MessageEvent
import app.models.TouchStateEvent
import meeting.response.MyScheduleMeetingAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The paging state lives in fields of the fragment instance, so it outlives a destroyed view and
 * is reset whenever a new view is created.
 */
class MyScheduleMeetingsFragment : DisposableContainer() {
    private lateinit var fragmentMyScheduleMeetingsBinding: RefreshListBinding
    private val meetingsViewModel: MeetingsViewModel by viewModels()
    private val interactionViewModel: MeetingInteractionViewModel by viewModels()
    private val joinViewModel: MeetingJoinViewModel by viewModels()
    /**
     * Created in onViewCreated for each new view, so it is null until the first view exists.
     */
    @JvmField var adapter: MyScheduleMeetingAdapter? = null
    @JvmField var isLoadingMore = false
    @JvmField var itemCount = 0
    /**
     * Passed to the adapter as its list, so it is cleared and refilled in place; being a val, it
     * can never be swapped for another list.
     */
    @JvmField val schedules = ArrayList<ListSchedule>()
    /**
     * Page number sent as the request offset, starting at 1; it is reset to 1 on each new view and
     * on a time-zone change.
     */
    @JvmField var offset = 1
    @JvmField var isRefreshing = false
    /** Set from each page's totalPages; the scroll listener loads the next page only while it holds. */
    @JvmField var hasNextPage = false
    /**
     * Guards against attaching the LiveData observers more than once for the same view lifecycle.
     */
    private var isObserving = false

    /**
     * Called by the adapter through emptyStateCallback. With zero schedules it hides the scroll
     * view and shows the bottom layout with the empty screen; otherwise it does the reverse.
     */
    fun updateEmptyState() {
        if (schedules.size == 0) {
            fragmentMyScheduleMeetingsBinding.apply {
                nestedScrollView.visibility = View.GONE
                bottomLayout.visibility = View.VISIBLE
            }

            // The tab name is read only from a BaseActivity, with "MEETINGS" as that method's
            // default argument.
            val name = if (requireActivity() is BaseActivity<*>) {
                (requireActivity() as BaseActivity<*>).getTabNameOrDefault("MEETINGS")
            } else {
                ""
            }
            // The empty title is the EMPTY_SESSIONS_TITLE format filled with the tab name.
            val stringTtl = getString(
                R.string.EMPTY_SESSIONS_TITLE, name
            )
            fragmentMyScheduleMeetingsBinding.apply {
                emptyScreen.imageView.setImageResource(R.drawable.ic_empty_room)
                emptyScreen.bodyText.setText(stringTtl)
                // The caption is cleared so that no text from an earlier use stays visible.
                emptyScreen.captionText.setText("")
            }
        } else {
            fragmentMyScheduleMeetingsBinding.apply {
                bottomLayout.visibility = View.GONE
                nestedScrollView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds a request with a page size of 10 and the current offset, wraps it as
     * Request(Payload(MeetingRequest)), and passes the request to the view model together with the
     * current network availability.
     */
    fun loadMeetings() {
        var listStatus = MeetingRequest()
        listStatus.limit = 10
        listStatus.offset = offset
        listStatus.calenderDisplay = ""
        // If the prefs provider is null or the key is missing, the request carries an empty
        // string, because `?.` together with orEmpty() covers both cases.
        listStatus.time_zone =
            AppPrefs.AppPrefsProvider.getInstance(requireContext())?.getString("TimeZoneName_", "")
                .orEmpty()

        var meetingRequest = Payload(listStatus)
        var request = Request(meetingRequest)
        meetingsViewModel.fetchMeetings(request, NetworkUtils.isNetworkAvailable(requireActivity()))

        // Only the first load in a view attaches the response observer, so later pages do not add
        // duplicate observers. The error observer is attached along with it.
        if (!isObserving) {
            isObserving = true
            meetingsViewModel.meetingResponse.observe(viewLifecycleOwner, ResponseObserver(9, this))
            meetingsViewModel.error.observe(viewLifecycleOwner, ui.ResponseObserver(this, 9))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and attachToRoot set to false; the container argument is not
        // used.
        fragmentMyScheduleMeetingsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_my_schedule_meetings,
            null,
            false
        )
        // A new view needs new observers bound to its own viewLifecycleOwner, so the guard is
        // reopened here before onViewCreated calls loadMeetings.
        isObserving = false
        return fragmentMyScheduleMeetingsBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The observers attached with the old viewLifecycleOwner are removed with that view, so
        // the next view must attach them again.
        isObserving = false
        // Clears the view model's disposables when the view goes away; the view model itself is
        // kept with the fragment.
        meetingsViewModel.disposables.clear()

    }

    /**
     * Delivered on the main thread, where the adapter and the views have to be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // An hour-format change only re-binds the rows already loaded. A time-zone change resets
        // paging and refetches from page 1, since the time zone is part of each request.
        if (event?.value == "CHANGE_IN_HR_FORMAT") {
            adapter?.notifyDataSetChanged()
        } else if (event?.value == "CHANGE_IN_TIMEZONE_FORMAT") {
            // Reset the same way as in onViewCreated, except for isObserving, which stays set so
            // that the reload adds no second observer.
            offset = 1
            itemCount = 0
            schedules.clear()
            isLoadingMore = false
            isRefreshing = false
            loadMeetings()
        }
    }

    /**
     * Unregistration happens in onDestroyView rather than in onStop, so events still arrive while
     * the view exists. The isRegistered check stops a repeated onStart from registering twice,
     * which EventBus rejects.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These fields survive a view recreation, for example when the fragment returns from the
        // back stack, so each new view starts again from page 1 with an empty list.
        offset = 1
        itemCount = 0
        schedules.clear()
        isLoadingMore = false
        isRefreshing = false
        isObserving = false
        // The adapter gets an empty host list, and its action callback does nothing here.
        adapter = MyScheduleMeetingAdapter(
            schedules = schedules,
            activity = requireActivity(),
            context = requireContext(),
            hostCreationList = arrayListOf(),
            viewModel = interactionViewModel,
            joinViewModel = joinViewModel,
            lifecycleOwner = viewLifecycleOwner,
            callback = object : NoArgCallback {
                override fun onNoArgAction() {
                }
            },
            sourceFragment = MyScheduleMeetingsFragment::class.java.simpleName,
            emptyStateCallback = { updateEmptyState() }
        )
        fragmentMyScheduleMeetingsBinding.shimmerList.setAdapter(adapter)
        // The first page is requested once the adapter is attached to the list.
        loadMeetings()
        fragmentMyScheduleMeetingsBinding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.appColor
            )
        )
        fragmentMyScheduleMeetingsBinding.refreshLayout.setOnRefreshListener(ScrollRefreshListener(2, this))


        // The first radio button is checked and given the tick as the default filter, and the tick
        // is cleared from every other button.
        if (fragmentMyScheduleMeetingsBinding.filterGroup.childCount > 0) {
            val firstRadioButton = fragmentMyScheduleMeetingsBinding.filterGroup.getChildAt(0) as RadioButton
            firstRadioButton.isChecked = true
            styleRadioButton(firstRadioButton, true)
            uncheckOtherButtons(fragmentMyScheduleMeetingsBinding.filterGroup, firstRadioButton.id)
        }


        // This listener is attached after the default selection, so checking the first button
        // above does not trigger it.
        fragmentMyScheduleMeetingsBinding.filterGroup.setOnCheckedChangeListener(CheckedChangeListener(2, this))
        // Post an event whenever the scroll view's touch state changes
        ScrollTouchBinder.attachTouchListener(fragmentMyScheduleMeetingsBinding.scrollView, object : BooleanValueCallback {
            override fun onFlagChanged(state: Boolean) {
                // The event's enabled flag is the inverse of the touch state: while the scroll
                // view is touched (true), the event carries enabled = false, and when the touch
                // ends (false), enabled = true.
                if (state == true) {
                    val event = TouchStateEvent()
                    event.enabled = false
                    EventBus.getDefault().post(event)
                } else if (state == false) {
                    val event = TouchStateEvent()
                    event.enabled = true
                    EventBus.getDefault().post(event)
                }
            }
        })

        fragmentMyScheduleMeetingsBinding.scrollView.setOnScrollChangeListener(
            ScrollChangeListener(
                this, 2
            )
        )
    }

    /**
     * A checked button gets the tick drawable on its right, tinted with appColor using SRC_ATOP.
     * An unchecked button has all four compound drawables removed. The method also sets isChecked
     * to match.
     */
    fun styleRadioButton(radioBtn: RadioButton, isChecked: Boolean) {
        radioBtn.isChecked = isChecked

        if (isChecked) {
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_radio_tick, 0
            )

            // compoundDrawables always holds four slots, and `?.` skips the empty ones (left, top
            // and bottom here).
            radioBtn.compoundDrawables.forEach { drawable ->
                drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(
                        requireContext(), R.color.appColor
                    ), BlendModeCompat.SRC_ATOP
                )
            }
        } else {
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Unstyles every RadioButton child whose id is not selectedId; children that are not
     * RadioButtons are skipped.
     */
    fun uncheckOtherButtons(radioGroup: RadioGroup, selectedId: Int) {
        for (i in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(i)
            if (child is RadioButton && child.id != selectedId) {
                styleRadioButton(child, false)
            }
        }
    }

    /**
     * The binding is lateinit, so calling this before onCreateView throws.
     */
    fun getBinding() = fragmentMyScheduleMeetingsBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** The layout's scroll view, and its empty screen (layout_empty_screen, the binding's toolbar slot). */
private val RefreshListBinding.nestedScrollView get() = scrollView
private val RefreshListBinding.emptyScreen get() = toolbar

/** The request's isCalenderDisplay flag ("" asks for the paged list). */
private var MeetingRequest.calenderDisplay: Any?
    get() = isCalenderDisplay
    set(value) { isCalenderDisplay = value }
