package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class MeetSlotBinding extends CaptionRowBinding {
	/**
	 * Slots 1 to 4; slot 0 is the RelativeLayout root.
	 */
	public static final SparseIntArray sViewIndices = new SparseIntArray();

	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		sViewIndices.put(R.ViewIds.relMeetSlot, 1);
		sViewIndices.put(R.ViewIds.txtDate, 2);
		sViewIndices.put(R.ViewIds.txtTime, 3);
		sViewIndices.put(R.ViewIds.txtViewMoreSlots, 4);
	}

	public MeetSlotBinding(androidx.databinding.d bindingComponent, View root) {
		// Size 5 is the root plus four indexed views.
		this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 5, null, sViewIndices));
	}

	private MeetSlotBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
		// The three caption views come from slots 2, 3 and 4 in that order.
		super(bindingComponent, root,
				(CustomThemeRelativeLayout) bindings[1],
				(HDSCaptionTextView) bindings[2],
				(HDSCaptionTextView) bindings[3],
				(HDSCaptionTextView) bindings[4]);
		((RelativeLayout) bindings[0]).setTag(null);
		root.setTag(R.ViewIds.dataBinding, this);
		// Marks the binding dirty and requests a rebind right after construction.
		H();
	}

	@Override
	public final void H() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		P();
	}

	@Override
	public final boolean B() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				// A non-zero flag word means work is pending.
				return true;
			}
		}
		return false;
	}

	@Override
	public final void d() {
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
	}
}
