/*
 * Binds a file row. The root and four id-tagged views fill five slots, and the private constructor
 * hands them to ImageTextItemBinding in that parent's argument order, not in slot order. The root
 * is then tagged with this binding under R.id.dataBinding and marked dirty. Nothing is bound to
 * variables, so executeBindings only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class FileItemBinding extends ImageTextItemBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * Begins with all bits set. Under this object's lock it moves to 1 on invalidateAll and to 0
	 * after a binding pass.
	 */
	public long dirtyFlags = -1;
	static {
		viewIds.put(R.id.ivFileIcon, 1);
		viewIds.put(R.id.tvFileName, 2);
		viewIds.put(R.id.tvFileType, 3);
		viewIds.put(R.id.imgMore, 4);
	}

	public FileItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                null,
                viewIds
            ));
	}

	private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		// Slot 4, the more icon, goes first and slot 1, the file icon, second. The root at slot 0
		// must be a LinearLayout or the cast fails at construction.
		super(bindingComponent, root,
			(CustomThemeImageView)objects[4], (AppCompatImageView)objects[1], (LinearLayout)objects[0], (HDSBodyTextView)objects[2], (HDSCaptionTextView)objects[3]);
		// container holds slot 0, the root, so this clears the root's plain tag. The keyed
		// dataBinding tag set next is a separate slot and is unaffected.
		container.setTag( null );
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
