/*
 * Holds typed references to the views of a carousel layout, grouped as a nested header binding,
 * themed buttons and images, caption and heading texts, a ViewPager and plain containers. The
 * class is abstract and does no binding work: a subclass finds the views, calls the constructor
 * and supplies the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class CarouselBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view; the header's own views are reached through it.
     */
    public final TextBlockBinding headerBinding;

    public final LinearLayout linearLayout;

    /**
     * Six themed buttons numbered 1 to 6; the numbers follow parameter position, not screen order.
     */
    public final HDSCustomThemeButton themeButton1;

    public final HDSCustomThemeButton themeButton2;

    public final HDSCustomThemeButton themeButton3;

    public final HDSCustomThemeButton themeButton4;

    public final HDSCustomThemeButton themeButton5;

    public final HDSCustomThemeButton themeButton6;

    public final CustomThemeImageView themeImage1;

    public final CustomThemeImageView themeImage2;

    public final RelativeLayout relativeLayout;

    /**
     * Three caption texts and one heading text, kept apart from the header binding above.
     */
    public final HDSCaptionTextView captionText1;

    public final HDSCaptionTextView captionText2;

    public final HDSCaptionTextView captionText3;

    public final HDSHeadingTextView headingText;

    /**
     * The pager is stored as given; nothing here attaches an adapter to it.
     */
    public final ViewPager pager;

    public CarouselBinding(Object _bindingComponent, android.view.View _root, TextBlockBinding headerBinding,
            LinearLayout linearLayout, HDSCustomThemeButton themeButton1, HDSCustomThemeButton themeButton2,
            HDSCustomThemeButton themeButton3, HDSCustomThemeButton themeButton4,
            HDSCustomThemeButton themeButton5, HDSCustomThemeButton themeButton6,
            CustomThemeImageView themeImage1, CustomThemeImageView themeImage2,
            RelativeLayout relativeLayout, HDSCaptionTextView captionText1, HDSCaptionTextView captionText2,
            HDSCaptionTextView captionText3, HDSHeadingTextView headingText, ViewPager pager) {
        // Reserves one watched-field slot, where FormLayoutBinding reserves none; the count fixes
        // how many field ids the base class tracks for a subclass's onFieldChange.
        super(_bindingComponent, _root, 1);
        // Every field is final and set once here from the matching parameter; no argument is
        // checked, so a null passed in stays null in its field.
        this.headerBinding = headerBinding;
        this.linearLayout = linearLayout;
        this.themeButton1 = themeButton1;
        this.themeButton2 = themeButton2;
        this.themeButton3 = themeButton3;
        this.themeButton4 = themeButton4;
        this.themeButton5 = themeButton5;
        this.themeButton6 = themeButton6;
        this.themeImage1 = themeImage1;
        this.themeImage2 = themeImage2;
        this.relativeLayout = relativeLayout;
        this.captionText1 = captionText1;
        this.captionText2 = captionText2;
        this.captionText3 = captionText3;
        this.headingText = headingText;
        this.pager = pager;
    }

}
