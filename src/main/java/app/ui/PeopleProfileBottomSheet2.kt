/*
 * Builds a speaker profile bottom sheet that loads the speaker's details by id, fills the card and
 * toggles a bookmark on the server. ProfileSheetCallback ties the header fade, notch height and
 * content margin to the sheet's drag offset, and closes the card when the sheet is hidden.
 * AdapterDismissListener lets a sheet opened from the card close the card with it. Each numbered
 * set of producers forms a chain: the fragment producer feeds the owner producer. A lazily
 * resolved owner then supplies the ViewModel store, the creation extras and the factory, falling
 * back to the fragment's own default factory. ProfileObserverAdapter turns a plain function into a
 * LiveData Observer whose equality follows that function.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.callback.OnDismissListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Ref

/**
 * Logs the dismiss and forwards it to the card, which closes itself only while it is still added.
 */
class AdapterDismissListener(val fragment: PeopleProfileBottomSheet2, val key: String) : OnDismissListener {
    override fun onDismiss() {
        println("OnDismiss - adpter")
        fragment.handleSheetDismissed(key)
    }
}

/**
 * Fades the header in and shrinks the notch while the sheet is dragged open.
 */
class ProfileSheetCallback(
    val dialog: BottomSheetDialog,
    val fragment: PeopleProfileBottomSheet2,
    val notchHeight: Int,
    val topMargin: Ref.IntRef
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Example: with slideOffset 0.5, notchHeight 40 and topMargin 60, the header gets alpha 0.5
     * and is visible, the notch is 20 px high and the content is pushed down 30 px.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val offset = slideOffset.toDouble()
        // Only offsets from 0 to 1 (peek to expanded) are handled; negative offsets, from dragging
        // below the peek height toward hidden, leave the layout as it was.
        if (0.0 <= offset && offset <= 1.0) {
            fragment.layoutBottomSheetBinding.expandedHeader.alpha = slideOffset
            // At 0.1 or below, the header is GONE even though its alpha is still above zero, so it
            // takes no space near the peek position.
            if (offset > 0.1) {
                fragment.layoutBottomSheetBinding.expandedHeader.visibility = View.VISIBLE
            } else {
                fragment.layoutBottomSheetBinding.expandedHeader.visibility = View.GONE
            }
            // The notch shrinks linearly, from its full height at offset 0 to zero at offset 1.
            val remaining = 1 - slideOffset
            val height = notchHeight
            val relNotch = fragment.layoutBottomSheetBinding.relNotch
            val layoutParams = relNotch.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = (remaining * height).toInt()
            // Assigning layoutParams back requests a new layout, so the changed height takes
            // effect.
            relNotch.layoutParams = layoutParams
            // A fresh RelativeLayout params object replaces whatever params and layout rules
            // contentLayout had, on every slide.
            val params: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The margin is read from the shared IntRef on each slide, so a value written after
            // this callback was built is still used; for example, 0.25 × 80 gives a 20 px top
            // margin.
            params.setMargins(0, (slideOffset * topMargin.element).toInt(), 0, 0)
            fragment.layoutBottomSheetBinding.contentLayout.layoutParams = params
        }
    }

    /**
     * The window dims and shows the header only when fully expanded; every other state hides the
     * header and clears the dim.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (BottomSheetBehavior.STATE_EXPANDED == newState) {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            fragment.layoutBottomSheetBinding.expandedHeader.visibility = View.VISIBLE
        } else {
            fragment.layoutBottomSheetBinding.expandedHeader.visibility = View.GONE
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Hiding the sheet by dragging closes the whole card, after the header and dim have
        // already been reset above.
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            fragment.dismiss()
        }
    }
}

/**
 * Equality and hash follow the wrapped function, so two adapters around the same function count as
 * the same observer in any lookup that uses equals.
 */
class ProfileObserverAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * The other object must be both an Observer and a FunctionAdapter; then only their delegates
     * are compared.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

/**
 * Reading ownerLazy.value resolves the lazy owner. If that owner supplies a default factory, it is
 * used; otherwise the fragment's default factory is used.
 */
