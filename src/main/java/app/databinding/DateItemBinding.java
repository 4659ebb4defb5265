/*
 * Binds a date item layout. The public constructor walks the view tree once with mapBindings, and
 * the private one casts the views it found, hands them to BodyCaptionBinding and marks the binding
 * fully dirty. No variable is ever accepted, so executeBindings only clears the dirty flag, which
 * invalidateAll and hasPendingBindings share under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import androidx.databinding.DataBindingComponent;

public final class DateItemBinding extends BodyCaptionBinding {

	public static final android.util.SparseIntArray viewIds;

	static {
		// Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
		// the root, so the ids start at slot 1.
		viewIds = new android.util.SparseIntArray();
		viewIds.put(R.id.linDate, 1);
		viewIds.put(R.id.txtDay, 2);
		viewIds.put(R.id.txtDate, 3);
	}

	public long dirtyFlags = -1L;

	public DateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// The count 4 must exceed the highest slot in viewIds, which is 3, or mapBindings has no
		// room for txtDate.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
	}

	private DateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(LinearLayout) bindings[1],
				(HDSBodyTextView) bindings[3],
				(HDSCaptionTextView) bindings[2]);
		((CustomThemeRelativeLayout) bindings[0]).setTag(null);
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
