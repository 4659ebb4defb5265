/*
 * Binds a session list item whose root CustomThemeLinearLayout includes layout_session_item, bound
 * at slot 1, plus a tvSessionTime view at slot 2. The included binding reaches the base class as
 * containerLayout. Wherever it is used, it is cast back to SessionDetailBinding2, so invalidation,
 * execution and pending checks all pass through to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SessionListBinding3 extends ImageCardBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
          includes=new ViewDataBinding.IncludedLayouts(3);
          String [] str=new String[]{"layout_session_item"};
          // The root view at slot 0 holds one include, whose binding goes into slot 1; the array
          // has 3 slots in all.
          includes.setIncludes(0,str,new int[]{1},new int[]{R.layout.layout_session_item});
          viewIds=new SparseIntArray();
          viewIds.put(R.id.tvSessionTime, 2);
  }
  public long dirtyFlags=-1L;
  public SessionListBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent,root,3,includes,viewIds));}
  private SessionListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
       , (SessionDetailBinding2) bindings[1]
      , (CustomThemeLinearLayout) bindings[0]);
    // register this binding as the parent of the included layout
    ViewDataBinding included = (SessionDetailBinding2) this.containerLayout;
    // Registering the child makes its rebind requests go through this binding.
    if (included != null) {
      setContainedBinding(included);
    }
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags!=0)return true;
    }
    // Pending if this binding's flags are nonzero or the included binding still has work to do.
    if(((SessionDetailBinding2) containerLayout).hasPendingBindings())return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this){
    // Any nonzero value marks this binding dirty; the child is invalidated next, before one rebind
    // request.
    dirtyFlags=2;
    }
    ((SessionDetailBinding2) containerLayout).invalidateAll();
    requestRebind();
  }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's flags are cleared.
        executeBindingsOn(((SessionDetailBinding2) containerLayout));
    }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
