/*
 * Abstract binding that exposes a nested scroll view and a recycler view, both fixed at
 * construction. The 0 passed to ViewDataBinding means nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NestedRecyclerBinding extends ViewDataBinding {

    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvList;

    public NestedRecyclerBinding(Object _bindingComponent, View _root, NestedScrollView nestedScrollView, RecyclerView rvList) {
        super(_bindingComponent, _root, 0);
        this.nestedScrollView = nestedScrollView;
        this.rvList = rvList;
    }
}
