package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.geckocon24.R;

/**
 * Holds the views of a profile header. Parameter names differ from field names, so map by
 * position.
 */
public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View bgView;
    public final LinearLayout headerTopLayout;
    public final LinearLayout headerBottomLayout;
    public final HDSCustomAvatarCircularImageView primaryAvatar;
    public final HDSCustomAvatarCircularImageView secondaryAvatar;
    public final CustomThemeRelativeLayout headerCardLayout;
    public final HDSCaptionTextView nameCaption;
    public final HDSBodyTextView roleBody;
    public final HDSBodyTextView companyBody;
    public final HDSCaptionTextView statusCaption;
    public final HDSBodyTextView detailBody;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileHeaderBinding5(Object _bindingComponent, View _root,
                                 View dividerLine, LinearLayout leftLayout, LinearLayout rightLayout,
                                 HDSCustomAvatarCircularImageView profileImage,
                                 HDSCustomAvatarCircularImageView profileIcon,
                                 CustomThemeRelativeLayout headerRoot, HDSCaptionTextView titleText,
                                 HDSBodyTextView nameText, HDSBodyTextView titleSeparator,
                                 HDSCaptionTextView subtitleText, HDSBodyTextView titleText2) {
        // No observable fields, so zero is passed.
        super(_bindingComponent, _root, 0);
        this.bgView = dividerLine;
        // leftLayout becomes headerTopLayout, and rightLayout becomes headerBottomLayout.
        this.headerTopLayout = leftLayout;
        this.headerBottomLayout = rightLayout;
        this.primaryAvatar = profileImage;
        this.secondaryAvatar = profileIcon;
        this.headerCardLayout = headerRoot;
        // Several parameters are renamed: titleText becomes nameCaption, nameText becomes
        // roleBody, titleSeparator becomes companyBody, subtitleText becomes statusCaption, and
        // titleText2 becomes detailBody.
        this.nameCaption = titleText;
        this.roleBody = nameText;
        this.companyBody = titleSeparator;
        this.statusCaption = subtitleText;
        this.detailBody = titleText2;
    }

    public static ProfileHeaderBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.leaderboard_list_item, root, attachToRoot, null);
    }
}
