/*
 * Binds a layout with a NestedScrollView root, an avatar, a button and three text views, with no
 * variables. The constructor maps six slots, passes four views to AvatarHeaderBinding, clears the
 * root's tag, attaches the binding to the root and marks it dirty. executeBindings only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class WelcomeScreenBinding extends AvatarHeaderBinding    {
	
	/**
	 * Slots 1 to 5 follow the puts; with the root at 0, mapBindings gets a count of 6.
	 */
	public static final SparseIntArray viewIds;
	
	static  {
		final SparseIntArray viewIds2;
		(viewIds2 = new SparseIntArray()).put(R.id.imgAvatar, 1);
		viewIds2.put(R.id.txtUser, 2);
		viewIds2.put(R.id.txtWelcome, 3);
		viewIds2.put(R.id.txtEventName, 4);
		viewIds2.put(R.id.btnGetStarted, 5);
		viewIds = viewIds2;
	}
	
	public long dirtyFlags = -1L;
	
	public WelcomeScreenBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, WelcomeScreenBinding.viewIds));
	}
	
	// Takes the views found by a single mapBindings pass
	private WelcomeScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
		// Superclass order differs from slot order: button (5), avatar (1), then the text at 4
		// before the text at 2. Both texts are HDSHeadingTextView, so swapping those two indices
		// would still pass the casts but hand the wrong views to the superclass.
		super(bindingComponent, root, (HDSCustomThemeButton)array[5], (HDSCustomAvatarCircularImageView)array[1], (HDSHeadingTextView)array[4], (HDSHeadingTextView)array[2]);
		final HDSCaptionTextView txtWelcome = (HDSCaptionTextView)array[3];
		((NestedScrollView)array[0]).setTag((Object)null);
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
