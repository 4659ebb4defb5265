/*
 * Binds a row of like and comment controls. Four id-tagged views plus the root fill five slots,
 * which the private constructor passes to CaptionImageBinding in that parent's own argument order.
 * After construction the root carries this binding under R.id.dataBinding and the binding is
 * marked dirty. With no variables or observable fields, a binding pass just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class FeedActionsBinding extends CaptionImageBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;
	static {
		// Slots 1 to 4 follow the layout ids. Each index must match the cast applied to objects[i]
		// in the private constructor.
		viewIds.put(R.id.ivLike, 1);
		viewIds.put(R.id.tvLikeCount, 2);
		viewIds.put(R.id.ivComment, 3);
		viewIds.put(R.id.tvCommentCounts, 4);
	}

	public FeedActionsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                null,
                viewIds
            ));
	}

	private FeedActionsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root,
			(com.torritra.theme.views.CustomThemeImageView)objects[3], (com.torritra.theme.views.CustomThemeImageView)objects[1], (LinearLayout)objects[0], (HDSCaptionTextView)objects[4], (HDSCaptionTextView)objects[2]
);
		// Parent order puts the comment icon (3) before the like icon (1), and comment count (4)
		// before like count (2).
		// The rootLayout field is the root at slot 0, so clearing its tag clears the root's tag.
		rootLayout.setTag( null );
		// Tagging the root lets DataBindingUtil.getBinding on the root view return this instance.
		root.setTag(R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized( this ) {
			// Reports true from construction until the first executeBindings, and again after each
			// invalidateAll.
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
