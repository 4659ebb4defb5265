/*
 * Abstract data binding for a section header layout. It holds a heading text, a body text, an icon
 * button, several linear and relative layouts and one binding of an included layout, each stored
 * in a final field by the constructor. Subclasses supply the views; this class only keeps
 * references to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class SectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HDSBodyTextView bodyText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageButton iconButton;

  /**
   * Holds the included layout's binding rather than a view; its views are reached through it.
   */
  @NonNull
  public final LinearBaseBinding2 includedLayout;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final LinearLayout tertiaryLayout;

  @NonNull
  public final HDSHeadingTextView titleText;

  /**
   * The five LinearLayout parameters share a type, so swapping two compiles but mixes up fields;
   * keep each argument in its declared place.
   */
  public SectionHeaderBinding(Object _bindingComponent, View _root, LinearLayout headerLayout,
      ImageButton iconButton, LinearLayout footerLayout, LinearLayout primaryLayout,
      LinearLayout secondaryLayout, LinearLayout tertiaryLayout, LinearBaseBinding2 includedLayout,
      RelativeLayout contentLayout, HDSBodyTextView bodyText, HDSHeadingTextView titleText) {
    // Passes 1 as the last argument to the base constructor; includedLayout is the only
    // nested-binding field.
    super(_bindingComponent, _root, 1);
    this.headerLayout = headerLayout;
    this.iconButton = iconButton;
    this.footerLayout = footerLayout;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.tertiaryLayout = tertiaryLayout;
    this.includedLayout = includedLayout;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

}
