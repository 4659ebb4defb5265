/*
 * Holds four view references for a layout binding: a list, an image, a frame and a bottom bar. A
 * subclass constructor passes in the views it has found, and they are stored here in public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class RecyclerFrameBinding2 extends ViewDataBinding {
  public final RecyclerView list;

  public final ImageView image;

  public final CustomThemeFrameLayout frame;

  public final LinearLayout bottomBar;

  public RecyclerFrameBinding2(Object _bindingComponent, View _root, RecyclerView list,
      ImageView image, CustomThemeFrameLayout frame, LinearLayout bottomBar) {
    // Passes 0 as the local field count, so the base class tracks no observed fields for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.image = image;
    this.frame = frame;
    this.bottomBar = bottomBar;
  }
}