class FirstVmFactoryProducer(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner != null) {
            val factory = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}

/**
 * Always returns the fragment it was built with; it is the start of the owner chain.
 */
class FirstVmFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/**
 * Casts the fragment to ViewModelStoreOwner, which a Fragment already is; any other object would
 * throw ClassCastException.
 */
class FirstVmOwnerProducer(fragmentProducer: FirstVmFragmentProducer) : () -> ViewModelStoreOwner {
    /**
     * The field is typed as returning Any?, which is why invoke needs the cast.
     */
    val fragmentProducer: () -> Any? = fragmentProducer

    override fun invoke(): ViewModelStoreOwner = fragmentProducer.invoke() as ViewModelStoreOwner
}

/**
 * Returns the store of the lazily resolved owner, so ViewModels live as long as that owner's
 * store.
 */
class FirstVmStoreProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

/**
 * Uses the owner's default creation extras when it has a default factory, otherwise
 * CreationExtras.Empty.
 */
class FirstVmExtrasProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

/**
 * Same lookup as FirstVmFactoryProducer: the owner's default factory first, then the fragment's.
 */
class SecondVmFactoryProducer(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner != null) {
            val factory = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}

class SecondVmFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/**
 * Same cast as FirstVmOwnerProducer.
 */
class SecondVmOwnerProducer(fragmentProducer: SecondVmFragmentProducer) : () -> ViewModelStoreOwner {
    val fragmentProducer: () -> Any? = fragmentProducer

    override fun invoke(): ViewModelStoreOwner = fragmentProducer.invoke() as ViewModelStoreOwner
}

class SecondVmStoreProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

/**
 * Same fallback to CreationExtras.Empty as FirstVmExtrasProducer.
 */
class SecondVmExtrasProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

/**
 * Same lookup as FirstVmFactoryProducer.
 */
class ThirdVmFactoryProducer(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner != null) {
            val factory = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}

class ThirdVmFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

class ThirdVmOwnerProducer(fragmentProducer: ThirdVmFragmentProducer) : () -> ViewModelStoreOwner {
    val fragmentProducer: () -> Any? = fragmentProducer

    override fun invoke(): ViewModelStoreOwner = fragmentProducer.invoke() as ViewModelStoreOwner
}

class ThirdVmStoreProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

/**
 * Same fallback to CreationExtras.Empty as FirstVmExtrasProducer.
 */
class ThirdVmExtrasProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

/**
 * Same lookup as FirstVmFactoryProducer.
 */
class FourthVmFactoryProducer(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner != null) {
            val factory = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}

class FourthVmFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

class FourthVmOwnerProducer(fragmentProducer: FourthVmFragmentProducer) : () -> ViewModelStoreOwner {
    val fragmentProducer: () -> Any? = fragmentProducer

    override fun invoke(): ViewModelStoreOwner = fragmentProducer.invoke() as ViewModelStoreOwner
}

class FourthVmStoreProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

/**
 * Same fallback to CreationExtras.Empty as FirstVmExtrasProducer.
 */
class FourthVmExtrasProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

/**
 * Same lookup as FirstVmFactoryProducer.
 */
class FifthVmFactoryProducer(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner != null) {
            val factory = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}

class FifthVmFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/**
 * Same cast as FirstVmOwnerProducer.
 */
class FifthVmOwnerProducer(fragmentProducer: FifthVmFragmentProducer) : () -> ViewModelStoreOwner {
    val fragmentProducer: () -> Any? = fragmentProducer

    override fun invoke(): ViewModelStoreOwner = fragmentProducer.invoke() as ViewModelStoreOwner
}

class FifthVmStoreProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

/**
 * Same fallback to CreationExtras.Empty as FirstVmExtrasProducer.
 */
class FifthVmExtrasProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

/**
 * A speaker's profile card: the speaker's details from the server and bookmark.
 */
class PeopleProfileBottomSheet2 : SettingsFragmentBase(TAG), android.view.View.OnClickListener {

