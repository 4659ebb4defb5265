/*
 * Binds a sort bottom sheet: a header, a scrolling body, and several sortable rows, each with a
 * label and often a selection icon. The root plus 27 id-tagged views fill 28 slots. The private
 * constructor passes 21 of them to PanelBinding in that parent's own order, which differs from
 * slot order. The root is then tagged with this binding and invalidated. Because nothing is bound
 * to variables, a binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class SortBottomSheetBinding extends PanelBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;
	static {
		// Ids run from 1 to 27 without gaps, so mapBindings needs 28 slots. Adding a view means a
		// new index here and a larger count below. If the parent should hold the view, it also
		// needs a new constructor argument.
		viewIds.put(R.id.relNotch, 1);
		viewIds.put(R.id.linMain, 2);
		viewIds.put(R.id.profileLayout, 3);
		viewIds.put(R.id.cancelBtn, 4);
		viewIds.put(R.id.txtTitle, 5);
		viewIds.put(R.id.txtClear, 6);
		viewIds.put(R.id.bottomSheetNestedScroll, 7);
		viewIds.put(R.id.linMainSort, 8);
		viewIds.put(R.id.linOtherSort, 9);
		viewIds.put(R.id.txtRecent, 10);
		viewIds.put(R.id.txtMostUpvote, 11);
		viewIds.put(R.id.linRoomSort, 12);
		viewIds.put(R.id.linRecommended, 13);
		viewIds.put(R.id.txtRecommended, 14);
		viewIds.put(R.id.imgRecommendedSelected, 15);
		viewIds.put(R.id.linCategories, 16);
		viewIds.put(R.id.txtCategories, 17);
		viewIds.put(R.id.imgCategoriesSelected, 18);
		viewIds.put(R.id.linRecentlyAdded, 19);
		viewIds.put(R.id.txtRecentlyAdded, 20);
		viewIds.put(R.id.imgRecentlyAdded, 21);
		viewIds.put(R.id.linName, 22);
		viewIds.put(R.id.txtName, 23);
		viewIds.put(R.id.imgNameSelected, 24);
		viewIds.put(R.id.linDate, 25);
		viewIds.put(R.id.txtDate, 26);
		viewIds.put(R.id.imgDateSelected, 27);
	}

	public SortBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                28,
                null,
                viewIds
            ));
	}

	private SortBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		// Slot 0, the root, must be a LinearLayout. Slot 6, mapped from txtClear, must be an
		// HDSCustomThemeButton. The selection icons at 15, 18, 21, 24 and 27 are
		// CustomThemeImageViews.
		super(bindingComponent, root,
			(LinearLayout)objects[0], (ImageButton)objects[4], (CustomThemeImageView)objects[18], (CustomThemeImageView)objects[27], (CustomThemeImageView)objects[24], (CustomThemeImageView)objects[21], (CustomThemeImageView)objects[15], (LinearLayout)objects[16], (LinearLayout)objects[9], (LinearLayout)objects[19], (LinearLayout)objects[13], (LinearLayout)objects[12], (RelativeLayout)objects[1], (HDSBodyTextView)objects[17], (HDSCustomThemeButton)objects[6], (HDSBodyTextView)objects[26], (HDSBodyTextView)objects[11], (HDSBodyTextView)objects[23], (HDSBodyTextView)objects[10], (HDSBodyTextView)objects[20], (HDSBodyTextView)objects[14]);
		// Clears the plain view tag on containerLayout. The keyed dataBinding tag set next on the
		// root is a separate slot.
		containerLayout.setTag( null );
		root.setTag(R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized( this ) {
			// Nonzero from construction until the first binding pass, and again after each
			// invalidateAll.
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
