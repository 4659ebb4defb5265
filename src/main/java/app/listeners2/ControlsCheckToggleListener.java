/*
 * Runs a second set of click actions for the same controls screen, again chosen by the mode given
 * at construction and applied to the activity's binding at click time. Modes 0 to 3 expand or
 * collapse a section and swap its header's arrow, and mode 2 also resets the stepper before it
 * hides. Mode 4 disables four input layouts. Mode 5, mode 6 and the default flip a chip's
 * selection; modes 5 and the default also switch its close icon, based on the state before the
 * flip.
 */
package app.listeners2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.ui.activity.ControlsCheckActivity;

import app.ui.animation.ViewAnimationUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds nothing but the two final fields; every view it changes is reached through the activity's
 * binding when clicked.
 */
public final class ControlsCheckToggleListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick their own case; all other values, negative ones included, run the
     * default.
     */
    public final int mode;
    public final ControlsCheckActivity activity;

    public ControlsCheckToggleListener(ControlsCheckActivity controlsCheckActivity, int i) {
        this.mode = i;
        this.activity = controlsCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ControlsCheckActivity controlsCheckActivity = this.activity;
                int i = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity, "this$0");
                // VISIBLE means collapse, while INVISIBLE or GONE means expand, and the header's
                // end-side arrow is set to match the new state.
                if (controlsCheckActivity.getMBinding().contPallet.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat linearLayoutCompat = controlsCheckActivity.getMBinding().contPallet;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mBinding.compactLayout13");
                    ViewAnimationUtils.collapseView(linearLayoutCompat);
                    // The ints are start, top, end and bottom; (0, 0, arrow, 0) shows only the end
                    // arrow and clears the other three.
                    controlsCheckActivity.getMBinding().bodyText11.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat2 = controlsCheckActivity.getMBinding().contPallet;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mBinding.compactLayout13");
                ViewAnimationUtils.expandView(linearLayoutCompat2);
                controlsCheckActivity.getMBinding().bodyText11.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 1:
                ControlsCheckActivity controlsCheckActivity2 = this.activity;
                int i2 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity2, "this$0");
                // Same expand or collapse toggle for the date picker container and its header
                // bodyText8.
                if (controlsCheckActivity2.getMBinding().constDatePicker.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat linearLayoutCompat3 = controlsCheckActivity2.getMBinding().constDatePicker;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "mBinding.compactLayout4");
                    ViewAnimationUtils.collapseView(linearLayoutCompat3);
                    controlsCheckActivity2.getMBinding().bodyText8.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat4 = controlsCheckActivity2.getMBinding().constDatePicker;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "mBinding.compactLayout4");
                ViewAnimationUtils.expandView(linearLayoutCompat4);
                controlsCheckActivity2.getMBinding().bodyText8.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 2:
                ControlsCheckActivity controlsCheckActivity3 = this.activity;
                int i3 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity3, "this$0");
                if (controlsCheckActivity3.getMBinding().contStepper.getVisibility() == View.VISIBLE) {
                    // The stepper is reset only on the collapse path, before its container starts
                    // to hide, so reopening shows it in its reset state. Expanding does not reset
                    // it.
                    controlsCheckActivity3.getMBinding().stepper.reset();
                    RelativeLayout relativeLayout = controlsCheckActivity3.getMBinding().contStepper;
                    // Message text only, used if the binding field is null; it need not match the
                    // field name.
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "mBinding.relativeLayout1");
                    ViewAnimationUtils.collapseView(relativeLayout);
                    controlsCheckActivity3.getMBinding().bodyText19.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                RelativeLayout relativeLayout2 = controlsCheckActivity3.getMBinding().contStepper;
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "mBinding.relativeLayout1");
                ViewAnimationUtils.expandView(relativeLayout2);
                controlsCheckActivity3.getMBinding().bodyText19.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 3:
                ControlsCheckActivity controlsCheckActivity4 = this.activity;
                int i4 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity4, "this$0");
                // Same expand or collapse toggle for the seek bar container and bodyText18.
                if (controlsCheckActivity4.getMBinding().constSeekBar.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat linearLayoutCompat5 = controlsCheckActivity4.getMBinding().constSeekBar;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat5, "mBinding.compactLayout8");
                    ViewAnimationUtils.collapseView(linearLayoutCompat5);
                    controlsCheckActivity4.getMBinding().bodyText18.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat6 = controlsCheckActivity4.getMBinding().constSeekBar;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat6, "mBinding.compactLayout8");
                ViewAnimationUtils.expandView(linearLayoutCompat6);
                controlsCheckActivity4.getMBinding().bodyText18.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 4:
                ControlsCheckActivity controlsCheckActivity5 = this.activity;
                int i5 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity5, "this$0");
                // Disabling is one-way: no case in either click listener in this package enables
                // these layouts again.
                controlsCheckActivity5.getMBinding().standardInputSecond.setEnabled(false);
                controlsCheckActivity5.getMBinding().LeftIconTextInputLayoutSmall.setEnabled(false);
                // The left-icon layout is fetched again so its icon can be set after it has been
                // disabled.
                HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout = controlsCheckActivity5.getMBinding().LeftIconTextInputLayoutSmall;
                Intrinsics.checkNotNullExpressionValue(hDSLeftIconTextInputLayout, "mBinding.leftIconInputSecond");
                // Static helper called with the layout, a null drawable and the int 3 exactly as
                // given. What the null and the 3 select is decided inside the helper.
                HDSLeftIconTextInputLayout.setIconWithDefaults(hDSLeftIconTextInputLayout, (Drawable) null, 3);
                controlsCheckActivity5.getMBinding().floatingHintInputLayout.setEnabled(false);
                controlsCheckActivity5.getMBinding().prefixInputLayout2.setEnabled(false);
                return;
            case 5:
                ControlsCheckActivity controlsCheckActivity6 = this.activity;
                int i6 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity6, "this$0");
                // The icon follows the selection before the flip. A selected chip gets the close
                // icon and then turns unselected; an unselected chip gets the add icon and then
                // turns selected. The order of these two lines matters.
                controlsCheckActivity6.getMBinding().removableThumbnailChip1.setCloseIcon(controlsCheckActivity6.getMBinding().removableThumbnailChip1.isSelected() ? androidx.core.content.ContextCompat.getDrawable(controlsCheckActivity6, R.drawable.ic_vector_close) : androidx.core.content.ContextCompat.getDrawable(controlsCheckActivity6, R.drawable.ic_vector_add));
                controlsCheckActivity6.getMBinding().removableThumbnailChip1.setSelected(!controlsCheckActivity6.getMBinding().removableThumbnailChip1.isSelected());
                return;
            case 6:
                ControlsCheckActivity controlsCheckActivity7 = this.activity;
                int i7 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity7, "this$0");
                // Each click negates the current selection, so an even number of clicks restores
                // it.
                controlsCheckActivity7.getMBinding().defaultChipTwo.setSelected(!controlsCheckActivity7.getMBinding().defaultChipTwo.isSelected());
                return;
            default:
                ControlsCheckActivity controlsCheckActivity8 = this.activity;
                int i8 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity8, "this$0");
                // The default branch, reached by every mode outside 0 to 6, applies the same
                // icon-then-flip order to removableChip3.
                controlsCheckActivity8.getMBinding().removableChip3.setCloseIcon(controlsCheckActivity8.getMBinding().removableChip3.isSelected() ? androidx.core.content.ContextCompat.getDrawable(controlsCheckActivity8, R.drawable.ic_vector_close) : androidx.core.content.ContextCompat.getDrawable(controlsCheckActivity8, R.drawable.ic_vector_add));
                controlsCheckActivity8.getMBinding().removableChip3.setSelected(!controlsCheckActivity8.getMBinding().removableChip3.isSelected());
                return;
        }
    }
}
