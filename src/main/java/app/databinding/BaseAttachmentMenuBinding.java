/*
 * Holds the picker sheet's rows as final fields set by the constructor: camera, gallery, document
 * and cancel each have their own layout so a caller can attach a separate click listener to each.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the file picker options sheet: camera, gallery, document and cancel rows under a notch.
 */
public abstract class BaseAttachmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout linCamera;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linDocument;

  @NonNull
  public final LinearLayout linGallery;

  @NonNull
  public final RelativeLayout relNotch;

  public BaseAttachmentMenuBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, LinearLayout linCamera, LinearLayout linCancel, LinearLayout linDocument, LinearLayout linGallery, RelativeLayout relNotch) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.linCamera = linCamera;
    this.linCancel = linCancel;
    this.linDocument = linDocument;
    this.linGallery = linGallery;
    this.relNotch = relNotch;
  }
}