    /**
     * Set in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Inflated in onCreateDialog; ProfileSheetCallback and every handler here read views through
     * it, so it must exist before they run.
     */
    lateinit var layoutBottomSheetBinding: app.databinding.MainScreenBinding
    /**
     * Holds the last loaded detail, and its isBookmark is the bookmark state the click handler
     * reads; while it is null, a bookmark click always sends an add.
     */
    var peopleDetailResponse: com.torritra.models.people.PeopleDetailResponse? = null
    var navigateCallResponse: com.torritra.models.navigate.NavigateCallResponse? = null
    /**
     * Gets the new bookmark state and position as soon as the request is sent, before any server
     * reply.
     */
    var listener: app.callback.BooleanIntCallback? = null
    /** Told once the speaker's bookmark was taken off on the server. */
    var meetingCallback: BookmarkCallback? = null
    /**
     * Filled from the "SpeakerId" argument, defaulting to an empty string; it is both the id that
     * is loaded and the id that is bookmarked.
     */
    var speakerId = ""
    var position = 0

    /**
     * Each ViewModel is scoped to this fragment and created on first access, which happens inside
     * onCreateDialog.
     */
    private val speakerViewModel: com.torritra.viewmodels.speaker.SpeakerViewModel by viewModels()
    private val addBookmarkViewModel: com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel by viewModels()

