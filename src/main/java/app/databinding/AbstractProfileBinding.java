/*
 * Declares the views of a list-item style layout, among them a divider, an avatar, a themed image,
 * primary and secondary buttons inside their own layout, and a name and subtitle pair, all set
 * once by a subclass. The static inflate method creates a binding for the notification item list
 * layout and returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class AbstractProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final CustomThemeDividerLine dividerLine;
    public final HDSCustomAvatarCircularImageView avatar;
    public final CustomThemeImageView imageView;
    public final CustomThemeLinearLayout actionLayout;
    public final LinearLayout container;
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomThemeButton secondaryButton;
    public final LinearLayout buttonLayout;
    public final HDSBodyTextView nameText;
    public final HDSCaptionTextView subtitleText;

    public AbstractProfileBinding(Object component, View view, CustomThemeDividerLine dividerLine, HDSCustomAvatarCircularImageView avatar, CustomThemeImageView imageView, CustomThemeLinearLayout actionLayout, LinearLayout container, HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton, LinearLayout buttonLayout, HDSBodyTextView nameText, HDSCaptionTextView subtitleText) {
        super(component, view, 0);
        this.dividerLine = dividerLine;
        this.avatar = avatar;
        this.imageView = imageView;
        this.actionLayout = actionLayout;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonLayout = buttonLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself, and no binding component is passed. The library picks the binding class
     * registered for that layout, and the generic call casts it to this type.
     */
    public static AbstractProfileBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_notification_item_list, null, false, null);
    }
}
