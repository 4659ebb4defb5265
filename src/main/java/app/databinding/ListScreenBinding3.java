/*
 * Holds the views of a refreshable list screen: a container, an included progress layout with its
 * own binding, an empty-state stub, a list and a swipe-refresh wrapper.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding3 extends ViewDataBinding {
	public final LinearLayoutCompat container;

	public final ConstraintProgressBinding includedLayout;

	/**
	 * ViewStubProxy wraps a ViewStub, so the empty-state views exist only once the stub is
	 * inflated.
	 */
	public final ViewStubProxy emptyState;

	public final RecyclerView recyclerView;

	public final SwipeRefreshLayout swipeRefresh;

	public ListScreenBinding3(Object _bindingComponent, View _root, LinearLayoutCompat container,
			ConstraintProgressBinding includedLayout, ViewStubProxy emptyState, RecyclerView recyclerView,
			SwipeRefreshLayout swipeRefresh) {
		// Reserves one observable field slot, unlike the zero used by the other bindings here.
		super(_bindingComponent, _root, 1);
		this.container = container;
		this.includedLayout = includedLayout;
		this.emptyState = emptyState;
		this.recyclerView = recyclerView;
		this.swipeRefresh = swipeRefresh;
	}
}
