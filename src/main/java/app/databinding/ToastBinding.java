/*
 * Binds a toast layout with a message and a see-error link. The root and four id-tagged views fill
 * five slots. The private constructor passes the root, the toast body, the see-error text and the
 * message text to CardRowBinding. The root is then tagged with this binding and invalidated. Since
 * no variables are bound, a binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ToastBinding extends CardRowBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;
	static {
		// Each index here is cast in the private constructor. Slots 0 and 1 must be
		// RelativeLayouts, and slots 2 and 4 must be TextViews.
		viewIds.put(R.id.relToast, 1);
		viewIds.put(R.id.txtMessage, 2);
		viewIds.put(R.id.llSeeError, 3);
		viewIds.put(R.id.tvSeeError, 4);
	}

	public ToastBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                null,
                viewIds
            ));
	}

	private ToastBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root,
			(RelativeLayout)objects[0], (RelativeLayout)objects[1], (TextView)objects[4], (TextView)objects[2]);
		// Slot 0, the root, is passed as leftContainer, so the root must be a RelativeLayout.
		((RelativeLayout)leftContainer).setTag( null );
		// Stored under R.id.dataBinding so DataBindingUtil.getBinding can recover this binding
		// from the root view.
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
				// No expressions are bound, so resetting the flags under the lock completes the
				// pass.
				dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
