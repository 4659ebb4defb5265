/*
 * Binds a profile container that holds a progress view. mapBindings still fills three slots, but
 * SimpleViewBinding receives only the component and the root. This class keeps no view references
 * of its own. The root must be a RelativeLayout; it is tagged with this binding and marked dirty,
 * and a binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ProfileProgressBinding extends SimpleViewBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;
	static {
		// Two ids at slots 1 and 2 give a three-slot array.
		viewIds.put(R.id.frmProfileContainer, 1);
		viewIds.put(R.id.progress, 2);
	}

	public ProfileProgressBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                null,
                viewIds
            ));
	}

	private ProfileProgressBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root);
		((RelativeLayout)objects[0]).setTag( null );
		// Stored under R.id.dataBinding so DataBindingUtil.getBinding can recover this binding
		// from the root.
		root.setTag(R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized( this ) {
			if( dirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized( this ) {
				dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
