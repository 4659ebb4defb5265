/*
 * Binding for a layout with no id-mapped views. mapBindings fills a single slot with the root, and
 * the constructor clears that root's tag, registers itself on the root and requests a first
 * rebind. With no variables, executeBindings only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SingleRootBinding extends PlainBinding2 {

  public long dirtyFlags;

  public SingleRootBinding(final DataBindingComponent bindingComponent, final View root) {
    // the layout's views are mapped once, before the superclass is built
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SingleRootBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // This superclass takes the root before the binding component, the reverse of the other
    // bindings here.
    super(root, bindingComponent);
    this.dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until executeBindings runs, and again after each
    // invalidateAll.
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
