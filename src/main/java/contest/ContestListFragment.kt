/*
 * Shows one contest's entries, responses or quiz questions inside a ContestNavigationActivity,
 * plus helpers for lazy view-model lookup and a function-backed LiveData observer. onCreateView
 * reads the contest and its status from the arguments and sets the header for ended or upcoming
 * contests. onViewCreated registers ContestActionReceiver, sets up the lists and calls
 * loadQuizOptions, and loadContestItems requests one page of items for the contest's type. Each
 * LiveData is observed at most once per view through a flag that onDestroyView clears, along with
 * the EventBus and receiver registrations. Adapters, lists and paging counters are public fields
 * that the receiver, FeedObserver and ScrollLoadListener change directly.
 */
package contest

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import contest.ui.ContestFeedAdapter
import contest.ui.ContestResponseAdapter
import contest.ui.QuizContestAdapter
import contest.ui.QuizWinnersAdapter
import app.analytics2.AnalyticsTracker
import app.click.ClickHandler as ClickCallback
import app.click.ClickDispatcher
import app.click.ClickDispatcher2 as ClickRelay
import app.torritra.callbacks.ErrorObserver as SimpleObserver
import config.EventConfig
import app.databinding.ActivityBinding
import app.models.ContestLikeEvent
import app.models.FeedLikeEvent
import app.chat.ResponseObserver as ResultObserver
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import network.NetworkUtils
import app.session.ui.DialogClickListener as PopupClickListener
import app.ui.LikesBottomSheetFragment2
import ui.RefreshListener
import app.clicks.ClickHandler as ViewClickListener
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.common.AppFragmentState
import app.ui.PeopleProfileBottomSheet
import com.torritra.models.contest.Comment
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ProfilePictures
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject


/**
 * Picks the ViewModel factory: the owner's default factory if the owner offers one, otherwise the
 * fragment's own. Reading owner.value resolves the Lazy on first use, so the owner is produced
 * only when a ViewModel is first requested.
 */
class PrimaryViewModelFactory(
    val f: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

/**
 * Returns the fragment it was built with; PrimaryOwnerSupplier uses it so that the fragment itself
 * becomes the ViewModelStoreOwner.
 */
class PrimaryFragmentSupplier(val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return f
    }
}

/**
 * Resolves the owner to the fragment returned by the supplier, so ViewModels obtained through this
 * chain live in the fragment's own store and not in the activity's.
 */
class PrimaryOwnerSupplier(
    fragmentSupplier: PrimaryFragmentSupplier
) : Function0<ViewModelStoreOwner> {
    val f: Function0<Fragment> = fragmentSupplier

    override fun invoke(): ViewModelStoreOwner {
        return f.invoke()
    }
}

/**
 * Gives the owner's ViewModelStore; on a fragment owner this throws IllegalStateException if it is
 * read while the fragment is detached from its FragmentManager.
 */
class PrimaryStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

/**
 * Passes on the owner's default creation extras, or CreationExtras.Empty when the owner does not
 * implement HasDefaultViewModelProviderFactory; a fragment owner does implement it, so the
 * fallback applies only to other owners.
 */
class PrimaryExtrasSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * Same logic as PrimaryViewModelFactory. The Secondary, Tertiary and Quaternary groups each repeat
 * the Primary group's five classes line for line, so a change in behaviour must be repeated in
 * each group to keep them alike.
 */
class SecondaryViewModelFactory(
    val f: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

class SecondaryFragmentSupplier(val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return f
    }
}

class SecondaryOwnerSupplier(
    fragmentSupplier: SecondaryFragmentSupplier
) : Function0<ViewModelStoreOwner> {
    val f: Function0<Fragment> = fragmentSupplier

    override fun invoke(): ViewModelStoreOwner {
        return f.invoke()
    }
}

class SecondaryStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

class SecondaryExtrasSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

class TertiaryViewModelFactory(
    val f: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

class TertiaryFragmentSupplier(val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return f
    }
}

class TertiaryOwnerSupplier(
    fragmentSupplier: TertiaryFragmentSupplier
) : Function0<ViewModelStoreOwner> {
    val f: Function0<Fragment> = fragmentSupplier

    override fun invoke(): ViewModelStoreOwner {
        return f.invoke()
    }
}

class TertiaryStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

class TertiaryExtrasSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

class QuaternaryViewModelFactory(
    val f: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

class QuaternaryFragmentSupplier(val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return f
    }
}

class QuaternaryOwnerSupplier(
    fragmentSupplier: QuaternaryFragmentSupplier
) : Function0<ViewModelStoreOwner> {
    val f: Function0<Fragment> = fragmentSupplier

    override fun invoke(): ViewModelStoreOwner {
        return f.invoke()
    }
}

class QuaternaryStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

class QuaternaryExtrasSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * Adapts a Kotlin function to a LiveData Observer and forwards every value unchanged. Equality and
 * hash code come from the wrapped function, so two wrappers around the same function instance are
 * equal. Because LiveData finds observers by equals, observing with a second equal wrapper on the
 * same owner is ignored, and removeObserver with either wrapper removes the observer.
 */
