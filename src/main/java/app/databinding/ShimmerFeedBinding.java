/*
 * Abstract binding for a feed-style screen. It combines a shimmer placeholder list, image and GIF
 * media views, a card, frames and a body text with three nested bindings for header, footer and
 * empty state. It only holds the references passed to its constructor and declares no inflate
 * helper or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.RoundedView;

public abstract class ShimmerFeedBinding extends ViewDataBinding {
    /**
     * includedHeader, includedFooter and includedEmpty are bindings of other layouts; their views
     * are reached through those objects, not through fields here.
     */
    @NonNull
    public final ButtonPairBinding includedHeader;
    @NonNull
    public final MessageComposerBinding includedFooter;
    @NonNull
    public final CustomThemeLinearLayout containerLayout;
    @NonNull
    public final AbstractImageTextBinding includedEmpty;
    /**
     * The two frame fields have different classes: frameContainer is a plain FrameLayout and
     * frameLayout is the themed one.
     */
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final CustomThemeFrameLayout frameLayout;
    @NonNull
    public final CustomThemeCardView cardView;
    @NonNull
    public final GPHMediaView gifView;
    /**
     * imageView and secondImageView share a type, so only the order of the constructor arguments
     * decides which view each field receives.
     */
    @NonNull
    public final CustomThemeImageView imageView;
    @NonNull
    public final CustomThemeImageView secondImageView;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final RoundedView roundedView;
    @NonNull
    public final ShimmerRecyclerView shimmerList;
    @NonNull
    public final HDSBodyTextView bodyText;
    public ShimmerFeedBinding(Object _bindingComponent, View _root, ButtonPairBinding includedHeader, MessageComposerBinding includedFooter, CustomThemeLinearLayout containerLayout, AbstractImageTextBinding includedEmpty, FrameLayout frameContainer, CustomThemeFrameLayout frameLayout, CustomThemeCardView cardView, GPHMediaView gifView, CustomThemeImageView imageView, CustomThemeImageView secondImageView, RelativeLayout relativeContainer, RoundedView roundedView, ShimmerRecyclerView shimmerList, HDSBodyTextView bodyText) {
        // Passes 3 as the last superclass argument, where most of the other bindings shown pass
        // 0. This file holds three included sub-bindings.
        super(_bindingComponent, _root, 3);
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.containerLayout = containerLayout;
        this.includedEmpty = includedEmpty;
        this.frameContainer = frameContainer;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.gifView = gifView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.relativeContainer = relativeContainer;
        this.roundedView = roundedView;
        this.shimmerList = shimmerList;
        this.bodyText = bodyText;
    }
}
