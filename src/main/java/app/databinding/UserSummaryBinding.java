/*
 * Keeps references to a small item's caption text, circular avatar, icon image and themed
 * container, and provides a static inflate through ViewDataBinding. The constructor stores the
 * views a subclass passes, and the base tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;
import com.torritra.geckocon24.R;

public abstract class UserSummaryBinding extends ViewDataBinding {
        public static final int defaultViewType = 0;

        public final HDSCaptionTextView titleText;

        public final CircularImageView avatarImage;

        public final CustomThemeImageView iconImage;

        public final CustomThemeLinearLayout contentLayout;

        public UserSummaryBinding(Object _bindingComponent, View _root, HDSCaptionTextView titleText,
                CircularImageView avatarImage, CustomThemeImageView iconImage,
                CustomThemeLinearLayout contentLayout) {
                super(_bindingComponent, _root, 0);

                this.titleText = titleText;
                this.avatarImage = avatarImage;
                this.iconImage = iconImage;
                this.contentLayout = contentLayout;
        }

        /**
         * The view is inflated with no parent and is not attached. The root's layout_ attributes
         * from the XML are therefore ignored, and it gets layout parameters only when it is later
         * added to a parent.
         */
        public static UserSummaryBinding inflate(LayoutInflater inflater) {
                return ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_item, null, false, null);
        }
}
