/*
 * Holds typed references to the four views of a row (a divider line, an image, a relative layout
 * and a body text view) and inflates that row from R.layout.phone_code_text_view. A subclass
 * supplies the views, and the constructor stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class DividerItemBinding extends ViewDataBinding {
  public static final int INITIAL_STATE;

  public final CustomThemeDividerLine dividerLine;

  public final CustomThemeImageView themeImage;

  public final RelativeLayout relativeLayout;

  public final HDSBodyTextView bodyText;

  static {
    // Because it is assigned in a static block rather than inline, INITIAL_STATE is not a
    // compile-time constant, so other classes read it at run time instead of inlining 0.
    INITIAL_STATE = 0;
  }

  public DividerItemBinding(Object _bindingComponent, View _root,
      CustomThemeDividerLine dividerLine, CustomThemeImageView themeImage,
      RelativeLayout relativeLayout, HDSBodyTextView bodyText) {
    super(_bindingComponent, _root, 0);
    this.dividerLine = dividerLine;
    this.themeImage = themeImage;
    this.relativeLayout = relativeLayout;
    this.bodyText = bodyText;
  }

  public static DividerItemBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must add it to a view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.phone_code_text_view, null, false, null);
  }
}
