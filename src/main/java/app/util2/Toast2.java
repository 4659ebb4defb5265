/*
 * Holds the state of an in-app toast view inflated from one of two layouts, error or normal,
 * chosen by isServerError. hide may be called before the toast is shown, and in that case it only
 * records hidePending. When the toast is shown and animating, hide fades the view and slides it up
 * by its own height, and ToastHideListener removes it from the parent once that animation ends.
 */
package app.util2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.torritra.geckocon24.R;


public final class Toast2 {
    public ViewGroup parent;
    public View view;
    /**
     * The constructor always replaces this 3000 default with its argument.
     */
    public int duration = 3000;
    public boolean keepShown = false;
    public boolean hidePending = false;
    public boolean shown = false;
    public boolean animating = false;

    public Toast2(Activity activity, ViewGroup parent, int duration, boolean isServerError) {
        if (isServerError)
            view = activity.getLayoutInflater().inflate(R.layout.error_toast_layout, null, false);
        else
            view = activity.getLayoutInflater().inflate(R.layout.toast_layout, null, false);
        this.parent = parent;
        this.duration = duration;
    }


    public  void hide( ) {
        if (!shown) {
            hidePending = true;
            return;
        }

        if (animating) {
            // Clearing animating before the animation starts lets ToastHideListener see false at
            // the end and remove the view; if animating is set again in the meantime, removal is
            // skipped.
            animating = false;
            view.animate().setStartDelay(0).alpha(0).translationY(-view.getHeight()).setInterpolator(new AccelerateInterpolator()).withLayer().setListener(new ToastHideListener(this)).start();
        }
    }
}
