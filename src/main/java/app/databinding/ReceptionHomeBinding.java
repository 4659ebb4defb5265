/*
 * Binds the reception home screen: a toolbar, a bottom sheet drawer with event details and social
 * links, a menu list, a content frame, and a bottom navigation bar with a floating button. All 34
 * ids are mapped into slots, but only the relative layout root reaches the base class. With no
 * variables, the binding does nothing beyond tracking dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ReceptionHomeBinding extends RelativeContainerBinding {
	public long dirtyFlags;
	public static final SparseIntArray viewIds;
	static {
		// Slots run from 1 to 34 in the order listed. Slot 0 is the root, which is why mapBindings
		// asks for 35.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.baseAppBar, 1);
		viewIds.put(R.id.toolBar, 2);
		viewIds.put(R.id.relToolbar, 3);
		viewIds.put(R.id.imgLogo, 4);
		viewIds.put(R.id.toolBarTitle, 5);
		viewIds.put(R.id.imgChat, 6);
		viewIds.put(R.id.imgUserProfile, 7);
		viewIds.put(R.id.layout_inflate1, 8);
		viewIds.put(R.id.viewBG, 9);
		viewIds.put(R.id.bottom_sheet_drawer, 10);
		viewIds.put(R.id.relNotch, 11);
		viewIds.put(R.id.dummyBG, 12);
		viewIds.put(R.id.relappBarLayout, 13);
		viewIds.put(R.id.ivReceptionClose, 14);
		viewIds.put(R.id.tvEventName, 15);
		viewIds.put(R.id.bottomSheetNestedScroll, 16);
		viewIds.put(R.id.lnBottomUserAndTabSection, 17);
		viewIds.put(R.id.profileLayout, 18);
		viewIds.put(R.id.eventLogo, 19);
		viewIds.put(R.id.txtEventName, 20);
		viewIds.put(R.id.txtEventDate, 21);
		viewIds.put(R.id.frmFacebook, 22);
		viewIds.put(R.id.frmTwitter, 23);
		viewIds.put(R.id.frmLinkedin, 24);
		viewIds.put(R.id.frmInstagram, 25);
		viewIds.put(R.id.frmyoutube, 26);
		viewIds.put(R.id.menuRecyclerView, 27);
		viewIds.put(R.id.extraSpace, 28);
		viewIds.put(R.id.content_frame_reception, 29);
		viewIds.put(R.id.bottomAppBar, 30);
		viewIds.put(R.id.bottomNavigationView, 31);
		viewIds.put(R.id.linFab, 32);
		viewIds.put(R.id.fab, 33);
		viewIds.put(R.id.tvSelectedTabName, 34);
	}
	public ReceptionHomeBinding(@Nullable DataBindingComponent s, @NonNull View v) {
		this(s, v, ViewDataBinding.mapBindings(s, v, 35, null, viewIds));
	}
	private ReceptionHomeBinding(DataBindingComponent s, View v, Object[] os) {
		// The root in slot 0 is the only mapped view passed on; the other 34 slots are found and
		// then dropped.
		super(s, v, (android.widget.RelativeLayout) os[0]);
		// Stays -1 until invalidateAll sets 1. executeBindings sets 0, and only that 0 makes
		// hasPendingBindings return false.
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
		synchronized (this) {
			dirtyFlags = 0l;
		}
	}

	/**
	 * Any id is refused, so setVariable always returns false for this layout.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
