/*
 * Binds a layout with no variables whose views mapBindings gathers into seven slots: slot 0 is the
 * root layout and slots 1 to 6 come from sViewsWithIds. Five of them go to the superclass while
 * slots 1 and 2 stay local, and the dirty flag then tracks just the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class QrCodeBinding extends ThemedCardBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.lnAppBar, 2);
    sViewsWithIds.put(R.id.nameToolbar, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.ivImage, 5);
    sViewsWithIds.put(R.id.tvQrCode, 6);
  }

  public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the highest slot, 6, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass constructor: the root at slot 0, ivClose at 4, ivImage at 5,
    // nameToolbar at 3, tvQrCode at 6; ivImage is cast to AppCompatImageView, so the layout must
    // use that type or a subclass of it.
    super(bindingComponent, root
        , (CustomThemeLinearLayout) bindings[0]
        , (CustomThemeImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (CustomThemeTextView) bindings[3]
        , (CustomThemeTextView) bindings[6]
        );
    // the app bar views are bound by id but not kept in fields
    CustomThemeAppBarLayout appBarLayout = (CustomThemeAppBarLayout) bindings[1];
    LinearLayout lnAppBar = (LinearLayout) bindings[2];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Drops the all-ones initial flags to 1, so hasPendingBindings stays true until
    // executeBindings clears them.
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
