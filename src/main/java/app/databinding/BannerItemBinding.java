/*
 * Abstract binding that holds references to an image, a caption text and a linear container from
 * one layout, and offers an inflate entry point for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class BannerItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomThemeImageView bannerImage;

  public final HDSCaptionTextView captionText;

  public final LinearLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public BannerItemBinding(Object _bindingComponent, View _root,
      CustomThemeImageView bannerImage, LinearLayout container, HDSCaptionTextView captionText) {
    // Zero observed fields, so the base binding registers no field listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
    this.container = container;
    this.captionText = captionText;
  }

  public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the contest_filter_row_layout resource with no binding component; attachToRoot
    // decides whether the new tree is added to root or only uses it for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contest_filter_row_layout, root, attachToRoot, null);
  }
}
