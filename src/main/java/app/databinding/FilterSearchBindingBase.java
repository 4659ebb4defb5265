/*
 * Holds the views of a searchable list screen: a search field, a list, a clear button, two
 * RelativeLayouts for the loading and no-data states, and two nested bindings for the empty screen
 * and the bottom loader. The subclass constructor supplies each reference once. Because
 * emptyScreen and bottomLoader are binding objects, their inner views are reached through their
 * own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Base binding for the filter search screen: a search view over a list, with the empty screen and bottom loader included.
 */
public abstract class FilterSearchBindingBase extends ViewDataBinding {
  @NonNull
  public final HDSSearchView searchView;

  @NonNull
  public final AbstractImageTextBinding emptyScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearContainerBinding2 bottomLoader;

  @NonNull
  public final CustomThemeLinearLayout clearButton;

  /**
   * loaderLayout and noDataLayout share a type, so swapping their constructor arguments compiles
   * but shows the wrong state.
   */
  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  public FilterSearchBindingBase(Object _bindingComponent, View _root, HDSSearchView searchView, AbstractImageTextBinding emptyScreen, RecyclerView recyclerView, LinearContainerBinding2 bottomLoader, CustomThemeLinearLayout clearButton, RelativeLayout loaderLayout, RelativeLayout noDataLayout) {
    super(_bindingComponent, _root, 0);
    this.searchView = searchView;
    this.emptyScreen = emptyScreen;
    this.recyclerView = recyclerView;
    this.bottomLoader = bottomLoader;
    this.clearButton = clearButton;
    this.loaderLayout = loaderLayout;
    this.noDataLayout = noDataLayout;
  }
}
