/*
 * Binds a profile header layout. mapBindings fills four slots from the root and three id-tagged
 * views. The private constructor passes a zero to ImageCardBinding followed by slots 1 and 2, then
 * tags the root with this binding and invalidates it. With no variables or observed fields, the
 * binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ProfileHeaderBinding extends ImageCardBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;
	static {
		viewIds.put(R.id.constraintLayout, 1);
		viewIds.put(R.id.imgProfileBg, 2);
		viewIds.put(R.id.txtName, 3);
	}

	public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                null,
                viewIds
            ));
	}

	private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		// Slot 2 is cast only to View, so the background view may be any View subclass. Slot 1
		// must be a ConstraintLayout.
		super(bindingComponent, root, 0,
			(ConstraintLayout)objects[1], (View)objects[2]);
		((RelativeLayout)objects[0]).setTag( null );
		// The keyed tag lets DataBindingUtil.getBinding find this binding from the root view.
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
			// Any nonzero value works here, because hasPendingBindings only tests against zero.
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
