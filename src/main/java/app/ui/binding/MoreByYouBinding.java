/*
 * Binds a layout with a dynamic text view, a GIF view, a loader image and a back container. bind
 * finds each by ID under the root, throws for the first missing one, and returns a holder with the
 * root itself as rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GifView;
import com.torritra.geckocon24.R;

public final class MoreByYouBinding {
    /**
     * Typed as plain View, so the dynamicTextView lookup accepts any view class.
     */
    public final View dynamicText;
    public final GifView gifView;
    public final ImageView loaderImage;
    public final LinearLayout moreByYouBack;
    public final ConstraintLayout rootLayout;

    public MoreByYouBinding(ConstraintLayout constraintLayout, View view, GifView gifView, ImageView imageView, LinearLayout linearLayout) {
        this.rootLayout = constraintLayout;
        this.dynamicText = view;
        this.gifView = gifView;
        this.loaderImage = imageView;
        this.moreByYouBack = linearLayout;
    }

    public static MoreByYouBinding bind(View view) {
        int i = R.id.dynamicTextView;
        View view2;
        if ((view2 = view.findViewById(i)) != null) {
            i = R.id.gifView;
            GifView gifView = (GifView) view.findViewById(i);
            if (gifView != null) {
                i = R.id.loader;
                ImageView imageView = (ImageView) view.findViewById(i);
                if (imageView != null) {
                    i = R.id.moreByYouBack;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                    if (linearLayout != null) {
                        // moreByYouText must exist but is not kept in the result.
                        i = R.id.moreByYouText;
                        if (((TextView) view.findViewById(i)) != null) {
                            // The root is cast to ConstraintLayout here, so a root of another type
                            // throws ClassCastException even when every child was found.
                            return new MoreByYouBinding((ConstraintLayout) view, view2, gifView, imageView, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
