/*
 * Detects the soft keyboard on every global layout pass by comparing the window's visible frame
 * with the display height, then pads the bottom of a content view so it stays above the keyboard.
 * The listener is attached in the constructor, so creating the helper is enough to start it. The
 * callback hears true when the padding is applied and false when it is cleared.
 */
package app.util2;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.torritra.geckocon24.R;

import app.callback.BooleanCallback;

// Keyboard paddings.
final public class KeyboardPaddingHelper {
    /**
     * The last bottom padding computed: the keyboard height plus an _18sdp margin.
     */
    public int keyboardHeight = 0;
    public View decorView, contentView;
    public BooleanCallback callback;

    public KeyboardPaddingHelper(FragmentActivity activity, View contentView, BooleanCallback callback) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        this.callback = callback;
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);

            DisplayMetrics displayMetrics = decorView.getContext().getResources().getDisplayMetrics();
            // The number of pixels hidden below the visible frame, e.g. 800 for heightPixels 2000
            // and a visible bottom of 1200; zero or less is read as the keyboard being closed.
            int heightDiff = displayMetrics.heightPixels - rect.bottom;

            // keyboard open
            if (heightDiff > 0) {
                float padding = decorView.getContext().getResources().getDimension(R.dimen._18sdp);
                keyboardHeight = heightDiff + (int) padding;
                int paddingBottom = contentView.getPaddingBottom();
                // Padding and callback change only when the value differs, so the repeated layout
                // passes, including the one that setPadding itself triggers, do not fire the
                // callback again.
                if (paddingBottom != keyboardHeight) {
                    callback.onBooleanChanged(true);
                    // Left, top and right padding are also set to zero, replacing any padding the
                    // view had.
                    contentView.setPadding(0, 0, 0, keyboardHeight);
                }
            } else {
                int paddingBottom = contentView.getPaddingBottom();
                if (paddingBottom != 0) {
                    callback.onBooleanChanged(false);
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        }
    };
}
