/*
 * Binds a room card layout of ten slots. mapBindings collects the root and nine views by id, and
 * the private constructor keeps only the linear layout in slot 2, passing it with 0 to
 * ContainerBinding7. The other views are cast, which checks their types, and then dropped. The
 * constructor marks the binding dirty through invalidateAll; no variable is ever accepted, so
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import androidx.databinding.DataBindingComponent;

public final class RoomCardBinding5 extends ContainerBinding7 {

	public static final android.util.SparseIntArray viewIds;

	static {
		viewIds = new android.util.SparseIntArray();
		viewIds.put(R.id.cardRoomMain, 1);
		viewIds.put(R.id.linShaped, 2);
		viewIds.put(R.id.imgBanner, 3);
		viewIds.put(R.id.crdViewLogo, 4);
		viewIds.put(R.id.linLogo, 5);
		viewIds.put(R.id.imgLogo, 6);
		viewIds.put(R.id.frmIsCoded, 7);
		viewIds.put(R.id.txtRoomTitle, 8);
		viewIds.put(R.id.txtRoomDate, 9);
	}

	/**
	 * Starts at -1, with all bits set, so the binding reports pending work even before
	 * invalidateAll runs. Each method reads or writes the flag only while holding this object's
	 * lock.
	 */
	public long dirtyFlags = -1L;

	public RoomCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// Ten slots: the root at 0, plus ids at slots 1 to 9. A smaller count would leave no room
		// for the higher slots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
	}

	private RoomCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (LinearLayout) bindings[2], 0);
		// Views of the layout that this binding does not keep; cast only to check their types.
		CustomThemeCardView roomCard = (CustomThemeCardView) bindings[1];
		CardView logoCard = (CardView) bindings[4];
		CustomThemeFrameLayout codedFrame = (CustomThemeFrameLayout) bindings[7];
		PorterShapeImageView bannerImage = (PorterShapeImageView) bindings[3];
		ImageView logoImage = (ImageView) bindings[6];
		CustomThemeLinearLayout logoLayout = (CustomThemeLinearLayout) bindings[5];
		CustomThemeTextView roomDateText = (CustomThemeTextView) bindings[9];
		CustomThemeTextView roomTitleText = (CustomThemeTextView) bindings[8];
		((CustomThemeFrameLayout) bindings[0]).setTag(null);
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
