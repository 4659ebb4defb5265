/*
 * Holds final references to a layout's action button, search view, content layout, recycler view
 * and the nested binding of an included empty-screen layout; a concrete subclass finds these and
 * passes them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class SearchBinding extends ViewDataBinding {

    // views
    public final HDSCustomThemeButton actionButton ;
    public final com.torritra.hdscomponents.search.HDSSearchView searchView ;
    /**
     * Unlike its neighbours, this field is a nested binding object, so the empty-screen views are
     * reached through it.
     */
    public final AbstractImageTextBinding emptyScreenBinding ;
    public final android.widget.RelativeLayout contentLayout ;
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerView ;

    public SearchBinding(Object _bindingComponent, View _root
        , HDSCustomThemeButton actionButton
        , com.torritra.hdscomponents.search.HDSSearchView searchView
        , AbstractImageTextBinding emptyScreenBinding
        , android.widget.RelativeLayout contentLayout
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerView
    ) {
        // Passing 1 makes the base class track one observable local field for this binding.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.searchView = searchView;
        this.emptyScreenBinding = emptyScreenBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

}
