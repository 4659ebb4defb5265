/*
 * Binds a dialog layout to its views. mapBindings gathers the root and four id-tagged views into a
 * five-slot array, and the private constructor passes slots 1 and 4 to DualViewBinding. It then
 * tags the root with this binding and marks it dirty. No variables or observable fields are bound,
 * so a binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public final class CompleteDialogBinding extends DualViewBinding {
	/**
	 * Maps each view id to its slot in the array mapBindings fills. Slot 0 is always the root, so
	 * the ids take 1 to 4 and the array needs 5 slots.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * Starts with every bit set and is replaced with 1 by the constructor's invalidateAll.
	 * executeBindings sets it to 0. It is read and written only under this object's lock.
	 */
	public long dirtyFlags = -1;
	static {
		viewIds.put(R.id.imgClose, 1);
		viewIds.put(R.id.completeIcon, 2);
		viewIds.put(R.id.title, 3);
		viewIds.put(R.id.message2, 4);
	}

	public CompleteDialogBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                null,
                viewIds
            ));
	}

	private CompleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root,
			(CustomThemeImageView)objects[1],
        (HDSBodyTextView) objects[4]
    );
		((CustomThemeFrameLayout)objects[0]).setTag( null );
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
