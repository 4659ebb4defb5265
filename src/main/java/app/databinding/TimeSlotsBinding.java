/*
 * Binds a time-slots row of three slots: the root linear layout, the time-slot text and the
 * session-count caption. They are passed to CaptionBodyBinding from slots 0, 2 and 1, in that
 * order. No variable is ever accepted, so the binding's only state is the dirty flag that the
 * three lifecycle methods share.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import androidx.databinding.DataBindingComponent;

public final class TimeSlotsBinding extends CaptionBodyBinding {

	public static final android.util.SparseIntArray viewIds;

	static {
		viewIds = new android.util.SparseIntArray();
		viewIds.put(R.id.tvTimeSlots, 1);
		viewIds.put(R.id.tvSessionCount, 2);
	}

	public long dirtyFlags = -1L;

	public TimeSlotsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// Three slots: the root at 0, tvTimeSlots at 1 and tvSessionCount at 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	private TimeSlotsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(CustomThemeLinearLayout) bindings[0],
				(HDSCaptionTextView) bindings[2],
				(HDSBodyTextView) bindings[1]);
		// container is a superclass field. Its layout tag is cleared before this binding is stored
		// on the root.
		container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
