/*
 * Holds direct references to the views of a large screen: an app bar, a bottom sheet, a nested
 * scroll view, buttons, images, several RecyclerViews, heading, body and caption texts, a shimmer
 * loading layout, a divider line and one nested DividerBinding. A subclass supplies every view
 * through the single constructor. Callers then reach the views through the final fields. Unlike
 * the other abstract bindings in this package, it reserves one observable local field in its base.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class MainScreenBinding extends ViewDataBinding {
    /**
     * The first four fields are the outer structure: the app bar, a LinearLayout stored as
     * bottomSheet, the scroll view and a frame container.
     */
    public final AppBarLayout appBar;
    public final LinearLayout bottomSheet;
    public final NestedScrollView scrollView;
    public final FrameLayout frameContainer;
    /**
     * The eight button names, primary to quinary and then sixth to eighth, follow their argument
     * positions in the constructor.
     */
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomThemeButton secondaryButton;
    public final HDSCustomThemeButton tertiaryButton;
    public final HDSCustomThemeButton quaternaryButton;
    public final HDSCustomThemeButton quinaryButton;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final RoundishImageView roundImage;
    public final LinearLayout firstLinearLayout;
    public final HDSCustomThemeButton sixthButton;
    public final HDSCustomThemeButton seventhButton;
    public final LinearLayout secondLinearLayout;
    public final LinearLayout thirdLinearLayout;
    public final HDSCustomThemeButton eighthButton;
    public final LinearLayout fourthLinearLayout;
    public final LinearLayout fifthLinearLayout;
    public final CustomThemeLinearLayout themeLinearLayout;
    public final LinearLayout sixthLinearLayout;
    public final LinearLayout seventhLinearLayout;
    public final HDSBodyTextView bodyText;
    public final LinearLayout eighthLinearLayout;
    /**
     * Seven RecyclerViews share one type, two here and five further down. A reordered argument
     * therefore attaches a field to another list without any compile error.
     */
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final CustomThemeRelativeLayout firstThemeRelativeLayout;
    public final CustomThemeRelativeLayout secondThemeRelativeLayout;
    public final RecyclerView thirdRecyclerView;
    public final RecyclerView fourthRecyclerView;
    public final RecyclerView fifthRecyclerView;
    public final RecyclerView sixthRecyclerView;
    public final RecyclerView seventhRecyclerView;
    /**
     * The only nested binding here is a DividerBinding rather than a view, and it is passed in as
     * the dividerBinding argument.
     */
    public final DividerBinding sessionAdapterBinding;
    public final ShimmerLayout shimmerLayout;
    public final HDSBodyTextView firstBodyText;
    public final HDSBodyTextView secondBodyText;
    public final HDSHeadingTextView firstHeadingText;
    public final HDSCaptionTextView firstCaptionText;
    public final HDSHeadingTextView secondHeadingText;
    public final HDSHeadingTextView thirdHeadingText;
    public final HDSHeadingTextView fourthHeadingText;
    public final HDSCaptionTextView secondCaptionText;
    public final HDSHeadingTextView fifthHeadingText;
    public final HDSCaptionTextView thirdCaptionText;
    public final CustomThemeDividerLine dividerLine;

    /**
     * Argument order alone ties each view to its field. Many neighbours share a type, for example
     * five buttons in a row, several LinearLayouts and the RecyclerViews, so a swapped pair
     * compiles and silently mismatches. Some arguments are renamed on the way in: linearLayout
     * becomes bottomSheet, customThemeLinearLayout becomes themeLinearLayout, recyclerView becomes
     * firstRecyclerView, and dividerBinding becomes sessionAdapterBinding.
     */
    public MainScreenBinding(Object obj, View view, AppBarLayout appBarLayout, LinearLayout linearLayout, NestedScrollView nestedScrollView, FrameLayout frameLayout, HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton, HDSCustomThemeButton tertiaryButton, HDSCustomThemeButton quaternaryButton, HDSCustomThemeButton quinaryButton, HDSCustomAvatarCircularImageView avatarImage, RoundishImageView roundishImageView, LinearLayout firstLinearLayout, HDSCustomThemeButton sixthButton, HDSCustomThemeButton seventhButton, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, HDSCustomThemeButton eighthButton, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, CustomThemeLinearLayout customThemeLinearLayout, LinearLayout sixthLinearLayout, LinearLayout seventhLinearLayout, HDSBodyTextView bodyText, LinearLayout eighthLinearLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView, RelativeLayout relativeLayout, RelativeLayout secondRelativeLayout, CustomThemeRelativeLayout customThemeRelativeLayout, CustomThemeRelativeLayout secondThemeRelativeLayout, RecyclerView thirdRecyclerView, RecyclerView fourthRecyclerView, RecyclerView fifthRecyclerView, RecyclerView sixthRecyclerView, RecyclerView seventhRecyclerView, DividerBinding dividerBinding, ShimmerLayout shimmerLayout, HDSBodyTextView firstBodyText, HDSBodyTextView secondBodyText, HDSHeadingTextView firstHeadingText, HDSCaptionTextView firstCaptionText, HDSHeadingTextView secondHeadingText, HDSHeadingTextView thirdHeadingText, HDSHeadingTextView fourthHeadingText, HDSCaptionTextView secondCaptionText, HDSHeadingTextView fifthHeadingText, HDSCaptionTextView thirdCaptionText, CustomThemeDividerLine customThemeDividerLine) {
        // The 1 makes ViewDataBinding keep one observable local field slot, which has id 0, while
        // the other bindings in this package pass 0. A subclass that registers an observed field
        // must use that id.
        super(obj, view, 1);
        this.appBar = appBarLayout;
        // The LinearLayout argument is stored under the name bottomSheet.
        this.bottomSheet = linearLayout;
        this.scrollView = nestedScrollView;
        this.frameContainer = frameLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.quinaryButton = quinaryButton;
        this.avatarImage = avatarImage;
        this.roundImage = roundishImageView;
        this.firstLinearLayout = firstLinearLayout;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.eighthButton = eighthButton;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        // The themed linear layout gets its own field name, apart from the eight plain
        // LinearLayout fields.
        this.themeLinearLayout = customThemeLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.seventhLinearLayout = seventhLinearLayout;
        this.bodyText = bodyText;
        this.eighthLinearLayout = eighthLinearLayout;
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstRelativeLayout = relativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.firstThemeRelativeLayout = customThemeRelativeLayout;
        this.secondThemeRelativeLayout = secondThemeRelativeLayout;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.fifthRecyclerView = fifthRecyclerView;
        this.sixthRecyclerView = sixthRecyclerView;
        this.seventhRecyclerView = seventhRecyclerView;
        // The nested binding is kept as a field so callers can reach that layout's own views
        // through it.
        this.sessionAdapterBinding = dividerBinding;
        this.shimmerLayout = shimmerLayout;
        this.firstBodyText = firstBodyText;
        this.secondBodyText = secondBodyText;
        this.firstHeadingText = firstHeadingText;
        this.firstCaptionText = firstCaptionText;
        this.secondHeadingText = secondHeadingText;
        this.thirdHeadingText = thirdHeadingText;
        this.fourthHeadingText = fourthHeadingText;
        this.secondCaptionText = secondCaptionText;
        this.fifthHeadingText = fifthHeadingText;
        this.thirdCaptionText = thirdCaptionText;
        this.dividerLine = customThemeDividerLine;
    }
}
