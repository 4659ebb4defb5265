/*
 * Binds a row layout holding an avatar image, two text views and an image view. mapBindings fills
 * six slots, and the private constructor passes five of them to the superclass. The class accepts
 * no variables and observes no fields, so the dirty flag only records whether the first binding
 * pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class FeedProfileBinding extends AvatarRowBinding2 {

	public static final android.util.SparseIntArray sViewIndices;

	/**
	 * Every bit is set so the binding reads as dirty from construction until invalidateAll narrows
	 * it to one bit.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		sViewIndices = new android.util.SparseIntArray();
		sViewIndices.put(R.ViewIds.ivProfilePic, 1);
		sViewIndices.put(R.ViewIds.llUserDetail, 2);
		sViewIndices.put(R.ViewIds.tvProfileName, 3);
		sViewIndices.put(R.ViewIds.tvFeedDesignation, 4);
		sViewIndices.put(R.ViewIds.ivMore, 5);
	}

	public FeedProfileBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIndices));
	}

	/**
	 * Slot 2 is located by mapBindings but not passed to the superclass.
	 */
	private FeedProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(CustomThemeImageView) bindings[5],
				(HDSCustomAvatarCircularImageView) bindings[1],
				(RelativeLayout) bindings[0],
				(HDSCaptionTextView) bindings[4],
				(HDSBodyTextView) bindings[3]);
		((RelativeLayout) bindings[0]).setTag(null);
		root.setTag(R.ViewIds.dataBinding, this);
		// Runs last, after the root's binding tag is cleared and this binding is stored on the
		// root, so the scheduled pass sees a finished setup.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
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
			// Nothing is bound here; resetting to zero is what makes hasPendingBindings return
			// false afterwards.
			mDirtyFlags = 0x0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
