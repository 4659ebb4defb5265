package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Two images around two captions in a linear container; only views, no variables.
 */
public abstract class ImageCaptionBinding2 extends ViewDataBinding {
  public final CustomThemeImageView leftImage;

  public final CustomThemeImageView rightImage;

  public final LinearLayout linearContainer;

  public final HDSCaptionTextView captionOne;

  public final HDSCaptionTextView captionTwo;

  public ImageCaptionBinding2(Object _bindingComponent, View _root,
      CustomThemeImageView leftImage, CustomThemeImageView rightImage,
      LinearLayout linearContainer, HDSCaptionTextView captionOne,
      HDSCaptionTextView captionTwo) {
    // Passes 0 because nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.linearContainer = linearContainer;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
  }
}
