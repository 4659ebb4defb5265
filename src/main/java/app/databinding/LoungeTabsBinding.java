/*
 * Binds a lounge screen whose coordinator root holds a tab row and a view pager, and exposes only
 * the TabLayout to the base class. No data is bound, so dirtyFlags, set by invalidateAll and
 * cleared by executeBindings, is all it tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class LoungeTabsBinding extends SingleViewBinding2 {
	public long dirtyFlags;
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tabLoungeRoom, 1);
		// The view pager is mapped into slot 2, but the constructor passes only slot 1 on.
		viewIds.put(R.id.viewPager, 2);
	}
	public LoungeTabsBinding(@Nullable DataBindingComponent s, @NonNull View v) {
		this(s, v, ViewDataBinding.mapBindings(s, v, 3, null, viewIds));
	}
	private LoungeTabsBinding(DataBindingComponent s, View v, Object[] os) {
		super(s, v, (com.google.android.material.tabs.TabLayout) os[1]);
		dirtyFlags = -1l;
		((androidx.coordinatorlayout.widget.CoordinatorLayout) os[0]).setTag(null);
		v.setTag(R.id.dataBinding, this);
		// Turns the -1 into 1 and requests a rebind, so the binding starts out pending.
		invalidateAll();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0l) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1l;
		}
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0l;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
