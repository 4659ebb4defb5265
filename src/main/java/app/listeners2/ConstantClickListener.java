/*
 * Click handler whose every branch only reads one static int field from one of three classes,
 * picked by mode, and then returns. No view, field or argument is changed, and the clicked view is
 * ignored.
 */
package app.listeners2;

import android.view.View;

import com.torritra.ui.activity.ControlsCheckActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import adapters2.SurveyQuizAdapter;

public final class ConstantClickListener implements View.OnClickListener {
    public final int mode;

    public ConstantClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = ControlsCheckActivity.DEFAULT_INDEX;
                return;
            case 1:
                int i2 = SessionDetailActivity.REQUEST_CODE_NONE;
                return;
            default:
                int i3 = SurveyQuizAdapter.NO_FLAGS;
                return;
        }
    }
}
