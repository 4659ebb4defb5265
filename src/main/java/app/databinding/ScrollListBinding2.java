/*
 * Abstract binding for a layout that combines a LinearLayout, a NestedScrollView, a RelativeLayout
 * and a RecyclerView. It keeps each view in a final field for subclasses and callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding2 extends ViewDataBinding {

    public final LinearLayout linearLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;

    public ScrollListBinding2(Object bindingComponent, View root,
            LinearLayout linearLayout,
            NestedScrollView scrollView,
            RelativeLayout relativeLayout,
            RecyclerView recyclerView) { 
                // Passes zero observable local fields, so none of these views is updated by
                // field-change tracking.
                super(bindingComponent, root, 0); 
                this.linearLayout = linearLayout;
                this.scrollView = scrollView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
            }
}
