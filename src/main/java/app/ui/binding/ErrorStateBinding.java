/*
 * Binds an error-state layout by finding its message text, loading animation and retry button
 * under the given root, failing fast on the first missing ID, and holding the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torritra.geckocon24.R;

public final class ErrorStateBinding {
    public final TextView errorMessage;
    public final LottieAnimationView loadingAnimation;
    public final Button retryButton;

    public ErrorStateBinding(TextView textView, LottieAnimationView lottieAnimationView, Button button) {
        this.errorMessage = textView;
        this.loadingAnimation = lottieAnimationView;
        this.retryButton = button;
    }

    public static ErrorStateBinding bind(View view) {
        // The lookups run in a fixed order and i tracks the current ID, so if loadingAnimation is
        // absent the message names loadingAnimation and retryButton is never searched.
        int i = R.id.errorMessage;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.loadingAnimation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(i);
            if (lottieAnimationView != null) {
                i = R.id.retryButton;
                Button button = (Button) view.findViewById(i);
                if (button != null) {
                    // the root view must be a ConstraintLayout
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new ErrorStateBinding(textView, lottieAnimationView, button);
                }
            }
        }
        // Only reached on a null lookup; a root of the wrong type fails earlier with a
        // ClassCastException instead, once all three children are found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
