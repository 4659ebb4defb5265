/*
 * Binds a tab title layout made of a LinearLayout root and one text view, with no variables. The
 * constructor maps both views, hands the root to SingleViewBinding2, tags the root with this
 * binding and marks it dirty. executeBindings only clears dirtyFlags, so nothing is written to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeTextView;

public final class ExhibitorTabTitleBinding extends SingleViewBinding2    {
	
	/**
	 * The single ID takes slot 1; with the root in slot 0, mapBindings is asked for 2 slots.
	 */
	public static final SparseIntArray viewIds;
	
	static  {
		final SparseIntArray viewIds2;
		(viewIds2 = new SparseIntArray()).put(R.id.tvTabWeldeTecTitle, 1);
		viewIds = viewIds2;
	}
	
	public long dirtyFlags = -1L;
	
	public ExhibitorTabTitleBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, ExhibitorTabTitleBinding.viewIds));
	}
	
	// Takes the views found by a single mapBindings pass
	private ExhibitorTabTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
		super(bindingComponent, root, (LinearLayout)array[0]);
		final CustomThemeTextView tvTabWeldeTecTitle = (CustomThemeTextView)array[1];
		((LinearLayout)this.rootView).setTag((Object)null);
		root.setTag(R.id.dataBinding, (Object)this);
		this.invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