class FunctionObserver(
    val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any object that is both an Observer and a FunctionAdapter counts as equal when its delegate
     * equals this function, even if it is another class; hashCode below uses the same function so
     * the two stay consistent.
     */
    override fun equals(o: Any?): Boolean {
        return if (o is Observer<*> && o is FunctionAdapter)
            function == o.getFunctionDelegate()
        else
            false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

/**
 * Most state is kept in public fields because ContestActionReceiver, FeedObserver and
 * ScrollLoadListener read and change the adapters, counts and paging values on this instance
 * directly.
 */
class ContestListFragment : BaseFragment2() {

    /**
     * All four view models are created with viewModels(), so they belong to this fragment's
     * ViewModelStore and outlive a recreated view. Their LiveData observers, however, are tied to
     * viewLifecycleOwner and must be attached again for each new view.
     */
    val contestViewModel: ContestViewModel by viewModels()
    val optionsViewModel: ContestOptionsViewModel by viewModels()
    val feedViewModel: FeedViewModel by viewModels()
    val navigationViewModel: NavigationCallViewModel by viewModels()
    /**
     * Null until onCreateView inflates the layout; every access goes through ?. or !!, and the
     * other classes reach the views through this field.
     */
    @JvmField
    var binding: ActivityBinding? = null
    /**
     * hostActivity and hostContext are set at the end of onCreateView. onViewCreated and the
     * adapter constructors dereference them with !!, so they must not be used before onCreateView
     * has run.
     */
    var hostActivity: FragmentActivity? = null
    var hostContext: Context? = null
    var seeAllEntries: Boolean = false
    /** How many of the quiz question's options are picked (the option taps count it). */
    @JvmField
    var totalSelected: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflates with fragmentContext from BaseFragment2 rather than the inflater passed in,
        // with no parent and attach false, because the fragment manager adds the returned root to
        // the container itself.
        val layoutInflater = LayoutInflater.from(fragmentContext)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_category_contests_list, null, false)

        // Requests the navigation data each time a view is created. The result goes to
        // NavigateResponseHandler2 through an observer bound to viewLifecycleOwner, so that
        // observer stops receiving once this view is destroyed.
        navigationViewModel.fetchNavigation()

        this.navigationViewModel.navigateResponse.observe(viewLifecycleOwner, Observer(NavigateResponseHandler2(this)))

        if (arguments != null) {
            // Whenever arguments exist, they must carry a ContestListItem under ContestDataItem; a
            // missing or differently typed value makes this cast throw, and onResume later
            // dereferences selectedContest with !!.
            selectedContest = arguments?.getSerializable("ContestDataItem") as ContestListItem

            if (arguments?.containsKey("SelectedContestType")!!) {
                // toString() turns a stored null into the text null, which matches no status. When
                // the key is absent, the field keeps its empty default, and neither value reaches
                // the ENDED or UPCOMING branches below.
                selectedContestType = arguments?.getString("SelectedContestType").toString()
            }

            if (arguments?.containsKey("SeeAllEntries")!!) {
                seeAllEntries = arguments?.getBoolean("SeeAllEntries")!!
            }

            // Status names are compared with the enum names ignoring case, so ended and ENDED both
            // match. For an ended contest the header button and left layout are hidden, and the
            // message depends on the type: ENTRY gets the no-entries text, and every other type,
            // quiz included, gets the no-response text.
            if (selectedContestType.equals(ContestStatus.ENDED.toString(), true)) {
                binding?.includedHeader?.button?.visibility = View.GONE
                binding?.leftLayout?.visibility = View.GONE

                if (selectedContest!!.contestType.equals(ContestType.ENTRY.toString(),true)) {
                    binding?.includedHeader?.bodyText?.text = getString(R.string.CONTEST_ENDED_NO_ENTRIES_FOR_THIS_CONTEST)
                } else {
                    binding?.includedHeader?.bodyText?.text = getString(R.string.CONTEST_ENDED_NO_RESPONSE_FOR_THIS_CONTEST)
                }
            } else if (selectedContestType.equals(ContestStatus.UPCOMING.toString(), true)) {
                binding?.leftLayout?.visibility = View.GONE
                binding?.includedHeader?.button?.visibility = View.GONE
                if (selectedContest!!.contestType.equals(ContestType.ENTRY.toString(),true)) {
                    binding?.includedHeader?.bodyText?.text = getString(R.string.ENTRY_CONTEST_NOT_STARTED_YET)
                } else {
                    binding?.includedHeader?.bodyText?.text = getString(R.string.RESPONSE_CONTEST_NOT_STARTED_YET)
                }
            }
        }

        hostActivity = requireActivity()

        hostContext = requireContext()

        return binding?.root
    }

    /**
     * Requests one page of up to 10 items for the contest's type, using the current page field,
     * which ScrollLoadListener increments before calling again: page 0 is sent first, then 1, and
     * so on. ENTRY, QUIZ and RESPONSE each call a different view-model method; a type matching
     * none of them sends nothing, though the avatar and left layout are still updated.
     */
    fun loadContestItems(contestDataItem: ContestListItem) {
        val appPrefs = AppPrefsProvider.getInstance(requireContext())
        // Missing preferences fall back to an empty name and thumbnail, so the avatar gets
        // initials from an empty name. The avatar view must exist in the toolbar, because it is
        // dereferenced with !!.
        val firstName = if (appPrefs != null) appPrefs.getString("LoggedInUserFirstName", "") else ""
        val userThumb = if (appPrefs != null) appPrefs.getString("LoggedInUserProfileThumb", "") else ""
        val intial = AppHelper.getInitials(firstName)
        GlideHelper.loadProfileImage(binding?.includedToolbar?.avatarImage!!, binding?.includedToolbar?.avatarImage!!.context, userThumb, intial)
        binding?.includedToolbar?.avatarImage!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Runs with contestDetail as it is currently held, so if the detail has not arrived yet,
        // every branch of updateEmptyState hides the left layout.
        updateEmptyState()
        if (contestDataItem.contestType.equals(ContestType.ENTRY.toString(), true)) {
            val contestRequest = ContestRequest()
            contestRequest.contestId = selectedContest?.id
            contestRequest.page = page
            contestRequest.limit = 10
            // Only entry requests carry type ALL; quiz requests carry the status instead, and
            // response requests carry the feed id.
            contestRequest.type = "ALL"
            val requestBody = Request(Payload(contestRequest))
            contestViewModel.submitResponse(requestBody)
            // The fetch above runs on every call, but the observer is attached only on the first
            // call per view. Each call builds a new observer object, so without the flag every
            // page would add another observer and deliver each result again. onDestroyView clears
            // the flag so that the next view, with a new viewLifecycleOwner, gets its own
            // observer.
            if (!entryObserving) {
                entryObserving = true
                contestViewModel.entryContestLiveData.observe(viewLifecycleOwner, ContestLoadObserver(this, 1))
                contestViewModel.errorLiveData.observe(viewLifecycleOwner, SimpleObserver(1))
            }
        } else if (contestDataItem.contestType.equals(ContestType.QUIZ.toString(), true)) {
            binding?.leftLayout?.visibility = View.GONE
            val contestRequest = ContestRequest()
            contestRequest.contestId = selectedContest?.id
            // The status goes out in upper case, so ongoing becomes ONGOING; an empty status stays
            // empty.
            contestRequest.status = selectedContestType.uppercase()
            contestRequest.limit = 10
            contestRequest.page = page
            val requestBody = Request(Payload(contestRequest))
            contestViewModel.fetchQuizContests(requestBody)
            if (!quizObserving) {
                quizObserving = true
                contestViewModel.quizContestListLiveData.observe(
                    viewLifecycleOwner,
                    ResultObserver(
                        6,
                        this
                    )
                )
            }
        } else if (contestDataItem.contestType.equals(ContestType.RESPONSE.toString(), true)) {
            val contestRequest = ContestRequest()
            contestRequest.contestId = selectedContest?.id
            // The feed id comes from contestDetail, so response contests need the detail loaded
            // first; while the detail is null, the request goes out without a feed id.
            contestRequest.feedId = contestDetail?.feedId
            contestRequest.limit = 10
            contestRequest.page = page
            val requestBody = Request(Payload(contestRequest))
            contestViewModel.fetchResponseContests(requestBody)
            if (!responseObserving) {
                responseObserving = true
                // This is app.feed.ResponseObserver, a different class from the
                // app.chat.ResponseObserver that is imported as ResultObserver and used for the
                // quiz list above.
                contestViewModel.responseContestLiveData.observe(viewLifecycleOwner, app.feed.ResponseObserver(4, this))
            }
        }
    }

    /**
     * Shows the left layout only when the contest detail is loaded, the status is ONGOING ignoring
     * case, and either isMultipleEntries is 1 or myEntries is 0; every other case hides it. For
     * example, an ongoing contest with isMultipleEntries 0 and myEntries 2 hides it, while the
     * same contest with myEntries 0 shows it.
     */
    fun updateEmptyState() {
        if (contestDetail != null && contestDetail?.isMultipleEntries == 1) {
            if (selectedContestType.equals(ContestStatus.ONGOING.toString(), true)) {
                binding?.leftLayout?.visibility = View.VISIBLE
                finishEmpty()
            } else {
                binding?.leftLayout?.visibility = View.GONE
                finishEmpty()
            }
        } else if (contestDetail != null && contestDetail?.myEntries == 0) {
            if (selectedContestType.equals(ContestStatus.ONGOING.toString(), true)) {
                binding?.leftLayout?.visibility = View.VISIBLE
                finishEmpty()
            } else {
                binding?.leftLayout?.visibility = View.GONE
                finishEmpty()
            }
        } else {
            binding?.leftLayout?.visibility = View.GONE
            finishEmpty()
        }
    }

    /**
     * Hides the left layout again for an ended contest; it runs at the end of every branch of
     * updateEmptyState.
     */
    private fun finishEmpty() {
        if (selectedContestType.equals(ContestStatus.ENDED.toString(), true)) {
            binding?.leftLayout?.visibility = View.GONE
        }
    }

    /**
     * Chooses the plural string when totalQuestions is above 1 and the singular one otherwise,
     * including 0 and negative values. Both get the two counts formatted by AppHelper: 2 and 5 use
     * the plural text, while 1 and 1 use the singular.
     */
    fun getUnansweredText(unansweredQuestions: Int, totalQuestions: Int): String {
        return if (totalQuestions > 1) {
            getString(R.string.QUESTIONS_ARE_UNANSWERED, AppHelper.formatNumber(unansweredQuestions), AppHelper.formatNumber(totalQuestions))
        } else {
            getString(R.string.QUESTION_IS_UNANSWERED, AppHelper.formatNumber(unansweredQuestions), AppHelper.formatNumber(totalQuestions))
        }
    }

    /** The contest's details (contests/contest-details); ContestLoadObserver loads its items from them. */
    fun loadQuizOptions() {
        val contestRequest = ContestRequest()
        contestRequest.contestId = selectedContest?.id
        val requestBody = Request(Payload(contestRequest))
        // Only the contest id is sent. As in loadContestItems, the request runs on each call while
        // the observers are attached once per view under isFetching, so a reload after a quiz
        // submission reuses the observers already in place.
        contestViewModel.fetchContestDetail(requestBody)
        if (!isFetching) {
            isFetching = true
            contestViewModel.contestDetailLiveData.observe(
                viewLifecycleOwner,
                ContestLoadObserver(this, 0)
            )
            contestViewModel.errorLiveData.observe(viewLifecycleOwner, ContestResponseObserver(this, 0))
        }
    }

    /**
     * Runs on the main thread for FeedLikeEvents posted through EventBus while this fragment is
     * registered, from onResume until onDestroyView. singleOrNull yields null when no row or more
     * than one row has the event's id, so duplicate ids leave the list unchanged. The found row is
     * changed in place, then removed and re-added at the same index, and notifyItemChanged rebinds
     * just that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseLikeEvent(responseLikeEvent: FeedLikeEvent?) {
        responseAdapter?.let {
            val item = responseAdapter?.responseContestList?.singleOrNull { contestItem ->
                contestItem.id == responseLikeEvent?.responseLikeId
            }
            item?.let {
                val index = responseAdapter?.responseContestList?.indexOf(item) ?: -1
                it.isLiked = responseLikeEvent?.isResponseItemLiked
                it.likes = responseLikeEvent?.responseItemLikes
                if (index != -1) {
                    responseAdapter?.responseContestList?.removeAt(index)
                    responseAdapter?.responseContestList?.add(index, item)
                    responseAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Handles the ContestLikeEvent that onLikeClicked posts before its network request, so the
     * entry row shows the new like state and count at once. It follows the same rules as
     * onResponseLikeEvent: an id that matches no entry, or more than one, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(contestLikeEvent: ContestLikeEvent?) {
        entryAdapter?.let {
            val item = entryAdapter?.items?.singleOrNull { contestItem ->
                contestItem.id == contestLikeEvent?.contestLikeId
            }
            item?.let { contestItem ->
                val index = entryAdapter?.items?.indexOf(item) ?: -1
                contestItem.isLiked = contestLikeEvent?.isContestItemLiked
                contestItem.likes = contestLikeEvent?.contestItemLikes
                if (index != -1) {
                    entryAdapter?.items?.removeAt(index)
                    entryAdapter?.items?.add(index, contestItem)
                    entryAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the fragment returns to the foreground, while registration is
        // undone only in onDestroyView, and EventBus throws when the same subscriber registers
        // twice; the check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // selectedContest and its name must be set by now, since both are dereferenced with !!.
        showContestName(selectedContest?.contestName!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flags lets the next view attach fresh observers to its own
        // viewLifecycleOwner; the old observers were removed along with the destroyed view.
        isFetching = false
        entryObserving = false
        quizObserving = false
        responseObserving = false
        likeObserving = false
        navObserving = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        contestViewModel.disposableComposite.clear()
        // The receiver is registered in onViewCreated, so each view registers one and this removes
        // it; the field keeps the instance until the next onViewCreated replaces it.
        if (actionReceiver != null) {
            activity?.unregisterReceiver(actionReceiver)
        }
    }

    /**
     * One flag per LiveData subscription, each set the first time its observer is attached;
     * loadContestItems shows how they are used.
     */
    var entryObserving = false
    var quizObserving = false
    var responseObserving = false
    var resultsObserving = false
    var isFetching = false
    var navObserving = false
    var likeObserving = false
    var count = 0
    /**
     * Zero-based page number sent with each list request; ScrollLoadListener increments it before
     * loading the next page.
     */
    var page = 0
    var selectedContest: ContestListItem? = null
    var selectedContestType: String = ""
    /**
     * Read by updateEmptyState, the response request and the broadcast handlers, each of which
     * treats null as not loaded.
     */
    var contestDetail: ContestDetailResponse? = null
    /**
     * responseItems and entryItems hold the latest batch passed to setResponseList or
     * setEntryList, while the adapters' own lists accumulate every batch.
     */
    var responseItems: ArrayList<ResponseContestItem>? = null
    var entryItems: ArrayList<ResponseContestItem>? = null
    var quizItems: ArrayList<QuizContestItem>? = null
    var quizItemsCopy: ArrayList<QuizContestItem>? = null
    var responseAdapter: ContestResponseAdapter? = null
    var entryAdapter: ContestFeedAdapter? = null
    @JvmField
    var quizAdapter: QuizContestAdapter? = null
    var optionsAdapter: QuizWinnersAdapter? = null
    /**
     * The vertical manager of the main list, created in onViewCreated; ScrollLoadListener reads
     * its child count, item count and first visible position.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * ScrollLoadListener loads a page only while isPaging is false and isFirstPage is true, and it
     * sets isPaging to true when it starts a load.
     */
    var isPaging: Boolean = false
    var isFirstPage: Boolean = true
    /**
     * pageSize and offset are overwritten by ScrollLoadListener with the layout manager's item
     * count and visible child count each time the scroll view reaches its bottom.
     */
    var pageSize = 0
    var offset = 0
    /** Questions answered so far in the quiz contest. */
    var answeredCount = 0
    var pageCounter = 0
    var scrollPosition = 0
    var isRefreshing = false
    var navigateResponse: NavigateCallResponse? = null
    /**
     * Created and registered in onViewCreated, and unregistered in onDestroyView.
     */
    var actionReceiver: ContestActionReceiver? = null
    var selectedItem: ResponseContestItem? = null

    /** The entries' adapter and list, the item being deleted and the host, under the observers' names. */
    var feedAdapter: ContestFeedAdapter?
        get() = entryAdapter
        set(value) { entryAdapter = value }
    var entryList: ArrayList<ResponseContestItem>?
        get() = entryItems
        set(value) { entryItems = value }
    val deletedItem: ResponseContestItem? get() = selectedItem
    val fragmentActivity: FragmentActivity? get() = activity
    /**
     * currentContext and mContext both return context, which is null whenever the fragment is not
     * attached.
     */
    val currentContext: Context? get() = context
    val mContext: Context? get() = context

    /** Hands each value of a like's LiveData to its result handler. */
    class LikeObserver(private val handler: Function1<*, *>) : Observer<Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) {
            (handler as (Any?) -> Any?).invoke(value)
        }
    }

    /** Applies entry/response changes broadcast by the contest screens to the topmost list fragment. */
    class ContestActionReceiver(activity: FragmentActivity?) : BroadcastReceiver() {

        /**
         * Holds the activity passed in, not the context given to onReceive; every branch casts it
         * to ContestNavigationActivity.
         */
        val context: Context?
        val stackSize: Int
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // A deletion. A null id becomes empty, and then nothing changes. With an id and an
            // entry adapter present, the contest's feedCount drops by one and is copied to
            // contestDetail.entries, but only if the result is not negative, so 3 becomes 2 while
            // 0 stays 0. The count drops even when no row has that id.
            if (intent?.extras?.containsKey("DeleteContestWithId") == true) {
                var feedId = intent.getStringExtra("DeleteContestWithId")
                val fragment4 =
                    (this.context as ContestNavigationActivity).supportFragmentManager.fragments[stackSize - 1]
                if (fragment4 is ContestListFragment) {
                    println("New entry deleted")
                    if (feedId == null) {
                        feedId = ""
                    }
                    if (feedId.isNotEmpty() && fragment4.entryAdapter != null) {
                        println("post deleted")
                        var currCount: Int = fragment4.selectedContest?.feedCount ?: 0
                        currCount -= 1
                        if (currCount > -1) {
                            fragment4.selectedContest?.feedCount = currCount
                            fragment4.contestDetail?.entries = currCount
                        }

                        val item = fragment4.entryAdapter?.items?.singleOrNull { contestItem ->
                            contestItem.id == feedId
                        }

                        item?.let { adapterItem ->
                            val index = fragment4.entryAdapter?.items?.indexOf(adapterItem) ?: -1
                            if (index != -1) {
                                fragment4.entryAdapter?.let { adapter ->
                                    adapter.items.removeAt(index)
                                    adapter.notifyItemRemoved(index)
                                    // After the removal, every row from the removed index onward
                                    // is rebound, so rows whose content depends on their position
                                    // are refreshed.
                                    adapter.notifyItemRangeChanged(index, adapter.itemCount)
                                }
                            }
                        }
                    }
                }
            } else if (intent?.extras?.containsKey("LikeFeedPosition") == true) {
                val dataObject = intent.extras?.getSerializable("LikeFeedPosition") as? ResponseContestItem
                val fragment3 =
                    (this.context as ContestNavigationActivity).supportFragmentManager.fragments[stackSize - 1]
                if (fragment3 is ContestListFragment && dataObject != null) {
                    fragment3.entryAdapter?.let {
                        val item = it.items.singleOrNull { contestItem ->
                            contestItem.id == dataObject.id
                        }
                        item?.let { adapterItem ->
                            val index = fragment3.entryAdapter?.items?.indexOf(adapterItem) ?: -1
                            if (index != -1) {
                                fragment3.entryAdapter?.items?.removeAt(index)
                                fragment3.entryAdapter?.items?.add(index, dataObject)
                                fragment3.entryAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
            } else if (intent?.extras?.containsKey("CreateFeedData") == true) {
                val dataObject = intent.extras?.getSerializable("CreateFeedData") as? ResponseContestItem
                val loginResponse = (this.context as ContestNavigationActivity).loginResponse
                if (loginResponse != null && dataObject != null) {
                    val userData = UserData()
                    userData.firstName = loginResponse.firstName
                    userData.lastName = loginResponse.lastName
                    userData.designation = loginResponse.designation
                    val organisationName = loginResponse.organisationName
                    if (!organisationName.isNullOrEmpty()) {
                        userData.organisationName = loginResponse.organisationName
                    }
                    userData.id = loginResponse.id
                    val profilePictures = ProfilePictures()
                    profilePictures.thumb = loginResponse.profilePictures?.thumb
                    userData.profilePictures = profilePictures
                    dataObject.user = userData
                }
                val item = (this.context as ContestNavigationActivity).supportFragmentManager.fragments[stackSize - 1]
                if (item is ContestListFragment && dataObject != null) {
                    println("New entry done")
                    item.selectedContest?.let {
                        val currCount: Int = it.feedCount ?: 0
                        it.feedCount = currCount + 1
                    }
                    item.contestDetail?.let {
                        var currCount: Int = it.entries ?: 0
                        currCount += 1
                        it.entries = currCount
                    }
                    item.entryAdapter?.let {
                        it.items.add(0, dataObject)
                        it.notifyItemInserted(0)
                        it.notifyItemChanged(0)
                        it.notifyItemRangeChanged(0, it.items.size)
                        var shouldRefresh = false
                        if (item.binding?.primaryList?.visibility == View.GONE) {
                            shouldRefresh = true
                        }
                        if (shouldRefresh) {
                            item.binding?.primaryList?.visibility = View.VISIBLE
                            item.binding?.rightLayout?.visibility = View.GONE
                        }
                    }
                    item.updateEmptyState()
                }
            } else if (intent?.extras?.containsKey("FeedCommentData") == true) {
                println("New comment added")
                // Unlike the other branches, this cast is not optional, so a FeedCommentData value
                // that is not a ResponseContestItem throws. The matching row is replaced by the
                // broadcast object.
                val dataObject = intent.extras?.getSerializable("FeedCommentData") as ResponseContestItem
                val item = (this.context as ContestNavigationActivity).supportFragmentManager.fragments[stackSize - 1]
                if (item is ContestListFragment) {

                    item.entryAdapter?.let { adapter ->
                        val contestItem = adapter.items.singleOrNull { contestItem ->
                            contestItem.id == dataObject.id
                        }
                        contestItem?.let { foundItem ->
                            val index = item.entryAdapter?.items?.indexOf(foundItem) ?: -1
                            if (index != -1) {
                                item.entryAdapter?.items?.removeAt(index)
                                item.entryAdapter?.items?.add(index, dataObject)
                                item.entryAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
            } else if (intent?.extras?.containsKey("CreateResponseContestFeed") == true) {
                // A new response arrives as a Comment and is copied field by field into a
                // ResponseContestItem, with the author again taken from loginResponse. The cast is
                // not optional, so another type under this key throws.
                val dataObject = intent.extras?.getSerializable("CreateResponseContestFeed") as Comment
                val dataItem = ResponseContestItem()
                dataItem.position = dataObject.position
                dataItem.likes = dataObject.likes
                dataItem.localCreatedAt = dataObject.localCreatedAt
                dataItem.comment = dataObject.comment
                dataItem.isDeleted = dataObject.isDeleted
                dataItem.isApproved = dataObject.isApproved
                dataItem.feedId = dataObject.feedId
                dataItem.id = dataObject.id
                dataItem.createdAt = dataObject.createdAt
                dataItem.localCreatedAt = dataObject.localCreatedAt
                val loginResponse = (this.context as ContestNavigationActivity).loginResponse
                if (loginResponse != null) {
                    val userData = UserData()
                    userData.firstName = loginResponse.firstName
                    userData.lastName = loginResponse.lastName
                    userData.designation = loginResponse.designation
                    userData.id = loginResponse.id
                    val organisationName = loginResponse.organisationName
                    if (!organisationName.isNullOrEmpty()) {
                        userData.organisationName = loginResponse.organisationName
                    }
                    val profilePictures = ProfilePictures()
                    profilePictures.thumb = loginResponse.profilePictures?.thumb
                    userData.profilePictures = profilePictures
                    dataItem.user = userData
                }
                val item = (this.context as ContestNavigationActivity).supportFragmentManager.fragments[stackSize - 1]
                if (item is ContestListFragment) {
                    println("New response done")
                    item.selectedContest?.let {
                        val currCount: Int = it.feedCount ?: 0
                        it.feedCount = currCount + 1
                    }
                    item.contestDetail?.let {
                        var currCount: Int = it.entries ?: 0
                        currCount += 1
                        it.entries = currCount
                    }
                    // With an adapter in place, the response goes to the top and the list is
                    // shown. Without one, a new adapter is built and attached, the contest banner
                    // is loaded at 400 by 400 pixels with a placeholder from cdnUrl plus contest,
                    // the event id and the banner name, and the response becomes the first row.
                    val currentAdapter = item.responseAdapter
                    if (currentAdapter != null) {
                        currentAdapter.responseContestList.add(0, dataItem)
                        currentAdapter.notifyItemInserted(0)
                        currentAdapter.notifyItemChanged(0)
                        currentAdapter.notifyItemRangeChanged(0, currentAdapter.responseContestList.size)
                        if (item.responseAdapter?.itemCount == 0) {
                            item.binding?.primaryList?.visibility = View.GONE
                            item.binding?.rightLayout?.visibility = View.VISIBLE
                        } else {
                            item.binding?.primaryList?.visibility = View.VISIBLE
                            item.binding?.rightLayout?.visibility = View.GONE
                        }
                    } else {
                        item.responseItems = ArrayList()
                        item.responseAdapter =
                            ContestResponseAdapter(item.hostActivity!!, item)
                        item.binding?.primaryList?.visibility = View.VISIBLE
                        item.binding?.rightLayout?.visibility = View.GONE
                        item.binding?.roundishImageView?.visibility = View.VISIBLE
                        item.binding?.secondaryInfoView?.visibility = View.VISIBLE
                        item.contestDetail?.let {
                            item.contestDetail?.banner?.let {
                                GlideHelper.loadImageWithOptions(
                                    item.binding?.roundishImageView,
                                    item.binding?.roundishImageView?.context,
                                    Store.cdnUrl + "contest/" + EventConfig.eventId + File.separator + item.contestDetail?.banner,
                                    GlideHelper.buildRequestOptions(
                                        R.drawable.ic_bg_contest_placeholder,
                                        overrideWidth = 400,
                                        overrideHeight = 400
                                    )
                                )
                            }
                        }
                        item.responseAdapter =
                            ContestResponseAdapter(item.hostActivity!!, item)
                        item.responseAdapter!!.responseContestList.add(0, dataItem)
                        item.binding?.primaryList?.adapter = item.responseAdapter
                        item.responseAdapter?.let {
                            it.responseContestList.addAll(item.responseItems!!)
                        }
                    }
                    // Recomputes the left layout from the updated contestDetail in both branches.
                    item.updateEmptyState()
                }
            }
        }

        /**
         * The constructor expects a non-null ContestNavigationActivity; any other value makes the
         * cast throw. stackSize is the number of fragments the manager holds at that moment, so
         * the receiver later targets the fragment that was last in that list.
         */
        init {
            this.context = activity
            stackSize = (activity as ContestNavigationActivity).supportFragmentManager.fragments.size
        }
    }

    /**
     * The first call creates the response adapter, attaches it to the main list and fills it.
     * Later calls replace responseItems with the new batch and append that batch to the adapter's
     * list: pages of 10 and then 10 leave responseItems with 10 items and the adapter with 20.
     * hostActivity must already be set, since it is dereferenced with !!.
     */
    fun setResponseList(responseItems: ArrayList<ResponseContestItem>) {
        if (responseAdapter == null) {
            this.responseItems = ArrayList()
            this.responseItems = responseItems
            responseAdapter = ContestResponseAdapter(hostActivity!!, this)
            binding?.primaryList?.adapter = responseAdapter
            responseAdapter?.let {
                it.responseContestList.addAll(this.responseItems!!)
            }
        } else {
            this.responseItems?.clear()
            this.responseItems?.addAll(responseItems)
            responseAdapter?.responseContestList?.addAll(this.responseItems!!)
            responseAdapter?.notifyDataSetChanged()
        }
    }

    @JvmName("setEntryListFn") // the property of this name has the plain JVM getter/setter
    fun setEntryList(entryItems: ArrayList<ResponseContestItem>) {
        if (entryAdapter == null) {
            this.entryItems = ArrayList()
            this.entryItems = entryItems
            entryAdapter = ContestFeedAdapter(requireActivity(), requireContext(), this, null, ContestListFragment::class.java.simpleName)

            binding?.primaryList?.adapter = entryAdapter
            entryAdapter?.let {
                it.items.addAll(this.entryItems!!)
            }
        } else {
            this.entryItems?.clear()
            this.entryItems?.addAll(entryItems)
            entryAdapter?.items?.addAll(this.entryItems!!)
            entryAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Offline, only a toast is shown. Online, the like is toggled at once: an isLiked of YES, in
     * any case, sends an empty isLike and counts one fewer, while anything else sends YES and
     * counts one more; a null count gives 0. The event count never goes below 0, so unliking a row
     * with 0 likes posts 0, and a liked row with 5 likes posts 4. The row's position, which must
     * be non-null, is stored through AppPrefs with itemPosition before the request.
     */
    fun onLikeClicked(contestResponse: ResponseContestItem) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            val dataObject = FeedsItem()
            dataObject.position = contestResponse.position
            val appPrefs = AppPrefsProvider.getInstance(requireContext())
            appPrefs?.putInt(contestResponse.position!!, "itemPosition")
            val feedRequest = FeedRequest()
            feedRequest.feedId = contestResponse.id
            val likes: Int =
                if (contestResponse.isLiked.equals("YES", true)) {
                    feedRequest.isLike = ""
                    val currentLikes = contestResponse.likes
                    if (currentLikes != null) currentLikes - 1 else 0
                } else {
                    feedRequest.isLike = "YES"
                    val currentLikes = contestResponse.likes
                    if (currentLikes != null) currentLikes + 1 else 0
                }
            // The event is posted before the request, so onContestLikeEvent updates the entry row
            // even if the request later fails.
            val responseLikeEvent =
                ContestLikeEvent(contestResponse.id ?: "", feedRequest.isLike ?: "", if (likes >= 0) likes else 0)
            EventBus.getDefault().post(responseLikeEvent)
            val requestBody = Request(Payload(feedRequest))
            // selectedContest and its name must be set, since the name is dereferenced with !!.
            trackContestAction("like", contestResponse.contestId, selectedContest?.contestName!!)
            optionsViewModel.likeFeed(requestBody)
            if (!likeObserving) {
                likeObserving = true
                optionsViewModel.feedLikeLiveData.observe(viewLifecycleOwner, SimpleObserver(2))
            }
        } else {
            val activity = requireActivity()
            val str = resources.getString(R.string.NO_INTERNET_CONNECTION)
            if (str.isNotEmpty()) {
                Toast.makeText(activity, str, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sends a contest action event to the analytics tracker with an empty Bundle and the
     * properties as JSON; the contest type is always reported as entry, whatever the contest's
     * actual type.
     */
    fun trackContestAction(action: String?, contestId: String?, contestName: String?) {
        val bundle = Bundle()
        val eventProperties = JSONObject()
        eventProperties.put("action", action)
        eventProperties.put("contest id", contestId)
        eventProperties.put("contest name", contestName)
        eventProperties.put("contest type", "entry")
        val tracker = AnalyticsTracker()
        tracker.trackEvent(requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "contest action", ContestListFragment::class.java.simpleName, bundle, eventProperties)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receiver is created and registered for every new view and unregistered in
        // onDestroyView, so one is active per view. From Android 8.0 it is registered through
        // ContextCompat with RECEIVER_NOT_EXPORTED; older versions use the plain call.
        actionReceiver = ContestActionReceiver(hostActivity)
        val intentFilter = IntentFilter("com.example.ACTION_SOMETHING")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hostActivity?.let {
                ContextCompat.registerReceiver(it, actionReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        } else {
            hostActivity?.registerReceiver(actionReceiver, intentFilter)
        }
        val verticalManager = LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false)
        // Kept in layoutManager so that ScrollLoadListener can read the visible and total item
        // counts.
        layoutManager = verticalManager
        binding?.primaryList?.layoutManager = verticalManager
        binding?.primaryList?.setDemoLayoutReference(R.layout.shimar_feed)
        binding?.primaryList?.let { recyclerView ->
            val context = hostContext!!
            // 1 is DividerItemDecoration.VERTICAL, matching the list's orientation; the drawable
            // resource must exist, because it is dereferenced with !!.
            val decoration = DividerItemDecoration(context, 1)
            val drawable = ContextCompat.getDrawable(context, R.drawable.recyclerview_item_drawable_space)
            decoration.setDrawable(drawable!!)
            recyclerView.addItemDecoration(decoration)
        }
        // Turning off change animations and setting changeDuration to 0 makes notifyItemChanged,
        // which the like and broadcast updates use, rebind a row in place without a cross-fade.
        // The list must have an item animator, which RecyclerView provides by default.
        val itemAnimator = binding?.primaryList?.itemAnimator!!
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding?.primaryList?.itemAnimator?.changeDuration = 0L
        val horizontalManager = LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
        binding?.secondaryList?.layoutManager = horizontalManager
        binding?.swipeRefreshLayout?.setColorSchemeColors(HDSThemeColorHelper.getThemeColor(requireContext(), getString(R.string.ACCENT_COLOR)))

        binding?.primaryButton?.setOnClickListener(ViewClickListener(19, this))

        binding?.swipeRefreshLayout?.setOnRefreshListener(RefreshListener(this, 1))

        binding?.leftLayout?.setOnClickListener(ClickDispatcher(17, this))

        binding?.secondaryButton?.setOnClickListener(ClickRelay(22, this))

        binding?.includedHeader?.button?.setOnClickListener(ClickCallback(25, this))

        // The contest detail is requested only after the lists and listeners are set up. Earlier
        // scroll listeners are cleared before ScrollAttachListener is added, so the list holds
        // only this one.
        loadQuizOptions()
        binding?.primaryList?.clearOnScrollListeners()
        binding?.primaryList?.addOnScrollListener(ScrollAttachListener(this))
    }

    /**
     * The sheet gets the item id as its content, true and the current navigateResponse, which may
     * still be null. newInstance must already give the sheet an arguments bundle, since
     * requireArguments throws otherwise; isFromResponseContest is added to that bundle before the
     * sheet is shown.
     */
    fun showContestSheet(activity: ContestNavigationActivity, content: String?, isFromResponseContest: Boolean) {
        val contestSheet = LikesBottomSheetFragment2.Factory.newInstance(content, true, navigateResponse)
        val bundle = Bundle()
        bundle.putBoolean("isFromResponseContest", isFromResponseContest)
        contestSheet.requireArguments().putAll(bundle)
        contestSheet.show(activity.supportFragmentManager, LikesBottomSheetFragment2.TAG)
    }

    /**
     * Places the delete-or-report popup relative to the tapped icon. The limit is the screen
     * height times 2.2, or 2.4 on tablets, divided by 3, so 2000 pixels on a phone gives 1466. If
     * the icon's top plus its height passes that limit, the popup is shifted up by 150 pixels, or
     * 115 on tablets. Otherwise it is offset by half of the icon height less 20, minus 25, so a
     * 60-pixel icon gives 20 minus 25, which is -5.
     */
    fun showDeletePopup(view: CustomThemeImageView, position: Int, response: ResponseContestItem) {
        val popupWindow1 = PopupWindow(fragmentContext)
        val inflater = LayoutInflater.from(fragmentContext)
        val popupView = inflater.inflate(R.layout.comment_delete_popup_layout, null)
        popupWindow1.isFocusable = true
        popupWindow1.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popupWindow1.isOutsideTouchable = true
        popupWindow1.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow1.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow1.contentView = popupView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow1.elevation = 20f
        }
        val intArray = IntArray(2)
        view.getLocationInWindow(intArray)
        val y = intArray[1]
        val displayMetrics = requireActivity().resources.displayMetrics
        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        val verticalHep = displayMetrics.heightPixels * (if (isTablet) 2.4 else 2.2)
        val displayHeight = (verticalHep / 3).toInt()
        val preferredheight = view.height - 20
        // The popup was created just above, so it is never showing yet, and this branch always
        // shows it.
        if (!popupWindow1.isShowing) {
            if (view.height + y > displayHeight) {
                if (isTablet) {
                    popupWindow1.showAsDropDown(view, 0, -115)
                } else {
                    popupWindow1.showAsDropDown(view, 0, -150)
                }
            } else {
                popupWindow1.showAsDropDown(
                    view,
                    0,
                    (preferredheight / 2) - 25
                )
            }
        }
        // Must run after the popup is shown, since only then does its content have parents. From
        // Android 6.0 the popup's window root is the content view's grandparent, and before that
        // its parent; its layout parameters then get FLAG_DIM_BEHIND with a dim amount of 0.
        val container: View
        container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow1.contentView.parent.parent as View
        } else {
            popupWindow1.contentView.parent as View
        }
        val manager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val param = container.layoutParams as WindowManager.LayoutParams
        param.flags = param.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        param.dimAmount = 0f
        manager.updateViewLayout(container, param)
        val deleteBtn = popupWindow1.contentView.findViewById<TextView>(R.id.tvDelete)
        val deleteImage = popupWindow1.contentView.findViewById<ImageView>(R.id.ivDelete)
        val deleteLayout = popupWindow1.contentView.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
        deleteBtn.movementMethod = ScrollingMovementMethod()
        // The label and icon read Delete when the current user's id matches the response author's
        // id, ignoring case, and Report otherwise; with no loginResponse, the layout's own text
        // and icon stay. The host activity must be a ContestNavigationActivity, or the cast
        // throws.
        if ((getActivity() as ContestNavigationActivity).loginResponse != null) {
            if ((getActivity() as ContestNavigationActivity).loginResponse?.id.equals(response.user?.id, true)) {
                deleteBtn.text = getString(R.string.DELETE)
                deleteImage.setImageResource(R.drawable.ic_delete)
            } else {
                deleteBtn.text = getString(R.string.REPORT)
                deleteImage.setImageResource(R.drawable.ic_report)
            }
        }
        // The label's click goes to ViewClickListener with the row layout, and the row's click
        // goes to PopupClickListener, which receives the popup, the label, this fragment, the
        // response and its position.
        deleteBtn.setOnClickListener(ViewClickListener(20, deleteLayout))
        deleteLayout.setOnClickListener(PopupClickListener(popupWindow1, deleteBtn, this, response, position, 2))
    }

    /** Where a contest row reports the user, post or like tapped in it. */
    fun interface SelectionCommunicator {
        fun onItemSelectionListener(type: Int, data: Any?)
    }

    /**
     * A user opens their profile; a post opens its detail; a like count opens who liked it, and a
     * like icon (a Pair tagged LIKE_SELECTION) likes or unlikes the post.
     */
    val communicator = SelectionCommunicator { type, data ->
        when (type) {
            // A user may arrive alone or as the second value of a Pair; anything that is not a
            // UserData, or a user without an id, is ignored.
            USER_SELECTED -> {
                val user = (if (data is Pair<*, *>) data.second else data) as? UserData
                user?.id?.let { showUserProfile(it) }
            }
            // The detail screen gets the item, the contest status and title, and isAllowComment,
            // which is 0 while contestDetail is not loaded. Nothing opens unless the host is a
            // ContestNavigationActivity.
            POST_SELECTED -> (data as? ResponseContestItem)?.let { item ->
                val bundle = Bundle()
                bundle.putSerializable("ResponseContestItem", item)
                bundle.putString("contestStatus", selectedContestType)
                bundle.putInt("isAllowComment", contestDetail?.isAttendeeCanComment ?: 0)
                bundle.putString("contestTitle", selectedContest?.contestName)
                (hostActivity as? ContestNavigationActivity)?.fragmentNavigator?.showFragment(AppFragmentState.CONTEST_DETAIL, bundle, true)
            }
            // A Pair toggles the like of the ResponseContestItem it carries. Any other value opens
            // the likes sheet for that item's id with isFromResponseContest false, passing a null
            // id when the value is not a ResponseContestItem. Types other than 1 to 3 fall through
            // the when and do nothing.
            LIKE_SELECTED -> if (data is Pair<*, *>) {
                (data.second as? ResponseContestItem)?.let { onLikeClicked(it) }
            } else {
                (hostActivity as? ContestNavigationActivity)?.let { showContestSheet(it, (data as? ResponseContestItem)?.id, false) }
            }
        }
    }

    /** The rows' actions under the names their adapters call them by. */
    fun handleLikeDislikeActions(item: ResponseContestItem) = onLikeClicked(item)

    /**
     * The view must be a CustomThemeImageView, or the cast throws.
     */
    fun showPopUpMenu(view: View, holder: RecyclerView.ViewHolder, position: Int, item: ResponseContestItem) =
        showDeletePopup(view as CustomThemeImageView, position, item)

    /**
     * Opens the likes sheet with isFromResponseContest true; nothing happens when the activity is
     * missing or is not a ContestNavigationActivity.
     */
    fun setLikedUsers(item: ResponseContestItem) {
        (activity as? ContestNavigationActivity)?.let { showContestSheet(it, item.id, true) }
    }

    fun showProfileDialog(user: com.torritra.models.contest.UserData?) {
        user?.id?.let { showUserProfile(it) }
    }

    fun showAttendeeDialog(userId: String) = showUserProfile(userId)

    /** The profile of a contest post's author. */
    fun showUserProfile(userId: String) {
        // Shown with parentFragmentManager, which throws if the fragment is not attached; the
        // sheet gets this class's simple name, 0, an empty string and the user id.
        PeopleProfileBottomSheet.newInstance(ContestListFragment::class.java.simpleName, 0, "", userId)
            .show(parentFragmentManager, PeopleProfileBottomSheet.TAG)
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
        /** The same zero under the name the Java observers read. */
        @JvmField
        val ZERO = DEFAULT_INDEX
        const val DEFAULT_POSITION = 0
        const val USER_SELECTED = 1
        const val POST_SELECTED = 2
        const val LIKE_SELECTED = 3
        const val LIKE_SELECTION = 4
        const val USER_SELECTION = 5

        /** Reports whether the last question in the list has an option marked "YES". */
        @JvmStatic
        fun hasCheckedOption(list: ArrayList<QuizContestItem>): Boolean {
            // The flag is reset for every question, so only the last question decides the result:
            // questions with a YES option followed by one without give false. An empty list gives
            // false, and a question whose options are null throws through !!. Matching YES ignores
            // case, and a null isChecked never matches.
            val size = list.size
            var checked = false
            for (i in 0 until size) {
                val options = list[i].options
                checked = false
                for (j in 0 until options!!.size) {
                    val option = options[j]
                    if (option?.isChecked.equals("YES", true)) {
                        checked = true
                    }
                }
            }
            return checked
        }
    }

    /** The answer to the submitted quiz: the contest reloads with the user's answers, or the server's error shows. */
    fun handleQuizSubmitResult(result: com.torritra.models.common.CommonResponse<com.torritra.models.contest.QuizContestItem>?) {
        // Any non-null success reloads the contest detail through loadQuizOptions; otherwise the
        // error is shown, and that error is null when the whole result is null.
        if (result?.success != null) loadQuizOptions() else AppHelper.showError(requireContext(), result?.error, "")
    }
}

/** The list screen's empty state (the included empty-contest layout), its message and its response list. */
internal val ActivityBinding.noDataView: View get() = includedHeader.root
/**
 * noDataLayout is the same included binding whose root is noDataView, and messageText is the
 * bodyText that onCreateView fills for ended and upcoming contests; responseList is the main list.
 */
internal val ActivityBinding.noDataLayout: app.databinding.ButtonBodyBinding get() = includedHeader
internal val app.databinding.ButtonBodyBinding.messageText get() = bodyText
internal val ActivityBinding.responseList get() = primaryList
