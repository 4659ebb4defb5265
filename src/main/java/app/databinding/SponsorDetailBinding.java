/*
 * Binds a sponsor detail header: an app bar, the sponsor logo or an empty logo, the name, and
 * view-profile, bookmark and message actions, mapped into 16 slots. No data is bound. dirtyFlags
 * is nonzero after invalidateAll and zero after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SponsorDetailBinding extends ProfileCardBinding5 {
	public long dirtyFlags;
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.relNotch, 1);
		viewIds.put(R.id.linMain, 2);
		viewIds.put(R.id.appBarLayout, 3);
		viewIds.put(R.id.titleLayout, 4);
		viewIds.put(R.id.llSponsorName, 5);
		viewIds.put(R.id.ivSponsorLogo, 6);
		viewIds.put(R.id.emptyProfileLogo, 7);
		viewIds.put(R.id.tvSponsorName, 8);
		viewIds.put(R.id.llViewProfile, 9);
		viewIds.put(R.id.divider, 10);
		viewIds.put(R.id.llBookmark, 11);
		viewIds.put(R.id.ivBookMark, 12);
		viewIds.put(R.id.tvBookMark, 13);
		viewIds.put(R.id.llMessages, 14);
		viewIds.put(R.id.tvMessage, 15);
	}
	public SponsorDetailBinding(@Nullable DataBindingComponent s, @NonNull View v) {
		this(s, v, ViewDataBinding.mapBindings(s, v, 16, null, viewIds));
	}
	private SponsorDetailBinding(DataBindingComponent s, View v, Object[] os) {
		// The arguments go in the base constructor's order, not slot order. Slot 3, the app bar
		// layout, is passed first as a plain View, then the slot-0 root. Slots 2, 4, 5, 10 and 15
		// are mapped but not passed.
		super(s, v, (android.view.View) os[3], (android.widget.LinearLayout) os[0], (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) os[7], (com.torritra.hdscomponents.button.HDSCustomThemeButton) os[12], (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) os[6], (android.widget.LinearLayout) os[11], (android.widget.LinearLayout) os[14], (com.torritra.hdscomponents.button.HDSCustomThemeButton) os[9], (android.widget.RelativeLayout) os[1], (com.torritra.hdscomponents.textview.HDSBodyTextView) os[13], (com.torritra.hdscomponents.textview.HDSHeadingTextView) os[8]);
		dirtyFlags = -1l;
		((android.widget.LinearLayout) os[0]).setTag(null);
		// Tagging the root with this binding lets the binding be looked up from the view.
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
			// 1 replaces the constructor's -1; either value counts as pending.
			dirtyFlags = 1l;
		}
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0l;
		}
	}

	/**
	 * Every variable id is refused, since no variables can be set.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
