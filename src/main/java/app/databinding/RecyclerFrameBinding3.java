/*
 * Holds a RecyclerView, a title text view and a content frame as final fields for binding
 * subclasses, and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class RecyclerFrameBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final HDSBodyTextView titleText;
  public final CustomThemeFrameLayout contentFrame;

  public RecyclerFrameBinding3(Object bindingComponent, View root, RecyclerView recyclerView, HDSBodyTextView titleText,             CustomThemeFrameLayout contentFrame) {
    // 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
  }
}
