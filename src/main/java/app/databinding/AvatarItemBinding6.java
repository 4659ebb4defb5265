/*
 * Declares the typed view holder for the likes row layout. A data binding subclass passes each
 * inflated view to the constructor, which stores it in a public final field. inflate creates the
 * layout and returns that subclass. No observable fields are tracked, so callers update these
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class AvatarItemBinding6 extends ViewDataBinding {

  public static final int defaultFlag = 0;

  // views
  public final HDSCustomAvatarCircularImageView avatar;
  public final HDSCaptionTextView captionText;
  public final HDSBodyTextView bodyText;
  public final LinearLayout container;
  public final CustomThemeImageView imageCenter;
  public final CustomThemeImageView imageLeft;
  public final CustomThemeImageView imageRight;

  public AvatarItemBinding6(final Object bindingComponent, final View root,
      final CustomThemeImageView imageLeft, final CustomThemeImageView imageCenter,
      final CustomThemeImageView imageRight, final LinearLayout container,
      final HDSCustomAvatarCircularImageView avatar,
      final HDSCaptionTextView captionText, final HDSBodyTextView bodyText) {
    // The third argument is the count of observable local fields, and zero registers none.
    super(bindingComponent, root, 0);
    this.imageLeft = imageLeft;
    this.imageCenter = imageCenter;
    this.imageRight = imageRight;
    this.container = container;
    this.avatar = avatar;
    this.captionText = captionText;
    this.bodyText = bodyText;
  }

  public static AvatarItemBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The null binding component makes the library use its default one. The result is the binding
    // the library builds for this layout, typed by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.likes_row_item, root, attachToRoot, null);
  }
}
