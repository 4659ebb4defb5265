/*
 * Holds the five views of a small item with two icons and two caption counters as public final
 * fields; a subclass supplies them through the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ImageCaptionBinding2 extends ViewDataBinding {
  public final CustomThemeImageView iconView;

  public final CustomThemeImageView likeIcon;

  public final LinearLayout linearContainer;

  public final HDSCaptionTextView commentCountText;

  public final HDSCaptionTextView likeCountText;

  public ImageCaptionBinding2(Object _bindingComponent, View _root,
      CustomThemeImageView iconView, CustomThemeImageView likeIcon,
      LinearLayout linearContainer, HDSCaptionTextView commentCountText,
      HDSCaptionTextView likeCountText) {
    // Passes 0 as the local-field count, so the base class tracks no observable fields for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.likeIcon = likeIcon;
    this.linearContainer = linearContainer;
    this.commentCountText = commentCountText;
    this.likeCountText = likeCountText;
  }
}
