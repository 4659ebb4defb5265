/*
 * Binds a layout that holds a circular avatar. The root and two id-tagged views fill three slots,
 * and only the avatar at slot 2 is passed to AvatarBinding. The root, which must be a
 * ConstraintLayout, loses its plain tag, gains this binding under R.id.dataBinding and is marked
 * dirty. With no variables, executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public final class ProfilePicBinding extends AvatarBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;
	static {
		// Two ids take slots 1 and 2, so mapBindings is asked for three slots.
		viewIds.put(R.id.linearLayout2, 1);
		viewIds.put(R.id.profilePic, 2);
	}

	public ProfilePicBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                null,
                viewIds
            ));
	}

	private ProfilePicBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root,
			(HDSCustomAvatarCircularImageView)objects[2]);
		((ConstraintLayout)objects[0]).setTag( null );
		root.setTag(R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized( this ) {
			// True from construction until the first binding pass, since invalidateAll leaves
			// dirtyFlags at 1.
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
				// No expressions are bound, so clearing the flags under the lock is the whole
				// pass.
				dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
