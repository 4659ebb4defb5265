/*
 * Holds a BottomSheetTabBinding, a ScrollableDetailBinding and a divider view for a subclass to
 * supply. It reserves two local observable slots in ViewDataBinding and does no binding work
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
  public final BottomSheetTabBinding includedTop;

  public final ScrollableDetailBinding includedBottom;

  public final View dividerView;

  public ContainerBinding2(Object _bindingComponent, View _root,
      BottomSheetTabBinding includedTop, ScrollableDetailBinding includedBottom,
      View dividerView) {
    super(_bindingComponent, _root, 2);
    this.includedTop = includedTop;
    this.includedBottom = includedBottom;
    this.dividerView = dividerView;
  }
}
