/*
 * Keeps one view of a layout as a final field next to the root, set once by the subclass
 * constructor. Any View subclass is accepted, so code that needs the concrete type has to cast it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with a single bound view (the emoji image, the participants list); the subclasses pass
 * different view types, so it is held as View.
 */
public abstract class FragmentEntryPointW extends ViewDataBinding {
  @NonNull
  public final View contentView;

  public FragmentEntryPointW(Object _bindingComponent, View _root, View contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }
}
