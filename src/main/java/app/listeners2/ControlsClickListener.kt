/*
 * Handles taps on a controls showcase screen, picking the reaction from the actionType fixed at
 * construction. Code 0 builds and shows a themed two-button dialog. Codes 1 to 4 each toggle one
 * collapsible section and swap its header arrow. Code 5 disables a group of input fields, and
 * codes 6, 7 and every other value flip a chip's selected state. All views are reached through
 * activity.mBinding, so that binding must exist before any click arrives.
 */
package app.listeners2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.dialog.ThemedAlertDialog
import app.dialog.ThemedAlertDialog.Companion.applyColors
import app.ui.animation.collapseView
import app.ui.animation.expandView
import com.torritra.geckocon24.R
import com.torritra.ui.activity.ControlsCheckActivity

/**
 * One instance serves one control. The class is reused with different actionType values instead of
 * reading the clicked view, so v is never used.
 */
class ControlsClickListener(
    private val activity: ControlsCheckActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {

                // Every setting is applied inside apply, and create is called only at the end of
                // the block.
                ThemedAlertDialog(activity).apply {
                    headingText.text = "ByCode Heading"
                    applyMessage("ByCode Message")
                    // The dialog is made non-cancelable, so its two buttons are the way to close
                    // it.
                    setCancelable(false)

                    positiveButton.text = "Ok"
                    // Either button closes the sample dialog.
                    positiveButton.setOnClickListener { dialog?.dismiss() }

                    negativeButton.text = "Cancel"
                    negativeButton.setOnClickListener { dialog?.dismiss() }

                    // Both buttons use the same accent color but pass it in different argument
                    // positions with different leading values (0 here, 1 below), so they are
                    // styled differently.
                    positiveButton.setButtonBgAndBorder(
                        0, activity.resources.getString(
                            R.string.ACCENT_COLOR
                        ), null
                    )
                    positiveButton.setFontAndTextOpacityColor(
                        activity.resources.getString(
                            R.string.TERTIARY_FONT_COLOR
                        ), 0
                    )
                    negativeButton.setButtonBgAndBorder(
                        1, null, activity.resources.getString(
                            R.string.ACCENT_COLOR
                        )
                    )
                    negativeButton.setFontAndTextOpacityColor(
                        activity.resources.getString(
                            R.string.ACCENT_COLOR
                        ), 0
                    )

                    // Theme colors are string resources, so they are read from activity.resources
                    // on every tap rather than stored.
                    applyColors(
                        activity.resources.getString(R.string.PRIMARY_COLOR),
                        activity.resources.getString(R.string.PRIMARY_FONT_COLOR)
                    )

                    // dialog is assigned before show. The button lambdas above read it only when
                    // tapped, so they reach this instance even though they were registered before
                    // it existed.
                    dialog = create()
                    dialog?.show()
                }
            }
            1 -> {
                // The current visibility decides the direction: a visible section collapses and
                // its header gets the collapsed arrow, and a hidden one expands and gets the
                // expanded arrow. The arrow goes in the end slot (third argument) with the other
                // slots cleared. Cases 2 to 4 repeat this pattern for their own section and
                // header.
                if (activity.mBinding.constDialog.isVisible) {
                    activity.mBinding.constDialog.collapseView()
                    activity.mBinding.bodyText9.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.mBinding.constDialog.expandView()
                    activity.mBinding.bodyText9.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }
            }
            2 -> {
                if (activity.mBinding.contAccordian.isVisible) {
                    activity.mBinding.contAccordian.collapseView()
                    activity.mBinding.bodyText2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.mBinding.contAccordian.expandView()
                    activity.mBinding.bodyText2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }
            }
            3 -> {
                if (activity.mBinding.contButton.isVisible) {
                    activity.mBinding.contButton.collapseView()
                    activity.mBinding.bodyText5.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.mBinding.contButton.expandView()
                    activity.mBinding.bodyText5.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }
            }
            4 -> {
                if (activity.mBinding.contProgress.isVisible) {
                    activity.mBinding.contProgress.collapseView()
                    activity.mBinding.bodyText14.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.mBinding.contProgress.expandView()
                    activity.mBinding.bodyText14.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }
            }
            // Only disables. Nothing in this listener turns these fields back on, so repeated taps
            // change nothing further.
            5 -> {
                activity.mBinding.standardInputFirst.isEnabled = false
                activity.mBinding.LeftIconTextInputLayoutLarge.isEnabled = false
                // Of the four fields, only this layout gets refreshState after the change.
                activity.mBinding.LeftIconTextInputLayoutLarge.refreshState()
                activity.mBinding.suffixInputLayout.isEnabled = false
                activity.mBinding.prefixInputLayout1.isEnabled = false
            }
            6 -> {
                // The icon is chosen from the selected state before it is flipped. A selected chip
                // gets the close icon and then becomes unselected, and an unselected chip gets the
                // add icon and then becomes selected.
                activity.mBinding.removableThumbnailChip3.closeIcon =
                    if (activity.mBinding.removableThumbnailChip3.isSelected) ContextCompat
                        .getDrawable(
                            activity,
                            R.drawable.ic_vector_close
                        ) else ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                activity.mBinding.removableThumbnailChip3.isSelected =
                    !activity.mBinding.removableThumbnailChip3.isSelected
            }
            // Flips selection only, with no icon change.
            7 -> {
                activity.mBinding.thumbnailChip1.isSelected =
                    !activity.mBinding.thumbnailChip1.isSelected
            }
            else -> {
                // Any actionType outside 0 to 7, negatives included, lands here and applies the
                // same icon-then-flip rule to removableChip1.
                activity.mBinding.removableChip1.closeIcon =
                    if (activity.mBinding.removableChip1.isSelected) ContextCompat
                        .getDrawable(
                            activity,
                            R.drawable.ic_vector_close
                        ) else ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                activity.mBinding.removableChip1.isSelected =
                    !activity.mBinding.removableChip1.isSelected
            }
        }

    }

}
