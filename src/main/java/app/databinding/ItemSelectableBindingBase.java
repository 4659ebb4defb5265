/*
 * Holds a row's RelativeLayout and its selection image, both set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemSelectableBinding: the language row placeholder with its selection mark.
 */
public abstract class ItemSelectableBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final RelativeLayout headerView;

  public ItemSelectableBindingBase(Object _bindingComponent, View _root, int localFieldCount,
      AppCompatImageView ivSelected, RelativeLayout headerView) {
    // Unlike the other bases, this one passes the local field count through, so each subclass
    // states how many observable fields the base class must track.
    super(_bindingComponent, _root, localFieldCount);
    this.ivSelected = ivSelected;
    this.headerView = headerView;
  }
}
