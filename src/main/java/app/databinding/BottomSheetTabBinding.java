/*
 * Abstract data-binding base for a layout with a tab strip, a custom view pager, two icons and two
 * nested bindings, a header and an included app bar. The constructor only stores the views and
 * nested bindings a subclass resolves from the inflated layout, with no checks, so null arguments
 * are kept as given. The fields it fills are declared both above and below it, which Java allows
 * for final fields as long as the constructor assigns each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public abstract class BottomSheetTabBinding extends ViewDataBinding {

  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final BottomSheetViewPager viewPager;
  public final AppBarBinding2 includedBinding;
  public final CustomThemeTabLayout tabLayout;

  public BottomSheetTabBinding(Object bindingComponent, View root, CustomThemeLinearLayout themeLayout
, ImageView leftImage
, ImageView rightImage
, BottomSheetHeaderBinding innerBinding
, LinearLayout linearLayout1
, LinearLayout linearLayout2
, LinearLayout linearLayout3
, View view1
, AppBarBinding2 includedBinding
, RelativeLayout relativeLayout
, CustomThemeDividerLine dividerLine
, CustomThemeTabLayout tabLayout
, BottomSheetViewPager pager
) {
    // Passes 2 as the last superclass argument.
    super(bindingComponent, root, 2);
      this.themeLayout = themeLayout;
      // The parameters leftImage, rightImage and pager fill fields with other names (leftIcon,
      // rightIcon, viewPager), so callers must follow parameter position rather than field names.
      this.leftIcon = leftImage;
      this.rightIcon = rightImage;
      this.innerBinding = innerBinding;
      this.linearLayout1 = linearLayout1;
      this.linearLayout2 = linearLayout2;
      this.linearLayout3 = linearLayout3;
      this.view1 = view1;
        this.includedBinding = includedBinding;
        this.relativeLayout = relativeLayout;
        this.dividerLine = dividerLine;
        this.tabLayout = tabLayout;
        this.viewPager = pager;
  }

  /**
   * These final fields are declared after the constructor but are still assigned exactly once
   * inside it; Java imposes no declaration order on members.
   */
  public final CustomThemeLinearLayout themeLayout;
  public final BottomSheetHeaderBinding innerBinding;
  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final View view1;

  public final RelativeLayout relativeLayout;

  public final CustomThemeDividerLine dividerLine;
}
