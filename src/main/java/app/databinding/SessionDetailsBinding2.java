/*
 * Holds typed references to the views of a session details layout: header, info, tags, links and
 * footer containers, three buttons, an avatar, a logo and nine text views. A subclass passes every
 * view to the constructor, which copies each argument into a public final field in declaration
 * order. The constructor also tells the superclass that it observes no local fields. The static
 * block only sets ZERO to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SessionDetailsBinding2 extends ViewDataBinding {
    public static final int ZERO;
    public final CustomThemeLinearLayout headerLayout;
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomAvatarCircularImageView speakerAvatar;
    public final CustomThemeImageView logoImage;
    public final CustomThemeLinearLayout infoLayout;
    public final LinearLayout tagsLayout;
    public final CustomThemeLinearLayout linksLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout mainLayout;
    public final HDSCustomThemeButton joinButton;
    public final HDSHeadingTextView titleText;
    public final HDSCustomThemeButton shareButton;
    public final HDSCaptionTextView dateText;
    public final HDSCaptionTextView timeText;
    public final HDSBodyTextView descriptionText;
    public final HDSCaptionTextView locationText;
    public final HDSCaptionTextView hostText;
    public final HDSCaptionTextView capacityText;
    public final HDSCaptionTextView priceText;
    public final HDSBodyTextView noteText;

    static {
        ZERO = 0;
    }

    /**
     * The parameters keep the field order, so each argument lands in the field at the same
     * position. The primary, join and share arguments are three buttons of the same type, so
     * swapping two of them still compiles.
     */
    public SessionDetailsBinding2(Object component, View rootView, CustomThemeLinearLayout header, HDSCustomThemeButton primary, HDSCustomAvatarCircularImageView avatar, CustomThemeImageView logo, CustomThemeLinearLayout info, LinearLayout tags, CustomThemeLinearLayout links, LinearLayout footer, RelativeLayout content, HDSCustomThemeButton join, HDSHeadingTextView title, HDSCustomThemeButton share, HDSCaptionTextView date, HDSCaptionTextView time, HDSBodyTextView description, HDSCaptionTextView location, HDSCaptionTextView host, HDSCaptionTextView capacity, HDSCaptionTextView price, HDSBodyTextView note) {
        super(component, rootView, 0);
        this.headerLayout = header;
        this.primaryButton = primary;
        this.speakerAvatar = avatar;
        this.logoImage = logo;
        this.infoLayout = info;
        this.tagsLayout = tags;
        this.linksLayout = links;
        this.footerLayout = footer;
        // The content argument becomes mainLayout; this class has no contentLayout field.
        this.mainLayout = content;
        this.joinButton = join;
        this.titleText = title;
        this.shareButton = share;
        this.dateText = date;
        this.timeText = time;
        this.descriptionText = description;
        this.locationText = location;
        this.hostText = host;
        this.capacityText = capacity;
        this.priceText = price;
        this.noteText = note;
    }
}
