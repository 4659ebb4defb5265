/*
 * Binds a tab item of four slots. The root LinearLayout and the title text are passed to
 * DualViewBinding, while the tab image and the notifier line are only type-checked. After
 * construction the binding stays dirty until executeBindings clears the flag; no variable is ever
 * accepted, so there is nothing else to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import androidx.databinding.DataBindingComponent;

public final class TabItemBinding3 extends DualViewBinding {

	public static final android.util.SparseIntArray viewIds;

	static {
		viewIds = new android.util.SparseIntArray();
		viewIds.put(R.id.ivTabImage, 1);
		viewIds.put(R.id.viewNotifier, 2);
		viewIds.put(R.id.tvTabTitle, 3);
	}

	public long dirtyFlags = -1L;

	public TabItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// Four slots: the root at 0, plus ids at slots 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
	}

	private TabItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(LinearLayout) bindings[0],
				(HDSBodyTextView) bindings[3]);
		// Views of the layout that this binding does not keep; cast only to check their types.
		CustomThemeImageView tabImage = (CustomThemeImageView) bindings[1];
		CustomThemeDividerLine notifier = (CustomThemeDividerLine) bindings[2];
		// firstView is a superclass field. Class.cast throws ClassCastException unless it is a
		// LinearLayout, and setTag(null) then clears its layout tag.
		android.widget.LinearLayout.class.cast(firstView).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the new binding dirty and asks for a rebind. That pass only resets the flag.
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

	/**
	 * Rejects every variable id by returning false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
