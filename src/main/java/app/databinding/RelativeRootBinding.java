/*
 * A base binding that only keeps a root RelativeLayout as a final field and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeRootBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public RelativeRootBinding(Object bindingComponent, View root, RelativeLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}
