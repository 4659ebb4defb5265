/*
 * Abstract binding for a pull-to-refresh list screen that keeps a SwipeRefreshLayout, a
 * NestedScrollView, a container, a RecyclerView and a nested included binding as final fields,
 * with a factory that inflates session_happening_now_frag_layout.
 */
package app.databinding;

import com.torritra.geckocon24.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {
	public RefreshableListBinding(Object _bindingComponent, View _root, AbstractImageTextBinding includedLayout, NestedScrollView scrollView, RelativeLayout container, RecyclerView vRecyclerView, SwipeRefreshLayout refreshLayout) {
		// One local observable field slot is reserved in the base class.
		super(_bindingComponent, _root, 1);
this.includedLayout = includedLayout;
this.scrollView = scrollView;
this.container = container;
this.vRecyclerView = vRecyclerView;
this.refreshLayout = refreshLayout;
}
	public final AbstractImageTextBinding includedLayout;
	public final NestedScrollView scrollView;
	public final RelativeLayout container;
	public final RecyclerView vRecyclerView;
	public final SwipeRefreshLayout refreshLayout;
	

	public static RefreshableListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// The inflated binding is cast to RefreshableListBinding, so the layout's generated
		// binding must extend this class.
		return ViewDataBinding.inflateInternal(inflater, R.layout.session_happening_now_frag_layout, root, attachToRoot, null);
	}
}
