/*
 * Binds a report sheet: a notch bar, a shimmer list of report options, a text input with its
 * field, and a post button. The root and five id-tagged views fill six slots. The private
 * constructor passes five of them to ShimmerSearchBinding in that parent's order, starting with
 * the text field at slot 4. It then tags the root with this binding under R.id.dataBinding and
 * invalidates it. Having no variables, the binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;

public final class ReportPostBinding extends ShimmerSearchBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;
	static {
		// Slot numbers here must agree with the indices cast in the private constructor: 1 notch,
		// 2 list, 3 input layout, 4 text field, 5 button.
		viewIds.put(R.id.relNotch, 1);
		viewIds.put(R.id.rvReportOptions, 2);
		viewIds.put(R.id.textInputLayoutEdtOther, 3);
		viewIds.put(R.id.edtOther, 4);
		viewIds.put(R.id.tvPost, 5);
	}

	public ReportPostBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                null,
                viewIds
            ));
	}

	private ReportPostBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root,
			(HDSSuffixTextField)objects[4], (RelativeLayout)objects[1], (ShimmerRecyclerView)objects[2], (HDSStandardTextInputLayout)objects[3], (HDSCustomThemeButton)objects[5]);
		((LinearLayout)objects[0]).setTag( null );
		root.setTag(R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Reads under the same lock that invalidateAll and executeBindings write under, so a
		// change made on another thread is seen here.
		synchronized( this ) {
			if( dirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized( this ) {
				dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
