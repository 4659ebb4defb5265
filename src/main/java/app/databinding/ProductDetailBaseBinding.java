/*
 * Keeps seven views of a product detail layout as public final fields, from the root LinearLayout
 * to the title and description text. The constructor only stores what the caller passes. It hands
 * the binding component and root to ViewDataBinding with zero tracked observable fields, so
 * nothing here reacts to data changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ProductDetailBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.FrameLayout frmCancel;

  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.LinearLayout lvProductDetails;

  @NonNull
  public final android.widget.RelativeLayout relNotch;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView tvProductDescription;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSHeadingTextView tvProductTitle;

  /**
   * rootLayout and lvProductDetails are both LinearLayout, so swapping those two arguments
   * compiles but points each field at the other view.
   */
  public ProductDetailBaseBinding(Object _bindingComponent, View _root, android.widget.LinearLayout rootLayout, android.widget.FrameLayout frmCancel, android.widget.ImageView ivProduct, android.widget.LinearLayout lvProductDetails, android.widget.RelativeLayout relNotch, com.torritra.hdscomponents.textview.HDSCaptionTextView tvProductDescription, com.torritra.hdscomponents.textview.HDSHeadingTextView tvProductTitle) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.frmCancel = frmCancel;
    this.ivProduct = ivProduct;
    this.lvProductDetails = lvProductDetails;
    this.relNotch = relNotch;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTitle = tvProductTitle;
  }
}
