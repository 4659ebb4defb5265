/*
 * Abstract binding that keeps a search view, a button, a group, two RecyclerViews, a body text and
 * a ViewStubProxy. It offers no inflate helper, so a concrete subclass must find these views and
 * pass them in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class SearchListBinding2 extends ViewDataBinding {
  public final HDSCustomThemeButton actionButton;

  public final HDSSearchView searchView;

  public final Group group;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final HDSBodyTextView bodyText;

  public final androidx.databinding.ViewStubProxy viewStubProxy;

  /**
   * The stub proxy is the second parameter even though it is declared as the last field, so
   * callers must follow this parameter order; the 0 passed to super means no fields are observed.
   */
  public SearchListBinding2(Object _bindingComponent, View _root,
      HDSCustomThemeButton actionButton, androidx.databinding.ViewStubProxy viewStubProxy,
      Group group, RecyclerView firstList, RecyclerView secondList, HDSSearchView searchView,
      HDSBodyTextView bodyText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.searchView = searchView;
    this.group = group;
    this.firstList = firstList;
    this.secondList = secondList;
    this.bodyText = bodyText;
    this.viewStubProxy = viewStubProxy;
  }
}
