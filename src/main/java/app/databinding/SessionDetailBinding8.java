/*
 * Holds eight views, among them a RecyclerView and an empty-state container, as public final
 * fields, and offers a static inflate that builds its binding from a fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class SessionDetailBinding8 extends ViewDataBinding {
  /**
   * A blank final, so the static block must assign it exactly once; it reads 0 from class
   * initialization onward.
   */
  public static final int NO_FLAGS;

  public final CustomThemeImageView iconImage;

  public final CustomThemeLinearLayout mainContainer;

  public final LinearLayout listContainer;

  public final RelativeLayout emptyContainer;

  public final RecyclerView itemList;

  public final HDSCaptionTextView titleText;

  public final HDSBodyTextView subtitleText;

  public final HDSBodyTextView footerText;

  static {
    NO_FLAGS = 0;
  }

  public SessionDetailBinding8(Object _bindingComponent, View _root,
      CustomThemeImageView iconImage, CustomThemeLinearLayout mainContainer,
      LinearLayout listContainer, RelativeLayout emptyContainer, RecyclerView itemList,
      HDSCaptionTextView titleText, HDSBodyTextView subtitleText, HDSBodyTextView footerText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.mainContainer = mainContainer;
    this.listContainer = listContainer;
    this.emptyContainer = emptyContainer;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public static SessionDetailBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.quiz_contest_layout with no binding component; the result type is inferred
    // from this method's return type, so if that layout binds to another class the call fails with
    // ClassCastException. With attachToRoot true the view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quiz_contest_layout, root, attachToRoot, null);
  }
}
