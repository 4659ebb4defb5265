/*
 * Holds final references to the views of a profile card. These are icons, a badge, an avatar, a
 * cover image, two containers, a card layout, four RelativeLayout strips, a caption and a divider.
 * It also holds two included bindings, one for a header and one for a footer. A concrete subclass
 * finds each view in the inflated layout and passes it to the constructor, which stores it and
 * tells ViewDataBinding how many fields it observes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
    /**
     * This is the binding of an included layout rather than a view. Its views are reached through
     * its own fields; footerInclude works the same way.
     */
    public final BottomSheetBinding headerInclude;
    public final CustomThemeImageView primaryIcon;
    public final CustomThemeImageView secondaryIcon;
    public final ImageView badgeImage;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final CustomThemeImageView coverImage;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final CustomThemeLinearLayout cardLayout;
    public final HostListBinding footerInclude;
    public final RelativeLayout topStrip;
    public final RelativeLayout bottomStrip;
    public final RelativeLayout startStrip;
    public final RelativeLayout endStrip;
    public final HDSBodyTextView captionText;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    public ProfileCardBinding3(Object bindingComponent, View root_, BottomSheetBinding headerInclude,
                               CustomThemeImageView primaryIcon, CustomThemeImageView secondaryIcon,
                               ImageView badgeImage, HDSCustomAvatarCircularImageView avatarImage,
                               CustomThemeImageView coverImage, LinearLayout leftContainer,
                               LinearLayout rightContainer, CustomThemeLinearLayout cardLayout,
                               HostListBinding footerInclude, RelativeLayout topStrip, RelativeLayout bottomStrip,
                               RelativeLayout startStrip, RelativeLayout endStrip, HDSBodyTextView captionText,
                               View divider) {
        // 2 is the number of local fields ViewDataBinding observes for this binding.
        super(bindingComponent, root_, 2);
        this.headerInclude = headerInclude;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.cardLayout = cardLayout;
        this.footerInclude = footerInclude;
        this.topStrip = topStrip;
        this.bottomStrip = bottomStrip;
        this.startStrip = startStrip;
        this.endStrip = endStrip;
        this.captionText = captionText;
        this.divider = divider;
    }
}
