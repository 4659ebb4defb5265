/*
 * Keeps typed references to a bottom navigation view, a toolbar and the toolbar's container for a
 * subclass to supply. Nothing else happens here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavigationBarBinding2 extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final LinearLayoutCompat toolbarContainer;

  public final Toolbar toolbar;

  public NavigationBarBinding2(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, LinearLayoutCompat toolbarContainer, Toolbar toolbar) {
    // Zero local fields means nothing in this binding is observed, so no field-change ids exist
    // for it.
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.toolbarContainer = toolbarContainer;
    this.toolbar = toolbar;
  }
}
