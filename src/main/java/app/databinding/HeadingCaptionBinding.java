/*
 * Abstract binding for the item_logged_in_event layout that keeps its constraint root, thumbnail
 * image, heading and caption; inflate builds the concrete instance through inflateInternal with no
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class HeadingCaptionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomThemeConstraintLayout rootConstraint;

  public final HDSCaptionTextView caption;

  public final HDSHeadingTextView heading;

  public final CustomThemeImageView thumbnail;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters arrive as root, thumbnail, heading and caption, which differs from the order the
   * fields are declared in, so callers must follow this parameter order. The 0 passed to super
   * means no fields are observed.
   */
  public HeadingCaptionBinding(Object _bindingComponent, View _root,
      CustomThemeConstraintLayout rootConstraint, CustomThemeImageView thumbnail,
      HDSHeadingTextView heading, HDSCaptionTextView caption) {
    super(_bindingComponent, _root, 0);
    this.rootConstraint = rootConstraint;
    this.caption = caption;
    this.heading = heading;
    this.thumbnail = thumbnail;
  }

  public static HeadingCaptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_logged_in_event, root, attachToRoot, null);
  }
}
