/*
 * Binds a speakers section of three slots: the root, a caption title and a child RecyclerView.
 * Only the RecyclerView is kept, in SingleViewBinding2. No variable is ever accepted, so the
 * binding's lifecycle is just the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import androidx.databinding.DataBindingComponent;

public final class SpeakersBinding extends SingleViewBinding2 {

	public static final android.util.SparseIntArray viewIds;

	static {
		viewIds = new android.util.SparseIntArray();
		viewIds.put(R.id.tvSpeakers, 1);
		viewIds.put(R.id.rvSpeakersChild, 2);
	}

	public long dirtyFlags = -1L;

	public SpeakersBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// Three slots: 0 for the root, 1 for the title and 2 for the list.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	private SpeakersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RecyclerView) bindings[2]);
		// View of the layout that this binding does not keep; cast only to check its type.
		HDSCaptionTextView speakersTitle = (HDSCaptionTextView) bindings[1];
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The flag is read under the same lock that executeBindings and invalidateAll write it
			// under.
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	/**
	 * No variable id is accepted: every call returns false and changes nothing.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
