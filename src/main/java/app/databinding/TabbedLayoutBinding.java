/*
 * Abstract holder of eleven view references from a tabbed layout: four buttons, linear, relative
 * and constraint containers, a RecyclerView, a tab layout, a caption text and a ViewPager. A
 * subclass passes them in through the constructor, which stores each in a final field, so the
 * references cannot change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.tablayout.HDSCustomTabLayout;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public abstract class TabbedLayoutBinding extends ViewDataBinding {

    public final HDSCustomThemeButton firstButton;

    public final LinearLayout linearContainer;

    public final RecyclerView recyclerView;

    public final HDSCustomTabLayout tabLayout;

    public final ViewPager viewPager;

    public final HDSCustomThemeButton secondButton;

    public final RelativeLayout relativeContainer;

    public final CustomThemeConstraintLayout constraintContainer;

    public final HDSCaptionTextView captionText;

    public final HDSCustomThemeButton thirdButton;

    public final HDSCustomThemeButton fourthButton;

  /**
   * Parameters come in a different order from the field declarations: the four buttons, then
   * linear and relative containers, the RecyclerView, the constraint container, then tab layout,
   * caption and ViewPager. Subclasses must pass views in exactly this order, because several share
   * a type and a swap would still compile.
   */
  public TabbedLayoutBinding(Object bindingComponent, View root
      , com.torritra.hdscomponents.button.HDSCustomThemeButton firstButton, com.torritra.hdscomponents.button.HDSCustomThemeButton secondButton, com.torritra.hdscomponents.button.HDSCustomThemeButton thirdButton, com.torritra.hdscomponents.button.HDSCustomThemeButton fourthButton, android.widget.LinearLayout linearContainer, android.widget.RelativeLayout relativeContainer, androidx.recyclerview.widget.RecyclerView recyclerView, com.torritra.theme.views.CustomThemeConstraintLayout constraintContainer
          , com.torritra.hdscomponents.tablayout.HDSCustomTabLayout tabLayout, com.torritra.hdscomponents.textview.HDSCaptionTextView captionText, androidx.viewpager.widget.ViewPager viewPager
  ) {
    // A local field count of 0 means ViewDataBinding reserves no slots for observed fields.
    super(bindingComponent, root, 0);
          this.firstButton = firstButton;
          this.secondButton = secondButton;
          this.thirdButton = thirdButton;
          this.fourthButton = fourthButton;
      this.linearContainer = linearContainer;
      this.relativeContainer = relativeContainer;
      this.recyclerView = recyclerView;
      this.constraintContainer = constraintContainer;
          this.tabLayout = tabLayout;
          this.captionText = captionText;
          this.viewPager = viewPager;
  }
}
