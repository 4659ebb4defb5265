/*
 * Binds a notes list screen made of a search bar included at the root, an empty-screen layout
 * included inside a relative layout, a radio group and a shimmer list. Both included bindings are
 * registered as contained. hasPendingBindings, invalidateAll and executeBindings each handle this
 * binding's dirtyFlags first and then the search bar and empty-screen bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class NotesSearchBinding extends CardRowBinding {
	public long dirtyFlags;
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	static {
		ViewDataBinding.IncludedLayouts s = new ViewDataBinding.IncludedLayouts(6);
		String[] includeStringsBottomView = {"search_layout_with_back"};
		int[] includeBottomView = {2};
		int[] includedLayoutBottomView = {R.layout.search_layout_with_back};
		// Index 0 places search_layout_with_back directly under the root, in slot 2. Index 1 below
		// puts layout_empty_screen in slot 3, inside the slot-1 relative layout.
		s.setIncludes(0, includeStringsBottomView, includeBottomView, includedLayoutBottomView);
		String[] includeStringsLeftContainer = {"layout_empty_screen"};
		int[] includeLeftContainer = {3};
		int[] includedLayoutLeftContainer = {R.layout.layout_empty_screen};
		s.setIncludes(1, includeStringsLeftContainer, includeLeftContainer, includedLayoutLeftContainer);
		includes = s;
		SparseIntArray sv = new SparseIntArray();
		sv.put(R.id.radioGrpSelection, 4);
		sv.put(R.id.rvNotes, 5);
		viewIds = sv;
	}
	public NotesSearchBinding(@Nullable DataBindingComponent s, @NonNull View v) {
		this(s, v, ViewDataBinding.mapBindings(s, v, 6, includes, viewIds));
	}
	private NotesSearchBinding(DataBindingComponent s, View v, Object[] os) {
		// Slot 4, the radio group, is mapped but not handed to the base.
		super(s, v, 2, (app.databinding.AbstractImageTextBinding) os[3], (android.widget.RelativeLayout) os[1], (com.cooltechworks.views.shimmer.ShimmerRecyclerView) os[5], (app.databinding.SearchBarBinding) os[2]);
		dirtyFlags = -1l;
		if (leftContainer != null) {
			// bottomView and leftContainer are held in base fields, so they are cast back to their
			// binding types wherever they are used.
			setContainedBinding((AbstractImageTextBinding) leftContainer);
		}
		((android.widget.LinearLayout) os[0]).setTag(null);
		((android.widget.RelativeLayout) os[1]).setTag(null);
		if (bottomView != null) {
			setContainedBinding((SearchBarBinding) bottomView);
		}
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
		// Pending work in either included binding makes the whole screen pending.
		if (((SearchBarBinding) bottomView).hasPendingBindings() || ((AbstractImageTextBinding) leftContainer).hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value reads as pending; 4 is the value invalidateAll uses here.
			dirtyFlags = 4l;
		}
		((SearchBarBinding) bottomView).invalidateAll();
		((AbstractImageTextBinding) leftContainer).invalidateAll();
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0l;
		}
		// The search bar's bindings run before the empty-screen ones.
		executeBindingsOn(((SearchBarBinding) bottomView));
		executeBindingsOn(((AbstractImageTextBinding) leftContainer));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
