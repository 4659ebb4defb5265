/*
 * Shows an exhibitor's members in a bottom-sheet dialog. Factory.create stores the member list,
 * navigation response, id, name and category as arguments, and onCreateDialog reads them back and
 * wires the sheet's behavior. The sheet opens collapsed at two thirds of the screen, and a spacer
 * shrinks as it slides up. The window dims only while the sheet is fully expanded, and hiding the
 * sheet dismisses the dialog. Members get a UserMeetAdapter only when the list is non-empty and an
 * id is set. While started, the sheet is registered with the default EventBus.
 */
package app.belvavia

import app.ui.HiltFragmentBaseA
import app.ui.HiltFragmentBaseF
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.RecyclerListBinding
import app.models.ProductEvent
import app.util.AppConstants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvavia.UserMeetAdapter

class ExhibitorMembersSheet :
    HiltFragmentBaseA(ExhibitorMembersSheet::class.java.simpleName) {
    lateinit var binding: RecyclerListBinding
    /**
     * Stays empty when the sheet has no arguments, which hides the recycler view in
     * onCreateDialog.
     */
    var exhibitorMembers: ArrayList<MembersItem> = ArrayList()
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    var navigateResponse: NavigateCallResponse? = null
    /**
     * Null only when there are no arguments, since getInt yields 0 for a missing key; the adapter
     * is built only when this is non-null.
     */
    var exhibitorId: Int?=null
    var exhibitorName: String=""
    var exhibitorCategory: String=""
    var emptyHint: String = ""

    val addBookmarkViewModel = viewModels<ExhibitorAddBookMarkViewModel>()

    val removeBookmarkViewModel = viewModels<ExhibitorRemoveBookMarkViewModel>()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Starts undimmed so the screen behind the collapsed sheet stays clear; onStateChanged
        // adds the dim flag on expand.
        bottomSheet.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(componentContext),
                R.layout.fragment_virtual_booth_user_meet,
                null,
                false
            )
        bottomSheet.setContentView(binding.root)
        arguments?.let {
            // The member list cast throws if its key is missing, so the sheet should only be built
            // through Factory.create.
            exhibitorMembers = it.getSerializable("exhibitorMemberList") as ArrayList<MembersItem>
            navigateResponse = it.getSerializable("navigationResponse") as NavigateCallResponse?
            exhibitorId = it.getInt("EXHIBITOR_ID")
            exhibitorName = it.getString("ExhibitorName", "")
            exhibitorCategory = it.getString("EXHIBITOR CATEGORY", "")

        }
        // Both throw when the sheet is not attached
        requireActivity()
        requireContext()
        // Depends on setContentView above: only then is the root placed inside the sheet container
        // whose behavior is fetched here.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        // Starting height of the spacer in emptyLayout; onSlide scales it down toward zero.
        val collapsedEmptyTestHeight = resources.getDimension(R.dimen._10dp).toInt()
        val params = binding.emptyLayout.layoutParams
        params.height = collapsedEmptyTestHeight
        binding.emptyLayout.layoutParams = params
        val metrics = Resources.getSystem().displayMetrics
        // Two thirds of the screen height: on a 2400 px tall display, 2400 - 2400/3 = 2400 - 800 =
        // 1600 px peek height.
        val collapsedHeight =
            metrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.peekHeight = collapsedHeight
        binding.root.minimumHeight =
            if (bottomSheetBehavior.isFitToContents) ViewGroup.LayoutParams.MATCH_PARENT else bottomSheetBehavior.peekHeight
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
                // Offsets from 0 to 1 cover collapsed to expanded; negative ones mean sliding
                // toward hidden and leave the spacer alone. With a 30 px start, offset 0.5 gives
                // 15 px and 1 gives 0.
                if (slideOffset in 0.0..1.0) {
                    val newHeight = (collapsedEmptyTestHeight * (1 - slideOffset)).toInt()
                    val paramsFored = binding.emptyLayout.layoutParams
                    paramsFored.height = newHeight
                    binding.emptyLayout.layoutParams = paramsFored
                }
            }

            override fun onStateChanged(view: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Swiping the sheet away ends the dialog fragment instead of leaving a hidden
                // dialog open.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        if (exhibitorMembers.size > 0) {
            binding.recyclerView.visibility = View.VISIBLE

            val activity = requireActivity()
            // With no id the adapter is null, so the list stays visible but shows nothing.
            val userMeetAdapter = exhibitorId?.let {
                val joinClickListener = BookmarkToggleListener(this)
                val sheepdogDetector = AppConstants()
                UserMeetAdapter(
                    exhibitorMembers,
                    activity,
                    requireActivity(),
                    joinClickListener,
                    sheepdogDetector,
                    navigateResponse,
                    it,
                    exhibitorName,
                    exhibitorCategory
                )
            }
            binding.recyclerView.adapter = userMeetAdapter
        } else {
            binding.recyclerView.visibility = View.GONE

        }

        return bottomSheet
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(productEvent: ProductEvent?) {

    }

    val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * clear disposes current subscriptions but keeps the container usable after resume.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop; EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    object Factory {
        /**
         * A null name or category is stored as null and read back as an empty string, since
         * getString falls back to its default.
         */
        fun create(exhibitorMemberItemList: ArrayList<*>, navigationResponse: NavigateCallResponse?, exhibitorId: Int, exhibitorName: String?, exhibitorCategory: String?): ExhibitorMembersSheet {

            val b = Bundle()
            // Read back as ArrayList<MembersItem>; that cast checks only the list type, not its
            // elements.
            b.putSerializable("exhibitorMemberList", exhibitorMemberItemList)
            b.putSerializable("navigationResponse", navigationResponse)
            b.putInt("EXHIBITOR_ID", exhibitorId)
            b.putString("ExhibitorName", exhibitorName)
            b.putString("EXHIBITOR CATEGORY", exhibitorCategory)
            val dialog = ExhibitorMembersSheet()
            dialog.arguments = b
            return dialog
        }
    }

    companion object {
        @JvmField
        val TAG = ExhibitorMembersSheet::class.java.simpleName
    }

}
