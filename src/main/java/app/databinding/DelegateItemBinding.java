/*
 * Binds the delegate card item layout. The constructor maps 11 view slots from the root through
 * the id table and passes eight of them to the superclass. It clears the root's lookup tag, stores
 * this binding on the root and marks it dirty. With no variables, includes or observed fields, a
 * bind pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class DelegateItemBinding extends ShapeCardBinding {

  /**
   * Maps view ids to slots. For example, imgDelegate lands in slot 5 and becomes the fourth view
   * argument to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delegateCardMain, 1);
    sViewsWithIds.put(R.id.relPeopleMain, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.rlView, 4);
    sViewsWithIds.put(R.id.imgDelegate, 5);
    sViewsWithIds.put(R.id.frBookMark, 6);
    sViewsWithIds.put(R.id.frmIndicator, 7);
    sViewsWithIds.put(R.id.ivLive, 8);
    sViewsWithIds.put(R.id.txtName, 9);
    sViewsWithIds.put(R.id.tvDesignation, 10);
  }

  /**
   * Nonzero at construction, so hasPendingBindings is true until the first bind pass.
   */
  public long dirtyFlags = -1;

  public DelegateItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 11 slots are the root plus the ten ids in the table; includes is null because the layout
    // has none.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private DelegateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.torritra.theme.views.CustomThemeCardView) bindings[1]
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[6]
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7]
        , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[10]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[9]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so that lookups by root view return it.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A nonzero marker; hasPendingBindings reads it and executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the flag, because no expressions are bound.
        dirtyFlags = 0L;
    }
  }

  /**
   * There are no variables, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * No observed fields means that no field change ever causes a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
