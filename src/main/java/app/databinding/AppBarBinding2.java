/*
 * Abstract binding base that keeps one AppBarLayout reference, stored once by the constructor and
 * exposed as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {
  public final AppBarLayout appBarView;

  public AppBarBinding2(Object _bindingComponent, View _root, AppBarLayout appBarView) {
    super(_bindingComponent, _root, 0);
    this.appBarView = appBarView;
  }
}
