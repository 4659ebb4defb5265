/*
 * Binds a card item layout of ten views. mapBindings places them in an array by the id map, the
 * superclass receives the frame at slot 4, and the root's layout tag gives way to this binding's
 * own tag. With no variables and no observed fields, requesting a rebind and running it only move
 * dirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class LoungeItemBinding extends ContainerBinding7 {
  /**
   * Starts at -1 so every bit is set until the first pass clears it through executeBindings().
   */
  public long dirtyFlags = -1L;

  public LoungeItemBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root sits at 0, which the id map leaves out, and the nine mapped views sit at
    // 1 through 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIdToIndex));
  }

  private LoungeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the view mapped from R.id.frmLogo. Changing that index in the map without changing
    // this cast would hand the superclass a different view or fail the cast.
    super(bindingComponent, root, (FrameLayout) bindings[4]);
    CardView cardMain = (CardView) bindings[1];
    FrameLayout logoFrame = (FrameLayout) bindings[4];
    ImageView logoImage = (ImageView) bindings[5];
    RelativeLayout detailsLayout = (RelativeLayout) bindings[3];
    RelativeLayout noModeratorLayout = (RelativeLayout) bindings[9];
    RelativeLayout roundedLayout = (RelativeLayout) bindings[2];
    TextView descriptionText = (TextView) bindings[8];
    TextView nameText = (TextView) bindings[7];
    TextView memberCountText = (TextView) bindings[6];
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewIdToIndex;
  static {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.delegateCardMain, 1);
    sViewIdToIndex.put(R.id.relRounded, 2);
    sViewIdToIndex.put(R.id.relDetails, 3);
    sViewIdToIndex.put(R.id.frmLogo, 4);
    sViewIdToIndex.put(R.id.imgExhibitorLogo, 5);
    sViewIdToIndex.put(R.id.txtMemberCount, 6);
    sViewIdToIndex.put(R.id.txtLoungeName, 7);
    sViewIdToIndex.put(R.id.txtLoungeDescription, 8);
    sViewIdToIndex.put(R.id.relNoModeratorImage, 9);
  }

  /**
   * True from construction, because the constructor's invalidateAll() sets 1, until the scheduled
   * executeBindings() clears it.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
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
      dirtyFlags = 0L;
    }
  }

  /**
   * This layout has no variables, so every id is refused.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
