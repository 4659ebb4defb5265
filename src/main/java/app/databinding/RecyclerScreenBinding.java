/*
 * Abstract base binding that keeps final references to a screen's header and footer containers, a
 * scroll view, three lists, an included search binding, text views and an action button. A
 * subclass resolves the views and passes them in once; after that, callers read the public fields
 * directly. It defines no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * This holds an included layout's binding object, not a view, so its views are reached through
   * that binding.
   */
  @NonNull
  public final SearchLayoutBinding placeholderInclude;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final HDSHeadingTextView titleText;

  @NonNull
  public final HDSBodyTextView descriptionText;

  @NonNull
  public final HDSCustomThemeButton actionButton;

  @NonNull
  public final HDSHeadingTextView subtitleText;

  /**
   * The views are accepted as given and never checked here, despite the NonNull marks on the
   * fields.
   */
  public RecyclerScreenBinding(Object _bindingComponent, View _root,
      LinearLayout headerContainer, LinearLayout footerContainer,
      NestedScrollView scrollView, RecyclerView firstList, RecyclerView secondList,
      SearchLayoutBinding placeholderInclude, RecyclerView thirdList,
      HDSHeadingTextView titleText, HDSBodyTextView descriptionText,
      HDSCustomThemeButton actionButton, HDSHeadingTextView subtitleText) {
    // The third argument is the local field count that ViewDataBinding reserves for observed
    // fields; one slot is reserved here.
    super(_bindingComponent, _root, 1);
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.scrollView = scrollView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.placeholderInclude = placeholderInclude;
    this.thirdList = thirdList;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
  }
}
