/*
 * Maps the views of an inflated delegate card layout into a five-slot array and passes the card
 * view and the view in slot 3 to the base class; there are no includes or variables. invalidateAll
 * sets one dirty bit and requests a rebind. executeBindings only clears that bit, since it binds
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class DelegateCardBinding extends DualViewBinding  {

  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.delegateCardMain, 1);
    VIEW_IDS.put(R.id.constraintLayout, 2);
    VIEW_IDS.put(R.id.imgDelegate, 3);
    VIEW_IDS.put(R.id.txtName, 4);
  }

  public DelegateCardBinding(DataBindingComponent bindingComponent, View root) {
    // Passes null for includes because this layout nests none. Five slots cover the root at 0 and
    // the ids at 1 to 4 from VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private DelegateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[1], (View) bindings[3]);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
    CardView delegateCardMain = (CardView) bindings[1];
    View imgDelegate = (View) bindings[3];
    View txtName = (View) bindings[4];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be found again from the view.
    root.setTag(R.id.dataBinding, this);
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
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // With no nested bindings, only the local flag decides.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
