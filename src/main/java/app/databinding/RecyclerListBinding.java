/*
 * Abstract holder for a LinearLayout container, a RelativeLayout kept as emptyLayout, and a
 * RecyclerView, all supplied by a subclass and stored in final fields. The base binding receives
 * zero local fields, so nothing here is observed for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {


    public final LinearLayout layoutContainer;

    public final RelativeLayout emptyLayout;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object _bindingComponent, View _root,
                                  LinearLayout layoutContainer, RelativeLayout emptyLayout,
                                  RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.layoutContainer = layoutContainer;
        this.emptyLayout = emptyLayout;


        this.recyclerView = recyclerView;
    }
}
