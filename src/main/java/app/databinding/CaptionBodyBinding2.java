/*
 * Abstract binding base that pairs a caption title view with a body text view; the constructor
 * stores both after the concrete subclass finds them in its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class CaptionBodyBinding2 extends ViewDataBinding {
  public static final int layoutId = 0;

  public final HDSCaptionTextView titleView;

  public final HDSBodyTextView bodyView;

  public CaptionBodyBinding2(Object _bindingComponent, View _root,
      HDSCaptionTextView titleView, HDSBodyTextView bodyView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.bodyView = bodyView;
  }
}
