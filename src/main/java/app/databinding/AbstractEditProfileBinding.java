/*
 * Abstract binding that keeps final references to an edit-profile style screen's views: a cancel
 * image, a shimmer list of points, a scroll container, an empty-state layout with its included
 * image-and-text binding, a title and a reward text. A subclass locates the views and passes them
 * to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class AbstractEditProfileBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; the empty screen's own views are reached through it.
     */
    public final AbstractImageTextBinding emptyScreen;
    public final CustomThemeImageView imgCancel;
    public final ShimmerRecyclerView rvPoints;
    public final NestedScrollView rewardsContainer;
    public final RelativeLayout emptyView;
    public final CustomThemeRelativeLayout rootLayout;
    public final HDSBodyTextView txtTitle;
    public final TextView txtReward;
    /**
     * Each argument is stored as given, so a null passed in stays null for the binding's lifetime.
     */
    public AbstractEditProfileBinding(Object _bindingComponent, View _root
        , AbstractImageTextBinding emptyScreen, CustomThemeImageView imgCancel
        , ShimmerRecyclerView rvPoints, NestedScrollView rewardsContainer
        , RelativeLayout emptyView, CustomThemeRelativeLayout rootLayout
        , HDSBodyTextView txtTitle, TextView txtReward
        ) {
        // The last argument 1 tells the base class how many observable slots to set aside;
        // subclasses depend on it.
        super(_bindingComponent, _root, 1);
        this.emptyScreen = emptyScreen;
        this.imgCancel = imgCancel;
        this.rvPoints = rvPoints;
        this.rewardsContainer = rewardsContainer;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
        this.txtTitle = txtTitle;
        this.txtReward = txtReward;
    }
}