    /**
     * The order matters: the content view must be set before the behavior is looked up, and the
     * arguments must be read before the load that uses speakerId.
     */
    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        layoutBottomSheetBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, com.torritra.geckocon24.R.layout.layout_people_profile, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        arguments?.let {
            speakerId = it.getString("SpeakerId", "")
            position = it.getInt("position", 0)
        }
        // The binding root's parent exists only after setContentView; the behavior comes from that
        // container.
        val behavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val screenHeight = android.content.res.Resources.getSystem().displayMetrics.heightPixels
        // Peek height is two thirds of the screen with integer division; for example, 2000 px
        // gives 2000 − 666 = 1334 px.
        behavior.peekHeight = screenHeight - screenHeight / 3
        layoutBottomSheetBinding.frameContainer.setOnClickListener(this)
        layoutBottomSheetBinding.sixthButton.setOnClickListener(this)
        layoutBottomSheetBinding.shimmerLayout.visibility = View.VISIBLE
        // The shimmer is hidden and the content shown for every response, but the card is filled
        // only when there is no error and the data is non-null.
        speakerViewModel.peopleDetailResult.observe(this) { response ->
            layoutBottomSheetBinding.shimmerLayout.visibility = View.GONE
            layoutBottomSheetBinding.eighthLinearLayout.visibility = View.VISIBLE
            if (response.error == null) {
                peopleDetailResponse = response.success?.data
                // The flags passed as 1, 1 make secondRecyclerView visible on this path.
                peopleDetailResponse?.let { bindProfile(it, 1, 1) }
            }
        }
        // A successful add only marks the bookmark; no listener or callback is told here.
        addBookmarkViewModel.bookmarkResponse.observe(this) { if (it.error == null) setBookmarked(true) }
        // A successful remove clears the mark and also tells meetingCallback.
        removeBookmarkViewModel.removeBookmarkResponse.observe(this) {
            if (it.error == null) {
                setBookmarked(false)
                meetingCallback?.onBookmarkRemoved()
            }
        }
        speakerViewModel.loadPeopleDetail(com.torritra.models.common.Payload(com.torritra.models.people.PeopleDetailResponse()), speakerId, true)
        return bottomSheet
    }

    /**
     * eventList and meetingList are the viewer's access flags for sessions and meetings.
     */
    fun bindProfile(detail: com.torritra.models.people.PeopleDetailResponse, eventList: Int, meetingList: Int) {
        // When name is null, the non-null first and last names are joined with a space; if both
        // are null, the heading is empty.
        layoutBottomSheetBinding.fourthHeadingText.text = detail.name ?: listOfNotNull(detail.userInfo?.firstName, detail.userInfo?.lastName).joinToString(" ")
        layoutBottomSheetBinding.bodyText.text = layoutBottomSheetBinding.fourthHeadingText.text
        // Uses position, then the user's designation, then an empty string.
        layoutBottomSheetBinding.firstCaptionText.text = detail.position ?: detail.userInfo?.designation ?: ""
        layoutBottomSheetBinding.secondBodyText.text = detail.longDescription ?: detail.shortDescription ?: ""
        com.torritra.utils.GlideHelper.loadImage(layoutBottomSheetBinding.avatarImage, requireContext(), detail.profileImg, null)
        // Only eventList equal to 1 shows the list; any other value hides it.
        layoutBottomSheetBinding.secondRecyclerView.visibility = if (eventList == 1) View.VISIBLE else View.GONE
        // A null isBookmark counts as not bookmarked.
        setBookmarked(detail.isBookmark == true)
    }

    /**
     * Keeps the model flag and the button's selected state in step; if no detail is loaded yet,
     * only the button changes.
     */
    private fun setBookmarked(bookmarked: Boolean) {
        peopleDetailResponse?.isBookmark = bookmarked
        layoutBottomSheetBinding.sixthButton.isSelected = bookmarked
    }

    /**
     * Clicks are told apart by view id; tapping frameContainer closes the card.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            layoutBottomSheetBinding.frameContainer.id -> dismiss()
            layoutBottomSheetBinding.sixthButton.id -> {
                // The same request body, holding speakerId and module type "SPEAKER", is sent for
                // both add and remove.
                val request = com.torritra.models.dorteRex.ExhibitorListRequest()
                request.moduleId = speakerId
                request.moduleType = "SPEAKER"
                val body = com.torritra.models.common.Request(com.torritra.models.common.Payload(request))
                // The toggle goes by the model's flag, not the button, so it follows the last
                // loaded or server-confirmed state.
                val wasBookmarked = peopleDetailResponse?.isBookmark == true
                if (wasBookmarked) removeBookmarkViewModel.removeBookmark(body, true) else addBookmarkViewModel.addBookmark(body, true)
                // The listener is told the new state right away, whether or not the server call
                // later succeeds.
                listener?.onBooleanIntCompleted(!wasBookmarked, position)
            }
        }
    }

    /**
     * A sheet opened from this card was dismissed; the card closes with it.
     */
    fun handleSheetDismissed(key: String) {
        // Dismisses only while the fragment is still added, so a late dismiss from a child sheet
        // does nothing once the card is gone.
        if (isAdded) dismiss()
    }

    /** Told when the card's bookmark changes, with the row the card was opened from. */
    interface PositionListener : app.callback.BooleanIntCallback {
        fun onItemChanged(position: Int, bookmarked: Boolean)

        /**
         * Maps the callback onto onItemChanged, swapping the argument order so the position comes
         * first.
         */
        override fun onBooleanIntCompleted(isTrue: Boolean, pos: Int) = onItemChanged(pos, isTrue)
    }

    /** Told when the card's bookmark changes (a bookmarks list drops the person when it is removed). */
    interface EmptyStateListener : app.callback.BooleanIntCallback {
        fun onEmptyList()
        fun onFavChanged(isFavorite: Boolean)

        /**
         * Forwards only the bookmark flag; the position is dropped.
         */
        override fun onBooleanIntCompleted(isTrue: Boolean, pos: Int) = onFavChanged(isTrue)
    }

    /** Set as [meetingCallback]: told when the speaker's bookmark was taken off. */
    interface BookmarkCallback {
        fun onBookmarkRemoved()
    }

    /**
     * TAG is the simple class name and is also passed to the base class constructor.
     */
    companion object Factory {
        @JvmField
        val TAG: String = PeopleProfileBottomSheet2::class.java.simpleName

        /**
         * The bundle keys "position" and "SpeakerId" must match the ones read in onCreateDialog;
         * "source" is stored with them.
         */
        fun newInstance(position: Int, speakerId: String, source: String): PeopleProfileBottomSheet2 {
            val sheet = PeopleProfileBottomSheet2()
            sheet.arguments = android.os.Bundle().apply {
                putInt("position", position)
                putString("SpeakerId", speakerId)
                putString("source", source)
            }
            return sheet
        }
    }
}

