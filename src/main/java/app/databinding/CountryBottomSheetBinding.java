/*
 * Holds the views of a bottom sheet with a title, a search field over a list, an empty-state area
 * and a done button. The empty state is itself a nested binding, so its views are reached through
 * emptyScreen rather than as direct fields. The subclass constructor sets each reference once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**
 * Base binding for the country picker sheet: a search view over the country list, the empty screen and the done button.
 */
public abstract class CountryBottomSheetBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a view, so the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final AbstractImageTextBinding emptyScreen;

  @NonNull
  public final HDSSearchView searchView;

  @NonNull
  public final RelativeLayout relEmptyScreen;

  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HDSCustomThemeButton doneButton;

  @NonNull
  public final HDSHeadingTextView title;

  public CountryBottomSheetBinding(Object _bindingComponent, View _root, AbstractImageTextBinding emptyScreen, HDSSearchView searchView, RelativeLayout relEmptyScreen, RelativeLayout relNotch, RecyclerView recyclerView, HDSCustomThemeButton doneButton, HDSHeadingTextView title) {
    super(_bindingComponent, _root, 0);
    this.emptyScreen = emptyScreen;
    this.searchView = searchView;
    this.relEmptyScreen = relEmptyScreen;
    this.relNotch = relNotch;
    this.recyclerView = recyclerView;
    this.doneButton = doneButton;
    this.title = title;
  }
}
