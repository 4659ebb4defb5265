/*
 * Binds a rounded dialog layout with a title, a description and negative and positive buttons. The
 * constructor maps nine slots through the id table and passes the root layout and five views to
 * the superclass. It clears the lookup tag on rootLayout and stores this binding on the root. The
 * flag methods only track whether a bind is pending, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class RoundedDialogBinding2 extends RoundedDialogBindingBase {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots. For example, tvPositiveButton lands in slot 8 and is the fifth view
    // argument, and tvTitle lands in slot 3 and is the last.
    sViewsWithIds.put(R.id.relNotch, 1);
    sViewsWithIds.put(R.id.lnRoundedDialog, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDescTitle, 4);
    sViewsWithIds.put(R.id.tvDescription, 5);
    sViewsWithIds.put(R.id.linButtons, 6);
    sViewsWithIds.put(R.id.tvNegativeButton, 7);
    sViewsWithIds.put(R.id.tvPositiveButton, 8);
  }

  /**
   * Nonzero at construction, so hasPendingBindings is true until the first bind pass.
   */
  public long dirtyFlags = -1;

  public RoundedDialogBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus the eight ids in the table; there are no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private RoundedDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[0]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[4]
        , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[5]
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7]
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[8]
        , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[3]
        );
    // Clears the lookup tag used during mapping, freeing the tag slot on rootLayout.
    this.rootLayout.setTag(null);
    // Lets data binding lookups by root view return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty before a rebind is requested.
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
        // Only clears the flags, because no expressions are bound.
        dirtyFlags = 0L;
    }
  }

  /**
   * Accepts no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * Observes no fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
