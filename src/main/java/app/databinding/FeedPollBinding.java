/*
 * Binds a poll post whose container view in slot 1 includes three sub-layouts, each with a binding
 * of its own. The constructor maps 12 slots and registers the three child bindings as contained.
 * From then on, hasPendingBindings, invalidateAll and executeBindings each act on this binding's
 * dirtyFlags first and then on all three children, so a rebind of the poll also refreshes the name
 * title, like count and comment parts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class FeedPollBinding extends PostMentionBinding {
	public long dirtyFlags;
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	static {
		// Slot 0 is the root and slot 1 the container. Slots 2 to 4 hold the included layouts, and
		// slots 5 to 11 hold the views listed in viewIds.
		ViewDataBinding.IncludedLayouts s = new ViewDataBinding.IncludedLayouts(12);
		String[] includeStringsLeftContainer = {"feed_name_title", "feed_like_count_layout", "feed_comment"};
		int[] includeLeftContainer = {2, 3, 4};
		int[] includedLayoutLeftContainer = {R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment};
		// Index 1 puts the three layouts inside the slot-1 view. Names, slots and layouts pair up
		// by position, so feed_like_count_layout lands in slot 3.
		s.setIncludes(1, includeStringsLeftContainer, includeLeftContainer, includedLayoutLeftContainer);
		includes = s;
		SparseIntArray sv = new SparseIntArray();
		sv.put(R.id.feedQuestionEnd, 5);
		sv.put(R.id.llPollEndContainer, 6);
		sv.put(R.id.tvPollEndVotes, 7);
		sv.put(R.id.tvEndTime, 8);
		sv.put(R.id.feedTime, 9);
		sv.put(R.id.linPollProgress, 10);
		sv.put(R.id.progressBar, 11);
		viewIds = sv;
	}
	public FeedPollBinding(@Nullable DataBindingComponent s, @NonNull View v) {
		this(s, v, ViewDataBinding.mapBindings(s, v, 12, includes, viewIds));
	}
	private FeedPollBinding(DataBindingComponent s, View v, Object[] os) {
		// Slot 2 is cast to CommentItemBinding4, slot 3 to ImageCaptionBinding2 and slot 4 to
		// AvatarBinding2. Slots 1, 6 and 11 are not passed to the base.
		super(s, v, (com.torritra.theme.views.MentionTextView) os[5], (com.torritra.theme.views.MentionTextView) os[9], (com.torritra.theme.views.CustomThemeLinearLayout) os[10], (app.databinding.AvatarBinding2) os[4], (app.databinding.ImageCaptionBinding2) os[3], (app.databinding.CommentItemBinding4) os[2], (android.widget.RelativeLayout) os[0], (com.torritra.hdscomponents.textview.HDSBodyTextView) os[8], (com.torritra.hdscomponents.textview.HDSCaptionTextView) os[7]);
		dirtyFlags = -1l;
		((com.torritra.theme.views.CustomThemeLinearLayout) os[1]).setTag(null);
		if (reactionBar != null) {
			// Makes this binding the container of the child, so the child's rebind requests go
			// through it.
			setContainedBinding(reactionBar);
		}
		if (actionBar != null) {
			setContainedBinding(actionBar);
		}
		if (avatarBlock != null) {
			setContainedBinding(avatarBlock);
		}
		((android.widget.RelativeLayout) os[0]).setTag(null);
		v.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0l) {
				return true;
			}
		}
		// The post counts as pending if this binding or any one of the three children still has
		// work.
		if (avatarBlock.hasPendingBindings() || reactionBar.hasPendingBindings() || actionBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Only a nonzero value matters to hasPendingBindings. Here 8 marks this binding dirty
			// before each child is invalidated.
			dirtyFlags = 8l;
		}
		avatarBlock.invalidateAll();
		reactionBar.invalidateAll();
		actionBar.invalidateAll();
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0l;
		}
		// Each child's pending bindings run only after this binding's own flags are cleared.
		executeBindingsOn(avatarBlock);
		executeBindingsOn(reactionBar);
		executeBindingsOn(actionBar);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
