/*
 * Handles clicks on the controls screen, with the mode fixed at construction choosing one of nine
 * actions on the activity's view binding. Mode 0 opens a confirm dialog. Modes 1 to 4 each expand
 * or collapse one section and swap the arrow on its header text. Mode 5 puts an error on four
 * input layouts. Modes 6, 7 and the default flip the selected state of one chip, and mode 7 also
 * switches that chip's close icon. Every branch fetches views through getMBinding() at click time,
 * so the binding must be ready before a click arrives.
 */
package app.listeners2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.torritra.geckocon24.R;
import com.torritra.ui.activity.ControlsCheckActivity;

import app.dialog.ConfirmDialogFragment;
import app.ui.animation.ViewAnimationUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds nothing but the two final fields. All view state lives in the activity's binding, so
 * several instances with different modes can share one activity.
 */
public final class ControlsCheckClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select their own case; any other value, negative or above 7, falls through to
     * the default chip toggle.
     */
    public final int mode;
    public final ControlsCheckActivity activity;

    public ControlsCheckClickListener(ControlsCheckActivity controlsCheckActivity, int i) {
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
                // These four keys make up the dialog's argument bundle. It is set with
                // setArguments before show, so it is in place before the fragment manager adds the
                // fragment, and fragment arguments are kept if the fragment is recreated.
                Bundle bundle = new Bundle();
                bundle.putString("HEADING", "By Code Heading");
                bundle.putString("MESSAGE", "By Code Message");
                bundle.putString("BTN_POSITIVE_TEXT", "Ok");
                bundle.putString("BTN_NEGATIVE_TEXT", "Cancel");
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                confirmDialogFragment.setArguments(bundle);
                // The click handler is given both the dialog and the activity, and is attached
                // after the arguments but before show.
                confirmDialogFragment.setListener(new DialogClickHandler(confirmDialogFragment, controlsCheckActivity));
                // Each click builds a new fragment instance and shows it under this tag through
                // the activity's fragment manager.
                confirmDialogFragment.show(controlsCheckActivity.getSupportFragmentManager(), "ControlsCheckActivity");
                return;
            case 1:
                ControlsCheckActivity controlsCheckActivity2 = this.activity;
                int i2 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity2, "this$0");
                // Visibility decides the direction: VISIBLE collapses, while INVISIBLE or GONE
                // both expand. Cases 2 to 4 repeat this pattern with other containers and header
                // texts.
                if (controlsCheckActivity2.getMBinding().constBadge.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat linearLayoutCompat = controlsCheckActivity2.getMBinding().constBadge;
                    // The string is only the message used if the binding field is null; it need
                    // not match the field name.
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mBinding.compactLayout2");
                    ViewAnimationUtils.collapseView(linearLayoutCompat);
                    // The four ints are the start, top, end and bottom drawables, with 0 meaning
                    // none. So (0, 0, arrow, 0) leaves only an end-side arrow and clears any other
                    // compound drawable on the text.
                    controlsCheckActivity2.getMBinding().bodyText4.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                // Reached only when the section is not visible. Expanding and setting the expanded
                // arrow keep the header icon in step with the section state.
                LinearLayoutCompat linearLayoutCompat2 = controlsCheckActivity2.getMBinding().constBadge;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mBinding.compactLayout2");
                ViewAnimationUtils.expandView(linearLayoutCompat2);
                controlsCheckActivity2.getMBinding().bodyText4.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 2:
                ControlsCheckActivity controlsCheckActivity3 = this.activity;
                int i3 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity3, "this$0");
                // Same toggle for the rating container and bodyText16; only the views differ from
                // case 1.
                if (controlsCheckActivity3.getMBinding().contRating.getVisibility() == View.VISIBLE) {
                    LinearLayout linearLayout = controlsCheckActivity3.getMBinding().contRating;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.linearLayout5");
                    ViewAnimationUtils.collapseView(linearLayout);
                    controlsCheckActivity3.getMBinding().bodyText16.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayout linearLayout2 = controlsCheckActivity3.getMBinding().contRating;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "mBinding.linearLayout5");
                ViewAnimationUtils.expandView(linearLayout2);
                controlsCheckActivity3.getMBinding().bodyText16.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 3:
                ControlsCheckActivity controlsCheckActivity4 = this.activity;
                int i4 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity4, "this$0");
                // Same toggle again, here for the check box container and its header bodyText6.
                if (controlsCheckActivity4.getMBinding().constCheckBox.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat linearLayoutCompat3 = controlsCheckActivity4.getMBinding().constCheckBox;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "mBinding.compactLayout3");
                    ViewAnimationUtils.collapseView(linearLayoutCompat3);
                    controlsCheckActivity4.getMBinding().bodyText6.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat4 = controlsCheckActivity4.getMBinding().constCheckBox;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "mBinding.compactLayout3");
                ViewAnimationUtils.expandView(linearLayoutCompat4);
                controlsCheckActivity4.getMBinding().bodyText6.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 4:
                ControlsCheckActivity controlsCheckActivity5 = this.activity;
                int i5 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity5, "this$0");
                // Same toggle for the chip tag container and bodyText7.
                if (controlsCheckActivity5.getMBinding().contChiTag.getVisibility() == View.VISIBLE) {
                    LinearLayout linearLayout3 = controlsCheckActivity5.getMBinding().contChiTag;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "mBinding.linearLayout2");
                    ViewAnimationUtils.collapseView(linearLayout3);
                    controlsCheckActivity5.getMBinding().bodyText7.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayout linearLayout4 = controlsCheckActivity5.getMBinding().contChiTag;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "mBinding.linearLayout2");
                ViewAnimationUtils.expandView(linearLayout4);
                controlsCheckActivity5.getMBinding().bodyText7.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 5:
                ControlsCheckActivity controlsCheckActivity6 = this.activity;
                int i6 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity6, "this$0");
                // Sets the same literal error text on four input layouts. No case in this listener
                // clears it, so repeated clicks just set it again.
                controlsCheckActivity6.getMBinding().standardInputSecond.setError("Error");
                controlsCheckActivity6.getMBinding().LeftIconTextInputLayoutSmall.setError("Error");
                controlsCheckActivity6.getMBinding().floatingHintInputLayout.setError("Error");
                controlsCheckActivity6.getMBinding().prefixInputLayout2.setError("Error");
                return;
            case 6:
                ControlsCheckActivity controlsCheckActivity7 = this.activity;
                int i7 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity7, "this$0");
                // Reads the current selected state and writes its negation, so each click flips it
                // and two clicks restore the starting state.
                controlsCheckActivity7.getMBinding().defaultChipOne.setSelected(!controlsCheckActivity7.getMBinding().defaultChipOne.isSelected());
                return;
            case 7:
                ControlsCheckActivity controlsCheckActivity8 = this.activity;
                int i8 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity8, "this$0");
                // The icon is chosen from the state before the flip on the next line. A selected
                // chip gets the close icon and then becomes unselected; an unselected chip gets
                // the add icon and then becomes selected. Swapping these two lines would invert
                // which icon goes with which state.
                controlsCheckActivity8.getMBinding().removableThumbnailChip3.setCloseIcon(controlsCheckActivity8.getMBinding().removableThumbnailChip3.isSelected() ? androidx.core.content.ContextCompat.getDrawable(controlsCheckActivity8, R.drawable.ic_vector_close) : androidx.core.content.ContextCompat.getDrawable(controlsCheckActivity8, R.drawable.ic_vector_add));
                controlsCheckActivity8.getMBinding().removableThumbnailChip3.setSelected(!controlsCheckActivity8.getMBinding().removableThumbnailChip3.isSelected());
                return;
            default:
                ControlsCheckActivity controlsCheckActivity9 = this.activity;
                int i9 = ControlsCheckActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controlsCheckActivity9, "this$0");
                // Any mode outside 0 to 7 ends here and flips only thumbnailChip3.
                controlsCheckActivity9.getMBinding().thumbnailChip3.setSelected(!controlsCheckActivity9.getMBinding().thumbnailChip3.isSelected());
                return;
        }
    }
}
