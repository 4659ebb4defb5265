/*
 * Holds typed references to the views of the file attachment row, so callers can set the icon,
 * badge and texts without id lookups. A data binding subclass passes the views into the
 * constructor, and inflate creates the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class ImageTextItemBinding extends ViewDataBinding {

  public static final int defaultFlag = 0;

  // views
  public final HDSBodyTextView bodyText;
  public final HDSCaptionTextView captionText;
  public final AppCompatImageView badgeIcon;
  public final LinearLayout container;
  public final CustomThemeImageView icon;

  public ImageTextItemBinding(final Object bindingComponent, final View root,
      final CustomThemeImageView icon, final AppCompatImageView badgeIcon,
      final LinearLayout container,
      final HDSBodyTextView bodyText, final HDSCaptionTextView captionText) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.badgeIcon = badgeIcon;
    this.container = container;
    this.bodyText = bodyText;
    this.captionText = captionText;
  }

  public static ImageTextItemBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved against
    // a container. The caller must add the returned root view to its own parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_file_attachment, null, false, null);
  }
}
