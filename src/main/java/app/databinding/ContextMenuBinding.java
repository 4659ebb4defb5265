/*
 * Binds a popup menu card with four rows and no data variables; each row has a layout, an icon and
 * a label. mapBindings collects 13 views: the CustomThemeCardView root at slot 0 and the twelve
 * ids at slots 1–12. The private constructor passes them, cast, to PopupMenuBinding. Rebinding is
 * only a synchronized dirty-flag cycle: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

public final class ContextMenuBinding extends PopupMenuBinding {

  /**
   * Ids come in groups of three per menu row (layout, icon, label). For example, menuItemLayout1,
   * menuIcon1 and menuItem1 sit at slots 4, 5 and 6.
   */
  public static final SparseIntArray viewIds=new SparseIntArray();
  public long dirtyFlags=-1L;
  static {
    viewIds.put(R.id.menuItemLayout2, 1);
    viewIds.put(R.id.menuIcon2, 2);
    viewIds.put(R.id.menuItem2, 3);
    viewIds.put(R.id.menuItemLayout1, 4);
    viewIds.put(R.id.menuIcon1, 5);
    viewIds.put(R.id.menuItem1, 6);
    viewIds.put(R.id.menuItemLayout, 7);
    viewIds.put(R.id.menuIcon, 8);
    viewIds.put(R.id.menuItem, 9);
    viewIds.put(R.id.menuItemLayoutBlockUser, 10);
    viewIds.put(R.id.menuIconBlockUser, 11);
    viewIds.put(R.id.menuItemBlockUser, 12);
  }

  public ContextMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, (ViewDataBinding.IncludedLayouts)null, viewIds));}
  private ContextMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are grouped by type rather than by row: the icons come from slots 8, 5, 2 and 11,
    // the labels from 9, 6 and 3, and the row layouts from 7, 4, 1 and 10. This order must match
    // PopupMenuBinding's constructor.
    super(bindingComponent, root, (CustomThemeCardView) bindings[0]
      , (CustomThemeImageView) bindings[8], (CustomThemeImageView) bindings[5]
      , (CustomThemeImageView) bindings[2], (CustomThemeImageView) bindings[11]
      , (HDSBodyTextView) bindings[9], (HDSBodyTextView) bindings[6]
      , (HDSBodyTextView) bindings[3], (LinearLayout) bindings[7]
      , (LinearLayout) bindings[4], (LinearLayout) bindings[1]
      , (LinearLayout) bindings[10]
      );
    ((CustomThemeCardView) bindings[0]).setTag(null);
    // Lets DataBinding find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
