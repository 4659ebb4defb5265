/*
 * Keeps typed references to a search view, an action button and their container for a subclass to
 * supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final HDSSearchView searchView;

  public final HDSCustomThemeButton actionButton;

  public final CustomThemeRelativeLayout searchContainer;

  public SearchBarBinding(Object _bindingComponent, View _root,
      HDSSearchView searchView, HDSCustomThemeButton actionButton,
      CustomThemeRelativeLayout searchContainer) {
    // Zero local fields means nothing here is observed. Values reach these views only through code
    // that sets them directly.
    super(_bindingComponent, _root, 0);
    this.searchView = searchView;
    this.actionButton = actionButton;
    this.searchContainer = searchContainer;
  }
}
