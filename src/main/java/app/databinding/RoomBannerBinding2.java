/*
 * Binds an inflated room banner. mapBindings fills five slots: slot 0 plus the four ids in
 * viewIdMap. HeadingImageBinding receives frmExceedCount, imgProfileBg and txtCount, while the
 * card in slot 1 is cast to a local only. The binding accepts no variables, so its rebind only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class RoomBannerBinding2 extends HeadingImageBinding {
  /**
   * Fills slots 1 to 4. Slot 0 is not named here, which is why mapBindings is asked for 5.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.cardRoomBannner, 1);
    viewIdMap.put(R.id.imgProfileBg, 2);
    viewIdMap.put(R.id.frmExceedCount, 3);
    viewIdMap.put(R.id.txtCount, 4);
  }

  public long dirtyFlags = -1L;

  public RoomBannerBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // takes the views collected by mapBindings
  private RoomBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] componentViews) {
    // Passes slots in the order 3, 2, 4, so frmExceedCount, imgProfileBg, txtCount. A missing id
    // becomes null, and a mismatched type throws ClassCastException.
    super(bindingComponent, root, (FrameLayout) componentViews[3], (PorterShapeImageView) componentViews[2],
        (HDSHeadingTextView) componentViews[4]);

    // view the base binding does not keep
    final CardView cardRoomBannner = (CardView)componentViews[1];

    ((LinearLayout) componentViews[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);

    // Replaces the starting -1 with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1l;
    }

    requestRebind();
  }


  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
