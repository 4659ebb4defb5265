/*
 * Holds typed references to a card's button, icon image, container and three text views, and
 * offers a static inflate that builds the layout through ViewDataBinding. The constructor only
 * stores the views it is given, and the zero passed to the base means no observable local fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.geckocon24.R;

public abstract class ButtonCardBinding extends ViewDataBinding {
        public static final int DEFAULT_FLAG = 0;

        public final MaterialButton actionButton;

        public final ShapeableImageView iconImage;

        public final ConstraintLayout rootLayout;

        public final TextView titleText;

        public final TextView subtitleText;

        public final TextView captionText;

        public ButtonCardBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
                ShapeableImageView iconImage, ConstraintLayout rootLayout, TextView titleText,
                TextView subtitleText, TextView captionText) {
                super(_bindingComponent, _root, 0);

                this.actionButton = actionButton;
                this.iconImage = iconImage;
                this.rootLayout = rootLayout;
                this.titleText = titleText;
                this.subtitleText = subtitleText;
                this.captionText = captionText;
        }

        /**
         * No binding component is passed. When attachToRoot is true the inflated view is added to
         * root; otherwise root only supplies layout parameters for it.
         */
        public static ButtonCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                return ViewDataBinding.inflateInternal(inflater, R.layout.item_ongoing_event, root, attachToRoot, null);
        }
}
