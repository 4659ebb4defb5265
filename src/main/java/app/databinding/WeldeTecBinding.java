/*
 * Concrete binding for a layout of a themed LinearLayout root at slot 0 with a themed app bar at
 * slot 1, an included toolbar layout bound at slot 2 and a frame view at slot 3. The app bar and
 * the toolbar binding go to AppBarBinding. The toolbar is registered as a contained binding, so
 * invalidateAll, hasPendingBindings and executeBindings pass through to it. No variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class WeldeTecBinding extends AppBarBinding  {

    /**
     * Tells mapBindings that the view at slot 1 includes layout_exhibitor_central_app_bar, whose
     * binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, set to 2 by invalidateAll and reset to 0 by executeBindings; guarded by
     * synchronizing on this.
     */
    public long dirtyFlags = -1L;
    public WeldeTecBinding(
      final DataBindingComponent bindingComponent, @NonNull final View root
  ) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes,
        viewIdMap));
  }
  private WeldeTecBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings
  ) {
      super(bindingComponent, root, (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[1]
          , (app.databinding.ToolbarBinding) bindings[2]
      );
      // Type-checks the frame view, which has no field in the base binding.
      CustomThemeFrameLayout exhibitorInformationFrame = (CustomThemeFrameLayout) bindings[3];

          this.appBar.setTag(null);
      ViewDataBinding toolbarBinding = this.toolbar;
      if (toolbarBinding != null) {
          setContainedBinding(toolbarBinding);
      }
          ((CustomThemeLinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

                             /**
                              * Pending if this binding's flag is set or if the toolbar binding
                              * still has work.
                              */
                             @Override
                             public final boolean hasPendingBindings() {
          synchronized(this) {
              if (dirtyFlags != 0) {
                  return true;
              }
          }
      if(toolbar.hasPendingBindings()) {
                  return true;
              }
      return false;
  }

      @Override
      public final void invalidateAll() {
          synchronized(this) {
                  dirtyFlags = 2;
              }
          // The toolbar is invalidated before requestRebind() so that its rebinding runs in the same pass.
          toolbar.invalidateAll();
          requestRebind();
  }

      /**
       * Clears the flag and runs the toolbar's pending bindings; this binding has nothing of its
       * own to evaluate.
       */
      @Override
      public final void executeBindings() {
          synchronized(this) {
                  dirtyFlags = 0;
              }
          executeBindingsOn(toolbar);
  }

  static {
      includes =
          new ViewDataBinding.IncludedLayouts(4);
      includes.setIncludes(1, new String[]{"layout_exhibitor_central_app_bar"}, new int[]{2}, new int[]{R.layout.layout_exhibitor_central_app_bar});
      viewIdMap = new SparseIntArray();
    // Slot 3 is the last index allowed by the count of 4 passed to mapBindings.
    viewIdMap.put(R.id.exhibitor_information_frame, 3);
  }

                             @Override
                             public boolean setVariable(int variableId, Object variable) { return false; }

                             @Override
                             protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
