/*
 * Popup dismiss listener that switches the stored view back on when the popup closes.
 */
package app.weldetec;

import android.view.View;
import android.widget.PopupWindow;

public final class EnableViewOnDismiss implements PopupWindow.OnDismissListener {
    /**
     * 0 takes the first case and any other value takes the default; both branches only call
     * setEnabled(true) on view.
     */
    public final int kind;
    public final View view;

    public EnableViewOnDismiss(View view, int kind) {
        this.kind = kind;
        // The view must be non-null, since onDismiss calls setEnabled on it with no null check.
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0: {
                View view2 = this.view;
                int i = ProductImageAddFragment.RESULT_NONE;
                view2.setEnabled(true);
                return;
            }
            default: {
                View view3 = this.view;
                int i2 = WeldeTecInfoFragment.defaultFlag;
                view3.setEnabled(true);
                return;
            }
        }
    }
}
