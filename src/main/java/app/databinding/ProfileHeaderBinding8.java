/*
 * Binds a profile header, a header row and a circular avatar inside a relative layout root, and
 * binds no data. invalidateAll sets dirtyFlags and requests a rebind, and executeBindings only
 * clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ProfileHeaderBinding8 extends AvatarBinding5 {
	public long dirtyFlags;
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.llHeader, 1);
		// Slot 0 is the root, so three slots are mapped in all.
		viewIds.put(R.id.profilePic, 2);
	}
	public ProfileHeaderBinding8(@Nullable DataBindingComponent s, @NonNull View v) {
		this(s, v, ViewDataBinding.mapBindings(s, v, 3, null, viewIds));
	}
	private ProfileHeaderBinding8(DataBindingComponent s, View v, Object[] os) {
		super(s, v, (com.torritra.theme.views.CustomThemeLinearLayout) os[1], (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) os[2]);
		// -1 sets all bits. invalidateAll right below narrows it to 1, which still reads as
		// pending.
		dirtyFlags = -1l;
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
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1l;
		}
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		// There is nothing to apply, so only the flags are cleared, and hasPendingBindings then
		// returns false.
		synchronized (this) {
			dirtyFlags = 0l;
		}
	}

	/**
	 * No variable is accepted, so every id returns false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
