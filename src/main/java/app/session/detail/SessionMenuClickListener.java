/*
 * Handles three click actions on the session detail screen, picked by mode: 0 toggles the player
 * controls once content has loaded, 1 closes the activity, and any other value shows an unpin
 * popup unless the stored user role is attendee. The popup's single option is given a
 * ClickDispatcher in mode 5, which receives both the activity and the PopupWindow.
 */
package app.session.detail;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import app.events.ClickDispatcher;
import com.torritra.geckocon24.R;
import com.torritra.ui.activity.session.SessionDetailActivity;
import app.util2.AppPrefs;
import app.databinding.PopupMenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMenuClickListener implements View.OnClickListener {
    public final SessionDetailActivity activity;
    /**
     * No range check: any value other than 0 and 1 runs the popup branch.
     */
    public final int mode;

    public SessionMenuClickListener(SessionDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SessionDetailActivity this$0 = activity;
                int i = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Taps before isLoaded is set are ignored.
                if (this$0.isLoaded) {
                    this$0.toggleControlsVisibility();
                    return;
                }
                return;
            case 1:
                Activity this$02 = activity;
                int i2 = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                return;
            default:
                // Attendees get no unpin menu.
                SessionDetailActivity this$03 = activity;
                int i3 = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                AppPrefs appPrefs = AppPrefs.AppPrefsProvider.getInstance(this$03);
                // A missing AppPrefs instance gives a null role, which does not equal "ATTENDEE",
                // so the popup still appears; only an exact "ATTENDEE" match suppresses it.
                String string = appPrefs == null ? null : appPrefs.getString("USER_ROLE", "");
                if (!Intrinsics.areEqual(string, "ATTENDEE")) {
                    PopupMenuBinding popupMenuBinding = PopupMenuBinding.inflate(this$03.getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(popupMenuBinding, "inflate(layoutInflater)");
                    // -2 is WRAP_CONTENT for both width and height, and true makes the window
                    // focusable.
                    PopupWindow popupWindow = new PopupWindow(popupMenuBinding.getRoot(), -2, -2, true);
                    // Gravity 17 is CENTER, so the x and y passed are offsets from the centre of
                    // the window: the clicked view's own position, with y moved down by 10 pixels.
                    popupWindow.showAtLocation(view, 17, (int) view.getX(), ((int) view.getY()) + 10);
                    popupMenuBinding.textOne.setText(this$03.getResources().getString(R.string.UNPIN));
                    popupMenuBinding.layoutOne.setVisibility(View.VISIBLE);
                    popupMenuBinding.layoutOne.setOnClickListener(new ClickDispatcher(5, this$03, popupWindow));
                    return;
                }
                return;
        }
    }
}
