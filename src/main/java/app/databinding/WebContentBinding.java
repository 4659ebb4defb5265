/*
 * Holds the root layout, icon, title and WebView of a page as public final fields, set once
 * through the constructor by a subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class WebContentBinding extends ViewDataBinding {
  public final CustomThemeLinearLayout rootLayout;

  public final CustomThemeImageView iconImage;

  public final CustomThemeTextView titleText;

  public final WebView webView;

  public WebContentBinding(Object _bindingComponent, View _root,
      CustomThemeLinearLayout rootLayout, CustomThemeImageView iconImage,
      CustomThemeTextView titleText, WebView webView) {
    // 0 local fields, so the base class keeps no observers for this binding; the WebView's
    // settings and loading are left to callers.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.webView = webView;
  }
}
