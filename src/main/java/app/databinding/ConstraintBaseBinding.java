/*
 * Abstract base that stores a themed constraint layout and a caption text view as final fields. It
 * passes 0 to ViewDataBinding, so it declares no observable local fields.
 */
package app.databinding;

import android.view.View;

public abstract class ConstraintBaseBinding extends androidx.databinding.ViewDataBinding {
  public final com.torritra.theme.views.CustomThemeConstraintLayout constraintRoot;

  public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionText;

  public ConstraintBaseBinding(Object _bindingComponent, View _root,
      com.torritra.theme.views.CustomThemeConstraintLayout constraintRoot,
      com.torritra.hdscomponents.textview.HDSCaptionTextView captionText) {
    super(_bindingComponent, _root, 0);
    this.constraintRoot = constraintRoot;
    this.captionText = captionText;
  }
}
