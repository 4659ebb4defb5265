/*
 * Binds a small layout of an image and a text inside a themed linear layout, with no variables.
 * The constructor maps the three views, passes the root and the text to TextBlockBinding, clears
 * the root's tag, attaches the binding to the root and marks it dirty. executeBindings then only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class PoweredByTorritraBinding extends TextBlockBinding    {
	
	/**
	 * Slot 1 holds the image and slot 2 the text; slot 0 is the root, hence the count of 3 given
	 * to mapBindings.
	 */
	public static final SparseIntArray viewIds;
	
	static  {
		final SparseIntArray viewIds2;
		(viewIds2 = new SparseIntArray()).put(R.id.imgTorritraLogo, 1);
		viewIds2.put(R.id.txtPoweredByTorritra, 2);
		viewIds = viewIds2;
	}
	
	public long dirtyFlags = -1L;
	
	public PoweredByTorritraBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, PoweredByTorritraBinding.viewIds));
	}
	
	// Takes the views found by a single mapBindings pass
	private PoweredByTorritraBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
		// Arguments follow TextBlockBinding's constructor order, not slot order: the root from
		// slot 0 first, then the text from slot 2.
		super(bindingComponent, root, (CustomThemeLinearLayout)array[0], (CustomThemeTextView)array[2]);
		final CustomThemeImageView imgTorritraLogo = (CustomThemeImageView)array[1];
		this.rootLayout.setTag((Object)null);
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

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
