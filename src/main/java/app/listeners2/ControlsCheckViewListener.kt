/*
 * Routes clicks on the controls-check screen to a second set of demo behaviours, in parallel with
 * ControlsCheckActionListener. It toggles three collapsible sections with their header arrows and
 * sets six progress indicators to a fixed value. It also clears errors on four input layouts,
 * toggles an expandable prefix field and re-applies a suffix, or flips chip selections. Each
 * instance keeps a fixed action code and reads or changes only views in the activity's binding.
 */
package app.listeners2

import android.view.View
import app.ui.animation.collapseView
import app.ui.animation.expandView
import com.torritra.geckocon24.R
import com.torritra.ui.activity.ControlsCheckActivity

/**
 * Values 0 to 6 have their own branches. Any other value flips only thumbnailChip2's selection and
 * leaves its icon unchanged.
 */
public class ControlsCheckViewListener(val activity: ControlsCheckActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Every branch ends in a Unit-valued call or assignment, so the when expression returns
        // Unit, as onClick requires.
        return when (action) {

            0 -> {

                // A VISIBLE section is collapsed and shows the collapsed arrow; any other
                // visibility is expanded and shows the expanded arrow.
                if (activity.binding.constInfo.visibility == View.VISIBLE) {
                    activity.binding.constInfo.collapseView()
                    activity.binding.bodyText12.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.binding.constInfo.expandView()
                    activity.binding.bodyText12.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }

            }


            1 -> {

                // Same pattern for contTooltip, with tooltipTitle as its header.
                if (activity.binding.contTooltip.visibility == View.VISIBLE) {
                    activity.binding.contTooltip.collapseView()
                    activity.binding.tooltipTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.binding.contTooltip.expandView()
                    activity.binding.tooltipTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }

            }

            2 -> {

                // Same pattern for constAvatar, with bodyText3 as its header.
                if (activity.binding.constAvatar.visibility == View.VISIBLE) {
                    activity.binding.constAvatar.collapseView()
                    activity.binding.bodyText3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_collapsed_arrow,
                        0
                    )
                } else {
                    activity.binding.constAvatar.expandView()
                    activity.binding.bodyText3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_hds_expanded_arrow,
                        0
                    )
                }

            }


            // All six indicators get the value 89, and each call passes its own boolean flag.
            3 -> {
                return with(activity.binding) {
                    circularProgress2.setProgressText(89, true)
                    circularProgress1.setProgressText(89, false)
                    linearProgress1.setProgressText(89, false)
                    linearProgress4.setProgressText(89, true)
                    linearProgress2.setProgressText(89, false)
                    linearProgress3.setProgressText(89, true)
                }

            }

            4 -> {
                return with(activity.binding) {
                    // These four layouts are not the ones that ControlsCheckActionListener case 4
                    // sets to "Error": Second, floatingHint and prefixInputLayout2 here, against
                    // First, suffixInputLayout and prefixInputLayout1 there.
                    standardInputSecond.error = ""
                    leftIconInputSecond.error = ""
                    floatingHintInputLayout.error = ""
                    prefixInputLayout2.error = ""
                    // Expanded fields are collapsed and any other state is expanded, so repeated
                    // clicks alternate.
                    if (activity.binding.prefixTextFieldSmall.getIsExpanded()) {
                        activity.binding.prefixTextFieldSmall.collapse()
                    } else {
                        activity.binding.prefixTextFieldSmall.setExpandedView()
                    }
                    // Re-applies the field's current suffix with 10.0f, and a null suffix becomes
                    // an empty string via orEmpty().
                    suffixTextField2.setSuffix(suffixTextField2.suffix.orEmpty(), 10.0f)
                }

            }

            // Same flip as in ControlsCheckActionListener: unselected becomes selected with
            // ic_vector_add, and selected becomes unselected with ic_vector_close.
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

            // Same icon-and-selection flip, applied to removableChip2.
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
                // Only the selection flips here; closeIcon is not touched.
                return activity.binding.thumbnailChip2.run {
                    activity.binding.thumbnailChip2.isSelected =
                        !activity.binding.thumbnailChip2.isSelected
                }
            }

        }
    }

}
