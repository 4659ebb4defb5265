/*
 * Abstract binding that holds an icon image, a title text, a body text and two linear containers
 * from one layout, with an inflate entry point that builds the layout unattached.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.geckocon24.R;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomThemeImageView iconImage;

  public final CustomThemeTextView titleText;

  public final CustomThemeLinearLayout contentContainer;

  public final HDSBodyTextView bodyText;

  public final CustomThemeLinearLayout footerContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileCardBinding(Object _bindingComponent, View _root,
      CustomThemeImageView iconImage, CustomThemeTextView titleText,
      CustomThemeLinearLayout contentContainer, HDSBodyTextView bodyText,
      CustomThemeLinearLayout footerContainer) {
    // Zero observed fields, so no field listeners are registered.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.bodyText = bodyText;
    this.footerContainer = footerContainer;
  }

  public static ProfileCardBinding inflate(LayoutInflater inflater) {
    // Inflates bottom_sheet_nav_menu_item with a null parent and no attachment, so the caller must
    // add the returned root to a parent itself; layout params on the root element are not resolved
    // against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_nav_menu_item, null, false, null);
  }
}
