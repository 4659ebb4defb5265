/*
 * Binds a layout with 27 identified views under a RelativeLayout root, with no variables. A single
 * mapBindings call over 28 slots finds every view, and seventeen of them are passed to
 * RecyclerLayoutBinding. The constructor then clears the root's tag, attaches the binding to the
 * root and marks it dirty. After that, executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class SessionDetailBinding7 extends RecyclerLayoutBinding    {
	
	/**
	 * Slots run 1 to 27 in the order the puts appear, and slot 0 is the root, so mapBindings is
	 * asked for 28. Adding an ID means giving it a new slot and raising that count to match.
	 */
	public static final SparseIntArray viewIds;
	
	static  {
		final SparseIntArray viewIds2;
		(viewIds2 = new SparseIntArray()).put(R.id.linMain, 1);
		viewIds2.put(R.id.linShaped, 2);
		viewIds2.put(R.id.relSessionBanner, 3);
		viewIds2.put(R.id.imgSession, 4);
		viewIds2.put(R.id.frmSessionCountDown, 5);
		viewIds2.put(R.id.imAwardCard, 6);
		viewIds2.put(R.id.imAwardBackground, 7);
		viewIds2.put(R.id.imAward, 8);
		viewIds2.put(R.id.imAwardCheck, 9);
		viewIds2.put(R.id.txtSessionTimerHeading, 10);
		viewIds2.put(R.id.txtSessionTimer, 11);
		viewIds2.put(R.id.txtSessionLive, 12);
		viewIds2.put(R.id.linSessionTime, 13);
		viewIds2.put(R.id.tvSessionDateBanner, 14);
		viewIds2.put(R.id.imgTime, 15);
		viewIds2.put(R.id.tvSessionTimeStartEnd, 16);
		viewIds2.put(R.id.linSessionLocation, 17);
		viewIds2.put(R.id.imgLocation, 18);
		viewIds2.put(R.id.txtSessionLocation, 19);
		viewIds2.put(R.id.tvSessionTitle, 20);
		viewIds2.put(R.id.lnSpeaker, 21);
		viewIds2.put(R.id.rlSpeakers, 22);
		viewIds2.put(R.id.bottomCredit, 23);
		viewIds2.put(R.id.lnimAwardCard, 24);
		viewIds2.put(R.id.lnimAwardBackground, 25);
		viewIds2.put(R.id.lnimAward, 26);
		viewIds2.put(R.id.lnimAwardCheck, 27);
		viewIds = viewIds2;
	}
	
	/**
	 * All bits set until the constructor's invalidateAll replaces them with 1.
	 */
	public long dirtyFlags = -1L;
	
	public SessionDetailBinding7(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 28, (ViewDataBinding.IncludedLayouts)null, SessionDetailBinding7.viewIds));
	}
	
	// Takes the views found by a single mapBindings pass
	private SessionDetailBinding7(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
		// Arguments follow RecyclerLayoutBinding's parameter order, not slot order: bottomCredit
		// (slot 23) comes first, frmSessionCountDown (slot 5) second, and txtSessionTimerHeading
		// (slot 10) last. Renumbering viewIds therefore means updating each cast index here; a
		// view whose type no longer matches throws ClassCastException.
		super(bindingComponent, root, (CustomThemeLinearLayout)array[23], (FrameLayout)array[5], (RelativeLayout)array[6], (ImageView)array[4], (CustomThemeLinearLayout)array[1], (LinearLayout)array[17], (LinearLayout)array[13], (LinearLayout)array[21], (CustomThemeImageView)array[25], (RecyclerView)array[22], (HDSBodyTextView)array[14], (HDSCaptionTextView)array[16], (HDSHeadingTextView)array[20], (HDSCaptionTextView)array[12], (HDSCaptionTextView)array[19], (HDSHeadingTextView)array[11], (HDSBodyTextView)array[10]);
		final CustomThemeImageView imAward = (CustomThemeImageView)array[8];
		final ImageView imAwardBackground = (ImageView)array[7];
		final CustomThemeImageView imAwardCheck = (CustomThemeImageView)array[9];
		final CustomThemeImageView imgLocation = (CustomThemeImageView)array[18];
		final CustomThemeImageView imgTime = (CustomThemeImageView)array[15];
		final LinearLayout linShaped = (LinearLayout)array[2];
		final CustomThemeImageView lnimAward = (CustomThemeImageView)array[26];
		final RelativeLayout lnimAwardCard = (RelativeLayout)array[24];
		final CustomThemeImageView lnimAwardCheck = (CustomThemeImageView)array[27];
		final CustomThemeRelativeLayout relSessionBanner = (CustomThemeRelativeLayout)array[3];
		((RelativeLayout)array[0]).setTag((Object)null);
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
