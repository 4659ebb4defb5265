/*
 * Builds a bottom-sheet menu dialog whose layout depends on the "camefrom" argument.
 * onCreateDialog inflates the binding, stores it and the behavior in lateinit fields, and then
 * registers BottomSheetStateCallback, which reads the binding back through the sheet while the
 * user drags. Sliding open shrinks the notch toward zero and fades the divider in. Window dim is
 * cleared only when the sheet is fully expanded, and reaching the hidden state dismisses the
 * sheet.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.databinding.BaseMenuBinding
import app.ui.PeopleProfileBottomSheet.ItemActionListener
import app.ui.sheet.InteractionBottomSheet
import app.util2.AppHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality

class MoreUserActionBottomSheet :
    InteractionBottomSheet(TAG) {
    /**
     * Only the exact value "more" selects the user layout; a missing bundle or key leaves it
     * empty, which selects the menu layout.
     */
    var cameFrom: String = ""
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Assigned in onCreateDialog and read later by BottomSheetStateCallback; any access before the
     * dialog is created throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBottomSheetBinding: BaseMenuBinding
    lateinit var contextToPass: Context

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        contextToPass = requireContext()
        val window = bottomSheet.window

        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_more_user_action_bottom_sheet,
                null,
                false,
            )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        arguments?.let {
            cameFrom = it.getString("camefrom", "")
        }
        // Must follow setContentView, because only then does the root have a parent: the sheet
        // container that carries the BottomSheetBehavior looked up next.
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        layoutBottomSheetBinding.bottomSection.visibility = View.VISIBLE
        // Full notch height in pixels; the callback receives the same value and scales it down as
        // the sheet opens.
        val sheetPeekHeight = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.updateLayoutParams { height = sheetPeekHeight }
        // PEEK_HEIGHT_AUTO lets the behavior compute the peek height itself, and starting
        // collapsed puts the slide offset at 0, where the notch keeps its full height.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Case-sensitive: "more" hides the menu, overlay and top sections and shows footer and
        // user; any other value does the reverse.
        if (cameFrom == "more") {
            layoutBottomSheetBinding.topSection.visibility = View.GONE
            layoutBottomSheetBinding.overlay.visibility = View.GONE
            layoutBottomSheetBinding.menuSection.visibility = View.GONE
            layoutBottomSheetBinding.footerSection.visibility = View.VISIBLE
            layoutBottomSheetBinding.userSection.visibility = View.VISIBLE
            layoutBottomSheetBinding.subtitleText.text = resources.getString(R.string.RAISED_HANDS)
            layoutBottomSheetBinding.titleText.text =
                resources.getString(
                    R.string.BANNED_SPECTATORS,
                    AppHelper.formatInt(5),
                )
        } else {
            layoutBottomSheetBinding.footerSection.visibility = View.GONE
            layoutBottomSheetBinding.userSection.visibility = View.GONE

            layoutBottomSheetBinding.topSection.visibility = View.VISIBLE
            layoutBottomSheetBinding.overlay.visibility = View.VISIBLE
            layoutBottomSheetBinding.menuSection.visibility = View.VISIBLE
        }

        // Registered after the binding and notch height are set, since the callback reads the
        // binding on each slide.
        bottomSheetBehavior.addBottomSheetCallback(
            BottomSheetStateCallback(
                bottomSheet,
                this,
                sheetPeekHeight,
            ),
        )

        layoutBottomSheetBinding.topSection.setOnClickListener {
            dismiss()
        }
        // Item three uses white and color_f0f0f0 with a black icon tint; each item styled below
        // uses color_e0e0e0 for both colors, with the same remaining arguments.
        layoutBottomSheetBinding.menuItemThree.background =
            HelperFunctionality.createGradientDrawable(
                ContextCompat.getColor(contextToPass, R.color.white),
                ContextCompat.getColor(contextToPass, R.color.color_f0f0f0),
                1,
                resources.getDimension(R.dimen._500sdp),
                Color.TRANSPARENT,
            )
        layoutBottomSheetBinding.icon.setColorFilter(ContextCompat.getColor(contextToPass, R.color.black))
        layoutBottomSheetBinding.menuItemFour.background =
            HelperFunctionality.createGradientDrawable(
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                1,
                resources.getDimension(R.dimen._500sdp),
                Color.TRANSPARENT,
            )

        layoutBottomSheetBinding.menuItemSix.background =
            HelperFunctionality.createGradientDrawable(
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                1,
                resources.getDimension(R.dimen._500sdp),
                Color.TRANSPARENT,
            )

        layoutBottomSheetBinding.menuItemEight.background =
            HelperFunctionality.createGradientDrawable(
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                1,
                resources.getDimension(R.dimen._500sdp),
                Color.TRANSPARENT,
            )

        layoutBottomSheetBinding.menuItemSeven.background =
            HelperFunctionality.createGradientDrawable(
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                1,
                resources.getDimension(R.dimen._500sdp),
                Color.TRANSPARENT,
            )

        layoutBottomSheetBinding.menuItemTwo.background =
            HelperFunctionality.createGradientDrawable(
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                1,
                resources.getDimension(R.dimen._500sdp),
                Color.TRANSPARENT,
            )

        layoutBottomSheetBinding.menuItemOne.background =
            HelperFunctionality.createGradientDrawable(
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                1,
                resources.getDimension(R.dimen._500sdp),
                Color.TRANSPARENT,
            )

        layoutBottomSheetBinding.menuItemNine.background =
            HelperFunctionality.createGradientDrawable(
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                1,
                resources.getDimension(R.dimen._500sdp),
                Color.TRANSPARENT,
            )

        return bottomSheet
    }

    /**
     * Keeps the dialog to toggle its window dim and the sheet to reach its binding and dismiss it;
     * peekHeight is the notch height at offset 0.
     */
    private class BottomSheetStateCallback(
        private val dialog: BottomSheetDialog,
        private val sheet: MoreUserActionBottomSheet,
        private val peekHeight: Int,
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(
            view: View,
            slideOffset: Float,
        ) {
            // Offsets run from -1 at hidden through 0 at collapsed to 1 at expanded; only 0 to 1
            // is mapped, so dragging toward hidden leaves the divider and notch as they were.
            if (slideOffset in 0.0..1.0) {
                sheet.layoutBottomSheetBinding.divider.alpha = slideOffset
                // With peekHeight 30 and offset 0.5 the notch becomes (30 * 0.5).toInt() = 15 and
                // the divider is half opaque; at offset 1 the notch is 0.
                val newPeekHeight = (peekHeight * (1 - slideOffset)).toInt()
                sheet.layoutBottomSheetBinding.relNotch.updateLayoutParams {
                    this.height = newPeekHeight
                }
            }
        }

        override fun onStateChanged(
            view: View,
            newState: Int,
        ) {
            // Only the expanded state clears the dim; dragging, settling, collapsed and hidden all
            // add it back.
            if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

            // Swiping fully away dismisses the DialogFragment itself, removing it from its
            // FragmentManager as well as closing the dialog.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                sheet.dismiss()
            }
        }
    }

    companion object {
        @JvmField
        val TAG = MoreUserActionBottomSheet::class.java.getSimpleName()
    }

    /** The bookmark change of the profile sheet opened from this menu; nothing in the menu shows bookmarks. */
    class ConfirmationListener : (Int, Boolean) -> Unit {
        override fun invoke(position: Int, isBookmarked: Boolean) {}
    }

    /**
     * ItemActionListener whose onAction ignores the position and selection flag it receives.
     */
    class NoOpListener : ItemActionListener {
        override fun onAction(
            pos: Int,
            isSelected: Boolean,
        ) {
            // no-impl
        }
    }
}

/** The notch bar above the menu (the layout's header row), under the name this sheet reads. */
private val BaseMenuBinding.relNotch get() = header
