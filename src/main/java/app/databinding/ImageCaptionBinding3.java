/*
 * Abstract holder of an image view, a caption text and a RelativeLayout container, each set once
 * from the constructor by subclasses that map them from a layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ImageCaptionBinding3 extends ViewDataBinding {

    public final CustomThemeImageView imageView;

    public final HDSCaptionTextView captionText;

    public final RelativeLayout relativeContainer;

  public ImageCaptionBinding3(Object bindingComponent, View root
      , com.torritra.theme.views.CustomThemeImageView imageView, android.widget.RelativeLayout relativeContainer
          , com.torritra.hdscomponents.textview.HDSCaptionTextView captionText
  ) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked.
    super(bindingComponent, root, 0);
          this.imageView = imageView;
          this.relativeContainer = relativeContainer;
          this.captionText = captionText;
  }
}
