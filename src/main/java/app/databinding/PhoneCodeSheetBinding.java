/*
 * Binds a phone-code bottom sheet layout that contains two included layouts. mapBindings fills 21
 * slots: plain views by id from viewIds, and the bindings of the included layouts in slots 3 and
 * 4. The private constructor passes these bindings up to SearchHeaderBinding together with the
 * views it keeps. Its own dirty flag and the pending state of both included bindings are checked,
 * invalidated and executed together, so a rebind of this sheet also rebinds what it includes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import androidx.databinding.DataBindingComponent;

public final class PhoneCodeSheetBinding extends SearchHeaderBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

	public static final android.util.SparseIntArray viewIds;

	static {
		// The size 21 matches the slot count given to mapBindings. Each setIncludes call names the
		// slot of the enclosing view (1 or 2), the include tag, the slot that receives the
		// included binding (3 or 4) and that binding's layout resource.
		includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
		includes.setIncludes(1, new String[] { "timezone_recommended_layout" }, new int[] { 3 }, new int[] { R.layout.timezone_recommended_layout });
		includes.setIncludes(2, new String[] { "layout_empty_screen" }, new int[] { 4 }, new int[] { R.layout.layout_empty_screen });
		viewIds = new android.util.SparseIntArray();
		viewIds.put(R.ViewIds.relNotch, 5);
		viewIds.put(R.ViewIds.linMain, 6);
		viewIds.put(R.ViewIds.appBarLayout, 7);
		viewIds.put(R.ViewIds.linTitle, 8);
		viewIds.put(R.ViewIds.txtTitle, 9);
		viewIds.put(R.ViewIds.frmCancel, 10);
		viewIds.put(R.ViewIds.imgClose, 11);
		viewIds.put(R.ViewIds.divider, 12);
		viewIds.put(R.ViewIds.edtTxtSearch, 13);
		viewIds.put(R.ViewIds.bottomSheetNestedScroll, 14);
		viewIds.put(R.ViewIds.phoneCodeRecyclerView, 15);
		viewIds.put(R.ViewIds.extraSpace, 16);
		viewIds.put(R.ViewIds.linButtons, 17);
		viewIds.put(R.ViewIds.txtDone, 18);
		viewIds.put(R.ViewIds.tvDone, 19);
		viewIds.put(R.ViewIds.viewBottom, 20);
	}

	public long dirtyFlags = -1L;

	public PhoneCodeSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// Passing includes lets mapBindings create binding objects for the included layouts,
		// rather than leaving plain views in slots 3 and 4, which the private constructor casts to
		// binding types.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIds));
	}

	private PhoneCodeSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(CustomThemeDividerLine) bindings[7],
				(LinearLayout) bindings[0],
				(LinearLayout) bindings[1],
				(HDSSearchView) bindings[13],
				(AbstractImageTextBinding) bindings[4],
				(CustomThemeFrameLayout) bindings[10],
				(ShimmerRecyclerView) bindings[15],
				(ThemeDividerBinding) bindings[3],
				(RelativeLayout) bindings[2],
				(RelativeLayout) bindings[5],
				(HDSCustomThemeButton) bindings[19],
				(HDSHeadingTextView) bindings[9]);
		// Views of the layout that this binding does not keep; cast only to check their types.
		NestedScrollView nestedScroll = (NestedScrollView) bindings[14];
		CustomThemeDividerLine searchDivider = (CustomThemeDividerLine) bindings[12];
		View extraSpace = (View) bindings[16];
		CustomThemeImageView closeImage = (CustomThemeImageView) bindings[11];
		LinearLayout buttonsLayout = (LinearLayout) bindings[17];
		RelativeLayout mainLayout = (RelativeLayout) bindings[6];
		RelativeLayout titleLayout = (RelativeLayout) bindings[8];
		TextView doneText = (TextView) bindings[18];
		View bottomView = (View) bindings[20];
		topLinear.setTag(null);
		bottomLinear.setTag(null);
		// setContainedBinding makes this binding the container of each included one, so a rebind
		// requested by an included binding is passed up to this binding.
		setContainedBinding(this.header);
		setContainedBinding(this.emptyState);
		relativeTop.setTag(null);
		root.setTag(R.ViewIds.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in either included binding counts as pending here, even when this binding's
		// own flag is zero.
		if (emptyState.hasPendingBindings()) {
			return true;
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value makes hasPendingBindings return true until executeBindings resets
			// the flag to 0.
			dirtyFlags = 4L;
		}
		// The included bindings are invalidated first. requestRebind then schedules one pass that
		// reaches them through executeBindings.
		emptyState.invalidateAll();
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// executeBindingsOn runs the included bindings' pending work inside this pass, after this
		// binding's own flag is cleared.
		executeBindingsOn(emptyState);
		executeBindingsOn(header);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
