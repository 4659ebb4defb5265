/*
 * Binds a dialog layout that declares no variables. The public constructor maps the inflated tree
 * once, and the private one clears the root's tag, attaches the binding to the root and marks it
 * dirty. After that, executeBindings only resets dirtyFlags, which hasPendingBindings and
 * invalidateAll share under the instance lock, so the binding never writes to its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class CongratulationDialogBinding extends PlainBinding    {
	
	/**
	 * Maps each view ID to its slot in the array mapBindings returns; slot 0 is the tagged root,
	 * so the eight IDs fill slots 1 to 8 and the array needs 9 entries.
	 */
	public static final SparseIntArray viewIds;
	
	static  {
		final SparseIntArray viewIds2;
		(viewIds2 = new SparseIntArray()).put(R.id.imgClose, 1);
		viewIds2.put(R.id.completeIcon, 2);
		viewIds2.put(R.id.title, 3);
		viewIds2.put(R.id.congratulation, 4);
		viewIds2.put(R.id.scores, 5);
		viewIds2.put(R.id.tscore, 6);
		viewIds2.put(R.id.maxScore, 7);
		viewIds2.put(R.id.message, 8);
		viewIds = viewIds2;
	}
	
	/**
	 * Starts with every bit set so the binding counts as pending from the start; the constructor's
	 * invalidateAll then narrows it to 1.
	 */
	public long dirtyFlags = -1L;
	
	public CongratulationDialogBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, CongratulationDialogBinding.viewIds));
	}
	
	// Takes the views found by a single mapBindings pass
	private CongratulationDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
		super(bindingComponent, root);
		final CustomThemeImageView completeIcon = (CustomThemeImageView)array[2];
		final CustomThemeTextView congratulation = (CustomThemeTextView)array[4];
		final CustomThemeImageView imgClose = (CustomThemeImageView)array[1];
		final CustomThemeTextView maxScore = (CustomThemeTextView)array[7];
		final CustomThemeTextView message = (CustomThemeTextView)array[8];
		final CustomThemeLinearLayout scores = (CustomThemeLinearLayout)array[5];
		final CustomThemeTextView title = (CustomThemeTextView)array[3];
		final CustomThemeTextView tscore = (CustomThemeTextView)array[6];
		((CustomThemeCardView)array[0]).setTag((Object)null);
		// Lets DataBindingUtil.getBinding(root) return this instance.
		root.setTag(R.id.dataBinding, (Object)this);
		this.invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	/**
	 * The layout declares no variables, so every variable id is rejected with false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
