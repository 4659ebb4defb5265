/*
 * Declares an abstract binding for an event detail screen. It holds nineteen views: an app bar, a
 * frame container, a rounded avatar image, a back image, several linear and relative layouts, a
 * nested scroll view, a shimmer list and eight themed text views. A subclass passes them in the
 * constructor's order. The constructor gives the root to ViewDataBinding with no observable fields
 * and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class EventDetailBinding4 extends ViewDataBinding {

    /**
     * The app bar appears first in the parameter list, and a subclass has to keep that order when
     * it calls the constructor.
     */
    public final AppBarLayout appBar;

    public final FrameLayout frameContainer;

    public final RoundishImageView avatarImage;

    public final AppCompatImageView backImage;

    public final LinearLayout infoLayout;

    /**
     * A themed linear layout, distinct from the plain infoLayout above.
     */
    public final CustomThemeLinearLayout contentLayout;

    public final NestedScrollView scrollView;

    /**
     * Filled from the constructor parameter named headerLayout.
     */
    public final RelativeLayout relNotch;

    public final CustomThemeRelativeLayout titleLayout;

    public final RelativeLayout footerLayout;

    /**
     * Shimmer-capable recycler list held by the binding alongside the text fields.
     */
    public final ShimmerRecyclerView shimmerList;

    public final HDSBodyTextView descriptionText;

    /**
     * Filled from the parameter eventDate and typed as a caption text, unlike the body texts
     * around it.
     */
    public final HDSCaptionTextView dateText;

    /**
     * The only heading-typed text view, filled from the parameter title.
     */
    public final HDSHeadingTextView titleText;

    public final HDSBodyTextView locationText;

    /**
     * Filled from the parameter eventPrice; locationText, speakerText and tagText take location,
     * speaker and eventTag in the same way.
     */
    public final HDSBodyTextView priceText;

    public final HDSBodyTextView speakerText;

    public final HDSBodyTextView tagText;

    /**
     * Filled from the parameter status, the last argument.
     */
    public final HDSCaptionTextView statusText;

    public EventDetailBinding4(
            final Object _bindingComponent, final View _root, final AppBarLayout appBar,
            final FrameLayout frameContainer, final RoundishImageView avatarImage,
            final AppCompatImageView backImage, final LinearLayout infoLayout,
            final CustomThemeLinearLayout contentLayout, final NestedScrollView scrollView,
            final RelativeLayout headerLayout, final CustomThemeRelativeLayout titleLayout,
            final RelativeLayout footerLayout, final ShimmerRecyclerView shimmerList,
            final HDSBodyTextView descriptionText, final HDSCaptionTextView eventDate,
            final HDSHeadingTextView title, final HDSBodyTextView location,
            final HDSBodyTextView eventPrice, final HDSBodyTextView speaker,
            final HDSBodyTextView eventTag, final HDSCaptionTextView status) {
        // Zero local observable fields, so this base tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        // The field name and the parameter name differ: headerLayout is stored as relNotch.
        this.relNotch = headerLayout;
        this.titleLayout = titleLayout;
        this.footerLayout = footerLayout;
        this.shimmerList = shimmerList;
        this.descriptionText = descriptionText;
        this.dateText = eventDate;
        this.titleText = title;
        this.locationText = location;
        this.priceText = eventPrice;
        this.speakerText = speaker;
        this.tagText = eventTag;
        this.statusText = status;
    }
}
