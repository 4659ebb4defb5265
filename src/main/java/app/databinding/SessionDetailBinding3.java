/*
 * Abstract holder of ten typed views for a list item built from the
 * item_exhibitor_central_engage_user layout. The constructor fixes every view in a final field.
 * Both inflate overloads go through inflateInternal with no binding component and differ only in
 * how the root is parented.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class SessionDetailBinding3 extends ViewDataBinding {

    public final CustomThemeDividerLine divideLine;
    public final HDSHeadingTextView heading;
    public final CustomThemeFrameLayout flUserImage;
    public final HDSCustomAvatarCircularImageView ivUserImage;
    public final CustomThemeImageView ivUserWhite;
    public final LinearLayout linearLayoutCompat11;
    public final HDSCaptionTextView tvUserName;
    public final HDSCaptionTextView tvUserWhite;
    public final HDSHeadingTextView txtDescription;
    public final HDSCaptionTextView txtTime;
    public static final int VISIBILITY_FLAG = 0;

    /**
     * Arguments are stored in the order given, and the 0 passed up tells ViewDataBinding that
     * there are no observed fields.
     */
    public SessionDetailBinding3(Object _bindingComponent, View _root, CustomThemeDividerLine divideLine, HDSHeadingTextView heading, CustomThemeFrameLayout flUserImage, HDSCustomAvatarCircularImageView ivUserImage, CustomThemeImageView ivUserWhite, LinearLayout linearLayoutCompat11, HDSCaptionTextView tvUserName, HDSCaptionTextView tvUserWhite, HDSHeadingTextView txtDescription, HDSCaptionTextView txtTime) {
        super(_bindingComponent, _root, 0);
        this.divideLine = divideLine;
        this.heading = heading;
        this.flUserImage = flUserImage;
        this.ivUserImage = ivUserImage;
        this.ivUserWhite = ivUserWhite;
        this.linearLayoutCompat11 = linearLayoutCompat11;
        this.tvUserName = tvUserName;
        this.tvUserWhite = tvUserWhite;
        this.txtDescription = txtDescription;
        this.txtTime = txtTime;
    }

    public static SessionDetailBinding3 inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent, so no layout params come from the XML root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_engage_user, null, false, null);
    }

    public static SessionDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the item to root at once. False only uses root's layout params,
        // which adapters need because the list adds the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_engage_user, root, attachToRoot, null);
    }
}
