/*
 * Binds a profile form layout: a custom-field container, a save button, and an empty-screen layout
 * included under the footer area. mapBindings fills five slots, storing the included binding in
 * slot 2. That binding is registered as contained, and invalidateAll, hasPendingBindings and
 * executeBindings cover both this binding's flag and that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class ProfileSaveBinding extends ButtonBarBinding2 {
  /**
   * Lists the single include: its parent slot, layout name, target slot and layout resource.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    // The empty-screen layout under slot 1 gets its binding in slot 2, which the constructor casts
    // to AbstractImageTextBinding.
    INCLUDES.setIncludes(1, 
        new String[] {"layout_empty_screen"},
        new int[] {2},
        new int[] {com.torritra.geckocon24.R.layout.layout_empty_screen});
    // The container and save button take slots 3 and 4, after the include slot.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.llCustomFieldContainer, 3);
    VIEWS_WITH_IDS.put(R.id.btnSaveProfile, 4);
  }

  public ProfileSaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root, the include host, the include binding and the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  // bindings[n] holds the view or included binding mapped to index n
  private ProfileSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order: the button in slot 4 comes first
    // and the host layout in slot 1 comes last.
    super(bindingComponent, root, (HDSCustomThemeButton) bindings[4], (AbstractImageTextBinding) bindings[2],
        (LinearLayout) bindings[3], (RelativeLayout) bindings[1]);
    // Marks the included binding as owned by this one, so its rebind requests go through this
    // parent.
    setContainedBinding(this.toolbar);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.footerLayout.setTag(null);
    // Attaches this binding to the root after the root and footer tags are cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit, 0x2, is enough to mark a pass pending.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so the save screen's included layout is also rebound.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if the included binding still has any.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Cleared before the child runs, so a new request made during the pass is kept.
        mDirtyFlags = 0;
    }
    // Runs the child's bindings within this pass.
    executeBindingsOn(toolbar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes are not observed, so none trigger a rebind.
    switch (localFieldId) {
      default:
        return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
