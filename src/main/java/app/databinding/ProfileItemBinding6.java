/*
 * Binds a profile list row: two avatars, an indicator, name and category text, an arrow and a chat
 * button, all mapped from 12 slots. Nothing is bound from data. dirtyFlags becomes nonzero only in
 * the constructor and invalidateAll, and returns to zero on executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ProfileItemBinding6 extends AvatarCardBinding {
	public long dirtyFlags;
	public static final SparseIntArray viewIds;
	static {
		// Slots 1 to 11 follow the order of the ids below; slot 0 is the constraint layout root.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.relImages, 1);
		viewIds.put(R.id.ivProfileLogo, 2);
		viewIds.put(R.id.imgProfile, 3);
		viewIds.put(R.id.frmIndicator, 4);
		viewIds.put(R.id.ivIndicator, 5);
		viewIds.put(R.id.linDetails, 6);
		viewIds.put(R.id.txtName, 7);
		viewIds.put(R.id.tvCategory, 8);
		viewIds.put(R.id.imgArrow, 9);
		viewIds.put(R.id.frmChat, 10);
		viewIds.put(R.id.divider, 11);
	}
	public ProfileItemBinding6(@Nullable DataBindingComponent s, @NonNull View v) {
		this(s, v, ViewDataBinding.mapBindings(s, v, 12, null, viewIds));
	}
	private ProfileItemBinding6(DataBindingComponent s, View v, Object[] os) {
		// The arguments follow the base constructor's order, not slot numbers: slot 10, frmChat,
		// comes first and slot 7, txtName, comes last. Slots 1, 6 and 11 are mapped but not
		// passed.
		super(s, v, (com.torritra.hdscomponents.button.HDSCustomThemeButton) os[10], (com.torritra.theme.views.CustomThemeFrameLayout) os[4], (com.torritra.theme.views.CustomThemeImageView) os[9], (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) os[3], (com.torritra.theme.views.CustomThemeImageView) os[5], (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) os[2], (androidx.constraintlayout.widget.ConstraintLayout) os[0], (com.torritra.hdscomponents.textview.HDSCaptionTextView) os[8], (com.torritra.hdscomponents.textview.HDSHeadingTextView) os[7]);
		dirtyFlags = -1l;
		((androidx.constraintlayout.widget.ConstraintLayout) os[0]).setTag(null);
		// Lets the row view be resolved back to this binding.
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
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the -1 from the constructor; any nonzero value makes hasPendingBindings
			// true.
			dirtyFlags = 1l;
		}
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			// With no variables there is nothing to apply, so only the flags are cleared.
			dirtyFlags = 0l;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
