/*
 * Binds a row layout with a themed container and three caption text views, using R.id for both the
 * view ids and the dataBinding key. mapBindings fills five slots, every slot except the root goes
 * to the superclass, and the flag cycle only tracks whether the first binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class MeetSlotBinding extends CaptionRowBinding {
	public static final SparseIntArray sViewIndices = new SparseIntArray();

	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		sViewIndices.put(R.id.relMeetSlot, 1);
		sViewIndices.put(R.id.txtDate, 2);
		sViewIndices.put(R.id.txtTime, 3);
		sViewIndices.put(R.id.txtViewMoreSlots, 4);
	}

	public MeetSlotBinding(DataBindingComponent bindingComponent, View root) {
		// Five slots: the root at 0 plus the four id-mapped views at 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIndices));
	}

	private MeetSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(CustomThemeRelativeLayout) bindings[1],
				(HDSCaptionTextView) bindings[2],
				(HDSCaptionTextView) bindings[3],
				(HDSCaptionTextView) bindings[4]);
		((RelativeLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Narrows the all-bits-set starting value to a single non-zero bit, which keeps the
			// binding dirty until executeBindings.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
