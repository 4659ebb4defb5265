/*
 * Holds one content view for a subclass, with three constructors that differ only in the declared
 * type of that view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  public final View contentView;

  public SingleViewBinding(Object _bindingComponent, View _root, View contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }

  /**
   * A ConstraintLayout argument picks this overload over the View one because it is more specific;
   * both store the same field.
   */
  public SingleViewBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }

  // the int only tells this overload apart from the one above
  public SingleViewBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentView, int variant) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }
}
