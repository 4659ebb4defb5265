/*
 * Re-enables the stored view when its popup window is dismissed.
 */
package app.profile2;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.theme.views.CustomThemeImageView;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final View view;

    @Override
    public final void onDismiss() {
        View view = this.view;
        int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
        // Throws if the view given at construction was null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$v");
        view.setEnabled(true);
    }

    public PopupDismissListener(CustomThemeImageView view) {
        this.view = view;
    }
}
