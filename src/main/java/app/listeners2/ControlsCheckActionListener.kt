/*
 * Routes a click on the controls-check screen to one demo behaviour. The behaviours are building
 * and showing a recoloured themed dialog, collapsing or expanding a section while swapping its
 * header arrow, setting error text on four input layouts, or flipping a chip's selection and close
 * icon. The listener holds only the activity and a fixed action code, so a given instance runs the
 * same branch on every click. All state it reads or changes lives in the activity's binding. The
 * toggle branches read the current visibility or selection and invert it, so repeated clicks
 * alternate.
 */
package app.listeners2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import app.ui.animation.collapseView
import app.ui.animation.expandView
import app.ui.click.ClickDispatcher2
import app.ui.clicks.ClickDispatcher
import cf.ThemedDialog
import com.torritra.geckocon24.R
import com.torritra.ui.activity.ControlsCheckActivity

/**
 * One click listener per control; action picks the behaviour. Values 0 to 6 are handled, and any
 * other value falls through to the removableChip3 toggle.
 */
public class ControlsCheckActionListener(val activity: ControlsCheckActivity, val action: Int) :
    View.OnClickListener {

    /**
     * The clicked view v is never read; the branch comes only from the action passed to the
     * constructor.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Three string resources are passed to ThemedDialog, and the last two are the same
                // resource.
                val themedDialog = ThemedDialog(
                    activity,
                    activity.resources.getString(R.string.PRIMARY_COLOR),
                    activity.resources.getString(R.string.PRIMARY_FONT_COLOR),
                    activity.resources.getString(R.string.PRIMARY_FONT_COLOR)
                )
                // Cancel is turned off here, so the two button listeners set below are the
                // intended way to close the dialog.
                themedDialog.setCancelable(false)
                val positiveButton = themedDialog.positiveButton
                positiveButton.text = "Set Time"
                // Either button closes the sample dialog.
                positiveButton.setOnClickListener { themedDialog.alertDialog?.dismiss() }
                val negativeButton = themedDialog.negativeButton
                negativeButton.text = "Cancel"
                negativeButton.setOnClickListener { themedDialog.alertDialog?.dismiss() }
                // Both buttons use the same red in different argument positions and with different
                // leading codes, so they take contrasting styles; the positive button's text is
                // white and the negative button's text is red.
                positiveButton.setButtonBgAndBorder(0, "#FF0000", null, true)
                positiveButton.setFontAndTextOpacityColor("#FFFFFF", 0, true)
                negativeButton.setButtonBgAndBorder(1, null, "#FF0000", true)
                negativeButton.setFontAndTextOpacityColor("#FF0000", 0, true)
                // Color.parseColor throws IllegalArgumentException on a malformed string; these
                // literals are fixed, so it only matters if they are edited.
                val backgroundColor = Color.parseColor("#E4875D")
                val borderColor = Color.parseColor("#FFFFFF")
                // Recolour the background and border layers of the dialog background
                val layerDrawable =
                    androidx.core.content.ContextCompat.getDrawable(themedDialog.context, R.drawable.dialog_bg_with_border) as LayerDrawable
                (layerDrawable.findDrawableByLayerId(R.id.bgColor) as GradientDrawable).setColor(backgroundColor)
                (layerDrawable.findDrawableByLayerId(R.id.borderColor) as GradientDrawable).setColor(borderColor)
                // The recoloured layer list replaces the dialog body's background before create()
                // and show().
                themedDialog.dialogMain.background = layerDrawable
                // The built dialog is stored in themedDialog.alertDialog before show(). The button
                // lambdas read that field only when clicked, so they find it set; while it is
                // null, their ?.dismiss() calls do nothing.
                val alertDialog = themedDialog.create()
                themedDialog.alertDialog = alertDialog
                alertDialog.show()
            }

            // Each collapsible-section branch follows one pattern: a VISIBLE section is collapsed
            // and its header gets the collapsed arrow, and any other visibility (INVISIBLE or
            // GONE) is expanded and gets the expanded arrow. The arrow sits in the end slot, the
            // third argument, and 0 clears the start, top and bottom drawables.
            1 -> {
                return if (activity.binding.constTabs.visibility == View.VISIBLE) {
                    activity.binding.constTabs.collapseView()
                    activity.binding.bodyText21.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.binding.constTabs.expandView()
                    activity.binding.bodyText21.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }
            }

            2 -> {
                // Same collapse-or-expand pattern for contTextView, with bodyText11 as its header.
                return if (activity.binding.contTextView.visibility == View.VISIBLE) {
                    activity.binding.contTextView.collapseView()
                    activity.binding.bodyText11.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.binding.contTextView.expandView()
                    activity.binding.bodyText11.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }
            }

            3 -> {
                // Same pattern for constRadioButton, with bodyText15 as its header.
                return if (activity.binding.constRadioButton.visibility == View.VISIBLE) {
                    activity.binding.constRadioButton.collapseView()
                    activity.binding.bodyText15.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.binding.constRadioButton.expandView()
                    activity.binding.bodyText15.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }
            }

            // The same "Error" text is set on all four layouts; this listener has no branch that
            // clears them again.
            4 -> {
                return with(activity.binding) {
                    standardInputFirst.error = "Error"
                    leftIconInputFirst.error = "Error"
                    suffixInputLayout.error = "Error"
                    prefixInputLayout1.error = "Error"
                }
            }

            // Chip toggles choose the icon from the state before the flip. An unselected chip gets
            // ic_vector_add and becomes selected; a second click gives it ic_vector_close and
            // deselects it. The when matches by value, so listing 6 before 5 changes nothing.
            6 -> {
                return activity.binding.removableThumbnailChip2.run {
                    activity.binding.removableThumbnailChip2.closeIcon = if (activity.binding.removableThumbnailChip2.isSelected) {
                        androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                    } else {
                        androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                    }
                    activity.binding.removableThumbnailChip2.isSelected =
                        !activity.binding.removableThumbnailChip2.isSelected
                }
            }

            // Same icon-and-selection flip as case 6, applied to removableChip2.
            5 -> {
                return activity.binding.removableChip2.run {
                    activity.binding.removableChip2.closeIcon = if (activity.binding.removableChip2.isSelected) {
                        androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                    } else {
                        androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                    }
                    activity.binding.removableChip2.isSelected =
                        !activity.binding.removableChip2.isSelected
                }
            }

            else -> {
                // Same flip for removableChip3, reached by any action value other than 0 to 6.
                return activity.binding.removableChip3.run {
                    activity.binding.removableChip3.closeIcon = if (activity.binding.removableChip3.isSelected) {
                        androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                    } else {
                        androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                    }
                    activity.binding.removableChip3.isSelected =
                        !activity.binding.removableChip3.isSelected
                }
            }
        }

    }

}
