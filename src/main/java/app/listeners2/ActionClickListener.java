/*
 * Handles a click for one control on a ControlsCheckActivity, with the fixed position given at
 * construction choosing what happens. Positions 0 to 3 toggle a collapsible section and swap its
 * header's end arrow. Position 4 posts work to the stepper, 5 enables the text input layouts, 6
 * and 7 flip the selected state of a chip or view, and any other value toggles the action chip.
 * The activity's binding is read afresh on every click, so the listener keeps no view references
 * of its own.
 */
package app.listeners2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.stepper.HDSStepper;
import com.torritra.ui.activity.ControlsCheckActivity;

import app.ui.animation.ViewAnimationUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the listener's lifetime, so each control
     * needs its own instance built with its matching value.
     */
    public final int position;
    /**
     * Source of the view binding; every branch reaches its views through it at click time.
     */
    public final ControlsCheckActivity activity;

    public ActionClickListener(ControlsCheckActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns after acting, so there is no fall-through; any value other than 0 to
        // 7, including a negative one, reaches the default branch.
        switch (this.position) {
            case 0:
                {
                    ControlsCheckActivity activity = this.activity;
                    // Collapses or expands the section and flips the header arrow accordingly
                    if (activity.getBinding().contEditText.getVisibility() == View.VISIBLE) {
                        // Only VISIBLE counts as open, so a section that is INVISIBLE or GONE
                        // takes the expand branch below.
                        LinearLayout contEditText = activity.getBinding().contEditText;
                        ViewAnimationUtils.collapse(contEditText);
                        // The arrow is given only at the end position, with 0 for start, top and
                        // bottom, which clears any other compound drawables on the header.
                        activity.getBinding().editTextHeader
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                R.drawable.ic_hds_collapsed_arrow, 0);
                    } else {
                        LinearLayout contEditText = activity.getBinding().contEditText;
                        ViewAnimationUtils.expand(contEditText);
                        activity.getBinding().editTextHeader
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow,
                                0);
                    }
                    return;
                }
            case 1:
                {
                    ControlsCheckActivity activity = this.activity;
                    // Same toggle as position 0 for the time picker: the arrow set is the
                    // collapsed one when collapsing and the expanded one when expanding.
                    if (activity.getBinding().constTimePicker.getVisibility() == View.VISIBLE) {
                        LinearLayoutCompat constTimePicker = activity.getBinding().constTimePicker;
                        ViewAnimationUtils.collapse(constTimePicker);
                        activity.getBinding().timePickerHeader
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                R.drawable.ic_hds_collapsed_arrow, 0);
                    } else {
                        LinearLayoutCompat constTimePicker = activity.getBinding().constTimePicker;
                        ViewAnimationUtils.expand(constTimePicker);
                        activity.getBinding().timePickerHeader
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow,
                                0);
                    }
                    return;
                }
            case 2:
                {
                    ControlsCheckActivity activity = this.activity;
                    if (activity.getBinding().contSearchView.getVisibility() == View.VISIBLE) {
                        LinearLayout contSearchView = activity.getBinding().contSearchView;
                        ViewAnimationUtils.collapse(contSearchView);
                        activity.getBinding().searchViewHeader
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                R.drawable.ic_hds_collapsed_arrow, 0);
                    } else {
                        LinearLayout contSearchView = activity.getBinding().contSearchView;
                        ViewAnimationUtils.expand(contSearchView);
                        activity.getBinding().searchViewHeader
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow,
                                0);
                    }
                    return;
                }
            case 3:
                {
                    ControlsCheckActivity activity = this.activity;
                    // Switch section, with the same visible-means-collapse rule and its own header
                    // for the arrow.
                    if (activity.getBinding().constSwitch.getVisibility() == View.VISIBLE) {
                        LinearLayoutCompat compat = activity.getBinding().constSwitch;
                        ViewAnimationUtils.collapse(compat);
                        activity.getBinding().switchHeader
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                R.drawable.ic_hds_collapsed_arrow, 0);
                    } else {
                        LinearLayoutCompat compat = activity.getBinding().constSwitch;
                        ViewAnimationUtils.expand(compat);
                        activity.getBinding().switchHeader
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow,
                                0);
                    }
                    return;
                }
            case 4:
                {
                    ControlsCheckActivity activity = this.activity;
                    HDSStepper stepper = activity.getBinding().stepper;
                    // View.post queues the runnable on the stepper container's UI thread, so it
                    // runs after this click handler has returned rather than inside it.
                    stepper.container.post(new androidx.activity.ActionRunnable2(12, stepper));
                    return;
                }
            case 5:
                {
                    ControlsCheckActivity activity = this.activity;
                    // All four input layouts are enabled; refreshState is called only on the small
                    // left-icon layout, after its own setEnabled call.
                    activity.getBinding().leftIconTextInputLayout.setEnabled(true);
                    activity.getBinding().LeftIconTextInputLayoutSmall.setEnabled(true);
                    activity.getBinding().LeftIconTextInputLayoutSmall.refreshState();
                    activity.getBinding().textInputLayout.setEnabled(true);
                    activity.getBinding().secondaryTextInputLayout.setEnabled(true);
                    return;
                }
            case 6:
                {
                    ControlsCheckActivity activity = this.activity;
                    Chip toggleChip = activity.getBinding().toggleChip;
                    Drawable drawable;
                    // The icon is picked from the state before the flip: a selected chip gets the
                    // close icon and is then deselected, and an unselected chip gets the add icon
                    // and is then selected.
                    if (activity.getBinding().toggleChip.isSelected()) {
                        drawable = ContextCompat.getDrawable(activity, R.drawable.ic_vector_close);
                    } else {
                        drawable = ContextCompat.getDrawable(activity, R.drawable.ic_vector_add);
                    }
                    toggleChip.setCloseIcon(drawable);
                    // The flip must stay after the icon choice above; swapping them would pair
                    // each icon with the opposite state.
                    activity.getBinding().toggleChip
                            .setSelected(!activity.getBinding().toggleChip.isSelected());
                    return;
                }
            case 7:
                {
                    ControlsCheckActivity activity = this.activity;
                    // Plain selection toggle with no icon change; each click inverts the current
                    // state.
                    activity.getBinding().selectableView
                            .setSelected(!activity.getBinding().selectableView.isSelected());
                    return;
                }
            default:
                {
                    ControlsCheckActivity activity = this.activity;
                    // Fallback for every other position: the same icon-then-flip logic as position
                    // 6, applied to the action chip.
                    Chip actionChip = activity.getBinding().actionChip;
                    Drawable drawable;
                    if (activity.getBinding().actionChip.isSelected()) {
                        drawable = ContextCompat.getDrawable(activity, R.drawable.ic_vector_close);
                    } else {
                        drawable = ContextCompat.getDrawable(activity, R.drawable.ic_vector_add);
                    }
                    actionChip.setCloseIcon(drawable);
                    activity.getBinding().actionChip
                            .setSelected(!activity.getBinding().actionChip.isSelected());
                    return;
                }
        }
    }
}
