package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/**
 * Abstract holder for a relative notch row, a shimmer list and a button, each a view passed in by the
 * subclass; the binding's root is getRoot().
 */
public abstract class ShimmerListBinding6 extends ViewDataBinding {
    public final RelativeLayout relNotch;
    public final ShimmerRecyclerView list;
    public final HDSCustomThemeButton button;

    public ShimmerListBinding6(Object _bindingComponent, View _root,
        RelativeLayout root, ShimmerRecyclerView list,
        HDSCustomThemeButton button) {
        // 0 is passed as the last argument here, as in the other holders.
        super(_bindingComponent, _root, 0);
        this.relNotch = root;
        this.list = list;
        this.button = button;
    }

}
