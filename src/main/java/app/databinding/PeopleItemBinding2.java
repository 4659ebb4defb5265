/*
 * Concrete binding for the people card. A static table maps each view id to a slot, mapBindings
 * fills an array of views from the inflated root, and the private constructor casts chosen slots
 * into the superclass. It then registers itself on the root and marks itself dirty so a first
 * rebind is scheduled. With no variables or observed fields, executeBindings only clears the dirty
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class PeopleItemBinding2 extends ActionCardBinding {

  /**
   * Slot 0 holds the root, so ids use slots 1 to 7. The count of 8 given to mapBindings must stay
   * one above the highest slot, or the array has no room for slot 7.
   */
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.relPeopleMain, 1);
    viewIdIndexes.put(R.id.constraintLayout, 2);
    viewIdIndexes.put(R.id.imgProfileBg, 3);
    viewIdIndexes.put(R.id.imgProfile, 4);
    viewIdIndexes.put(R.id.ivBookmark, 5);
    viewIdIndexes.put(R.id.txtName, 6);
    viewIdIndexes.put(R.id.txtDesc, 7);
  }

  public PeopleItemBinding2(final DataBindingComponent bindingComponent, final View root) {
    // the layout's views are mapped once, before the superclass is built
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
  }

  private PeopleItemBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    // For example, slot 4 (imgProfile) becomes the PorterShapeImageView and slot 6 (txtName)
    // becomes the body text.
    super(bindingComponent, root,
        (PorterShapeImageView) bindings[4],
        (View) bindings[3],
        (HDSCustomThemeButton) bindings[5],
        (RelativeLayout) bindings[0],
        (HDSCaptionTextView) bindings[7],
        (HDSBodyTextView) bindings[6]);
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    // Tagging the root with this binding lets the library find the binding again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
