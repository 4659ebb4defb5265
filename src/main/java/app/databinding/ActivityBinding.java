/*
 * Holds final references to the views and two nested include bindings of one layout, so callers
 * reach each view through a field instead of looking it up by id. The class is abstract: a
 * concrete subclass finds the views, passes them all to the single constructor in a fixed order,
 * and supplies the binding logic. Nothing here reads or changes the views after assignment, and
 * each field is set once and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBinding extends ViewDataBinding {

    // views
    public final AvatarBinding5 includedToolbar ;
    /**
     * Like includedToolbar above, this field holds a nested binding object for an included layout
     * rather than a plain view, so its inner views are reached through it.
     */
    public final ButtonBodyBinding includedHeader ;
    public final com.torritra.customview.RoundishImageView roundishImageView ;
    public final com.torritra.hdscomponents.info.HDSCustomInfoView primaryInfoView ;
    public final android.widget.LinearLayout leftLayout ;
    public final android.widget.LinearLayout rightLayout ;
    public final com.torritra.hdscomponents.info.HDSCustomInfoView secondaryInfoView ;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLayout ;
    public final android.widget.LinearLayout bottomLayout ;
    public final android.widget.LinearLayout contentLayout ;
    public final com.torritra.theme.views.CustomThemeConstraintLayout rootConstraintLayout ;
    public final androidx.core.widget.NestedScrollView scrollView ;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar ;
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView primaryList ;
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView secondaryList ;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout ;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView primaryBodyText ;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView secondaryBodyText ;
    public final com.torritra.hdscomponents.button.HDSCustomThemeButton primaryButton ;
    public final com.torritra.hdscomponents.button.HDSCustomThemeButton secondaryButton ;
    public final com.torritra.theme.views.CustomThemeTextView titleText ;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionText ;

    /**
     * Arguments must arrive in exactly the listed order, because each is stored in the field of
     * the same position with no check beyond the declared parameter type; swapping two views of
     * one type, such as leftLayout and rightLayout, still compiles but wires each field to the
     * other view.
     */
    public ActivityBinding(Object _bindingComponent, View _root
        , AvatarBinding5 includedToolbar
        , ButtonBodyBinding includedHeader
        , com.torritra.customview.RoundishImageView roundishImageView
        , com.torritra.hdscomponents.info.HDSCustomInfoView primaryInfoView
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , com.torritra.hdscomponents.info.HDSCustomInfoView secondaryInfoView
        , com.torritra.theme.views.CustomThemeLinearLayout themeLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout contentLayout
        , com.torritra.theme.views.CustomThemeConstraintLayout rootConstraintLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView primaryList
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView secondaryList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , com.torritra.hdscomponents.textview.HDSBodyTextView primaryBodyText
        , com.torritra.hdscomponents.textview.HDSBodyTextView secondaryBodyText
        , com.torritra.hdscomponents.button.HDSCustomThemeButton primaryButton
        , com.torritra.hdscomponents.button.HDSCustomThemeButton secondaryButton
        , com.torritra.theme.views.CustomThemeTextView titleText
        , com.torritra.hdscomponents.textview.HDSCaptionTextView captionText
    ) {
        // The third argument is the number of observable local fields the base class sets up
        // listeners for; this binding declares 2, while the other abstract bindings in this
        // package pass 0 or 1.
        super(_bindingComponent, _root, 2);
        // Assignments follow the parameter list one to one, and since every field is final, a view
        // cannot be swapped in later, for example after part of the layout is inflated again.
        this.includedToolbar = includedToolbar;
        this.includedHeader = includedHeader;
        this.roundishImageView = roundishImageView;
        this.primaryInfoView = primaryInfoView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.secondaryInfoView = secondaryInfoView;
        this.themeLayout = themeLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.rootConstraintLayout = rootConstraintLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.primaryBodyText = primaryBodyText;
        this.secondaryBodyText = secondaryBodyText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.captionText = captionText;
    }

}
