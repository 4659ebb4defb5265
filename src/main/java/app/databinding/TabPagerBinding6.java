/*
 * Binds a themed linear layout holding a tab layout and a view pager. mapBindings fills three
 * slots, the tab layout and pager go to the superclass, and the root's binding tag is cleared. The
 * dirty flag starts with every bit set, is narrowed by invalidateAll and cleared by
 * executeBindings, which binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public final class TabPagerBinding6 extends TabPagerBinding5 {

	public static final android.util.SparseIntArray sViewIndices;

	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		sViewIndices = new android.util.SparseIntArray();
		sViewIndices.put(R.id.tabLayout, 1);
		sViewIndices.put(R.id.viewPager, 2);
	}

	public TabPagerBinding6(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root at 0, the tab layout at 1 and the pager at 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIndices));
	}

	private TabPagerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
        (CustomThemeTabLayout) bindings[1],
        (CustomThemeViewPager) bindings[2]);
		((CustomThemeLinearLayout) bindings[0]).setTag(null);
		// Keyed by R.id.dataBinding, so lookups of the root's binding find this instance.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				// Returns true whenever the flag is non-zero, including the all-bits-set value
				// before invalidateAll runs.
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
