/*
 * Binds a bottom-sheet dropdown whose RelativeLayout at slot 1 contains an included
 * layout_empty_screen, bound at slot 2 as emptyScreen. The constructor registers that included
 * binding as a child. invalidateAll, executeBindings and hasPendingBindings each also act on
 * emptyScreen, so the child is invalidated, executed and checked together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class DropdownSheetBinding extends ShimmerListBindingBase {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
          // Sized to 11 to match the binding array. setIncludes says the view at slot 1 holds one
          // include whose binding goes into slot 2.
          includes=new ViewDataBinding.IncludedLayouts(11);
          String [] str=new String[]{"layout_empty_screen"};
          includes.setIncludes(1,str,new int[]{2},new int[]{R.layout.layout_empty_screen});
          viewIds=new SparseIntArray();
          viewIds.put(R.id.relNotch, 3);
          viewIds.put(R.id.linMain, 4);
          viewIds.put(R.id.txtTitle, 5);
          viewIds.put(R.id.bottomSheetNestedScroll, 6);
          viewIds.put(R.id.dropdownRecyclerView, 7);
          viewIds.put(R.id.extraSpace, 8);
          viewIds.put(R.id.linButtons, 9);
          viewIds.put(R.id.txtDone, 10);
  }
  /**
   * Starts at -1, which is nonzero, so a binding is pending from construction.
   */
  public long dirtyFlags=-1L;
  public DropdownSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent,root,11,includes,viewIds));}
  private DropdownSheetBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
    // Slot 2 is cast to HeaderBinding and becomes emptyScreen. This cast must match the type
    // inflated for layout_empty_screen.
    super(bindingComponent, root,  (LinearLayout) bindings[0]
      , (ShimmerRecyclerView) bindings[7], (AbstractImageTextBinding) bindings[2]
      , (RelativeLayout) bindings[1], (HDSHeadingTextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    // register this binding as the parent of the included layout
    ViewDataBinding included = this.emptyScreen;
    if (included != null) {
      // setContainedBinding makes the child's rebind requests go through this binding rather than
      // being scheduled on their own.
      setContainedBinding(included);
    }
    ((RelativeLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags!=0)return true;
    }
    // emptyScreen is dereferenced without a null check, so it must be non-null once
    // construction has finished.
    if(emptyScreen.hasPendingBindings())return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this){
    // Any nonzero value marks this binding dirty. The child is invalidated as well before one
    // rebind is requested for both.
    dirtyFlags=2;
    }
    emptyScreen.invalidateAll();
    requestRebind();
  }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding's own flags are cleared first; then the included binding's pending work
        // runs in the same pass.
        executeBindingsOn(emptyScreen);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
