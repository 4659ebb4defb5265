/*
 * Binds a feed post that embeds three included layouts, each with its own child binding, plus a
 * time view. mapBindings fills six slots using includes and viewIds, and the constructor registers
 * each child as contained. The parent then drives the children: invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding's own dirtyFlags first and then forward to header,
 * reactionBar and avatarBlock. There are no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class FeedItemBinding extends MentionPostBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	static {
		// The names are the include tags. They match the slot indices and layout resources below
		// position by position, so feed_comment lands in slot 4.
		String[] _names = { "feed_name_title", "feed_like_count_layout", "feed_comment" };
		// Six slots: the root at 0, the container at 1, the three includes at 2 to 4, and the time
		// view at 5.
		includes = new ViewDataBinding.IncludedLayouts(6);
		// the three included layouts sit inside view 1 at binding indices 2, 3 and 4
		includes.setIncludes(1, _names, new int[] { 2, 3, 4 }, new int[] { R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment });
	}
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.feedTime, 5);
	}
	/**
	 * Any nonzero value counts as pending. invalidateAll stores 8 and executeBindings clears it.
	 */
	public long dirtyFlags = -1;

	public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                includes,
                viewIds
            ));
	}

	private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root,
			(ImageCaptionBinding2)objects[3], (AvatarBinding2)objects[4], (CommentItemBinding4)objects[2], (com.torritra.theme.views.MentionTextView)objects[5], (com.torritra.theme.views.CustomThemeLinearLayout)objects[1], (RelativeLayout)objects[0]);
		// Marking each child as contained makes its rebind requests go through this binding,
		// rather than being scheduled separately.
		if( reactionBar != null ) {
			setContainedBinding(reactionBar);
		}
		if( avatarBlock != null ) {
			setContainedBinding(avatarBlock);
		}
		if( header != null ) {
			setContainedBinding(header);
		}
		rootLayout.setTag( null );
		postContainer.setTag( null );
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
		// Children are checked only once this binding's own flags are clear. The first child with
		// pending work makes the answer true.
		if( header.hasPendingBindings() ) {
			return true;
		}
		if( reactionBar.hasPendingBindings() ) {
			return true;
		}
		if( avatarBlock.hasPendingBindings() ) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			dirtyFlags = 8;
		}
		// The children are invalidated before requestRebind, so the single scheduled pass finds
		// all three dirty.
		this.header.invalidateAll();
		this.reactionBar.invalidateAll();
		this.avatarBlock.invalidateAll();
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized( this ) {
				dirtyFlags = 0;
		}
		// executeBindingsOn runs each child's binding pass inside this one, in the order header,
		// reactionBar, avatarBlock.
		executeBindingsOn(this.header);
		executeBindingsOn(this.reactionBar);
		executeBindingsOn(this.avatarBlock);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
