/*
 * Holds typed references to a profile screen's views and exposes two included layouts as their own
 * bindings. The screen has a view pager, swipe refresh, nested scroll, progress bar, shimmer
 * container, six lists, headings, buttons and caption text. A subclass finds the views and passes
 * them to the constructor. The constructor hands the binding component and root to ViewDataBinding
 * and stores every reference in a public final field. The class is abstract and has no inflate
 * method, so it is reached only through such a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ProfileViewPagerBinding extends ViewDataBinding {

    /**
     * Passed separately from root, which goes to the superclass, so the two need not be the same
     * view.
     */
    public final View rootView;

    /**
     * Binding of an included layout. Its views are reached through this object rather than as
     * fields of this class.
     */
    public final CardBinding toolbarInclude;

    public final PorterShapeImageView profileImage;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    public final LinearLayout sixthLayout;

    public final LinearLayout seventhLayout;

    public final LinearLayout eighthLayout;

    public final NestedScrollView nestedScroll;

    public final ProgressBar progressBar;

    public final CustomThemeRelativeLayout shimmerContainer;

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    public final RecyclerView thirdRecyclerView;

    public final RecyclerView fourthRecyclerView;

    public final RecyclerView fifthRecyclerView;

    public final RecyclerView sixthRecyclerView;

    /**
     * A second included layout, also exposed as its own binding.
     */
    public final ViewPagerBinding2 includedLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final HDSHeadingTextView firstHeading;

    public final HDSHeadingTextView secondHeading;

    public final HDSHeadingTextView thirdHeading;

    public final HDSHeadingTextView fourthHeading;

    public final HDSCustomThemeButton firstButton;

    public final HDSHeadingTextView fifthHeading;

    public final HDSHeadingTextView sixthHeading;

    public final HDSCustomThemeButton secondButton;

    public final HDSCustomThemeButton thirdButton;

    public final HDSCustomThemeButton fourthButton;

    public final HDSCustomThemeButton fifthButton;

    public final HDSCustomThemeButton sixthButton;

    public final HDSCaptionTextView captionText;

    public final HDSHeadingTextView headingText;

    public final ViewPager2 viewPager;

    /**
     * Many parameters share a type: eight LinearLayouts in a row, six RecyclerViews in a row, and
     * headings mixed with buttons (firstButton sits between fourthHeading and fifthHeading). A
     * subclass that swaps two same-typed arguments still compiles but wires the wrong views. In
     * ViewDataBinding the last superclass argument sizes the array of observed local fields, so 2
     * allows field ids 0 and 1.
     */
    public ProfileViewPagerBinding(Object bindingComponent, View root,
                                   View rootView, CardBinding toolbarInclude,
                                   PorterShapeImageView profileImage, LinearLayout firstLayout,
                                   LinearLayout secondLayout, LinearLayout thirdLayout,
                                   LinearLayout fourthLayout, LinearLayout fifthLayout,
                                   LinearLayout sixthLayout, LinearLayout seventhLayout, LinearLayout eighthLayout,
                                   NestedScrollView nestedScroll, ProgressBar progressBar, CustomThemeRelativeLayout shimmerContainer,
                                   RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
                                   RecyclerView thirdRecyclerView, RecyclerView fourthRecyclerView,
                                   RecyclerView fifthRecyclerView, RecyclerView sixthRecyclerView,
                                   ViewPagerBinding2 includedLayout,
                                   SwipeRefreshLayout swipeRefresh,

                                   HDSHeadingTextView firstHeading, HDSHeadingTextView secondHeading, HDSHeadingTextView thirdHeading,
                                   HDSHeadingTextView fourthHeading,

                                   HDSCustomThemeButton firstButton, HDSHeadingTextView fifthHeading,
                                   HDSHeadingTextView sixthHeading, HDSCustomThemeButton secondButton,
                                   HDSCustomThemeButton thirdButton, HDSCustomThemeButton fourthButton,
                                   HDSCustomThemeButton fifthButton, HDSCustomThemeButton sixthButton,

                                   HDSCaptionTextView captionText,
                                   HDSHeadingTextView headingText,

                                   ViewPager2 viewPager) {
        // Passes 2 as the last argument, unlike the 0 used by the item bindings here.
        super(bindingComponent, root, 2);
       // Each final field is set exactly once before the constructor returns. No argument is
       // checked for null.
       this.rootView= rootView;
        this. toolbarInclude=toolbarInclude;
        this .profileImage= profileImage;
        this .firstLayout= firstLayout;
        this .secondLayout= secondLayout;
        this .thirdLayout= thirdLayout;
        this .fourthLayout= fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this .nestedScroll= nestedScroll;
        this .progressBar= progressBar;
        this .shimmerContainer= shimmerContainer;
        this .firstRecyclerView= firstRecyclerView;
        this .secondRecyclerView= secondRecyclerView;
        this .thirdRecyclerView= thirdRecyclerView;
        this .fourthRecyclerView= fourthRecyclerView;
        this.fifthRecyclerView = fifthRecyclerView;
        this.sixthRecyclerView  = sixthRecyclerView;
        this.includedLayout = includedLayout;
        this.swipeRefresh = swipeRefresh;
        this .firstHeading= firstHeading;
        this.secondHeading = secondHeading;
        this.thirdHeading = thirdHeading;
        this.fourthHeading = fourthHeading;

        this.firstButton = firstButton;

        this.fifthHeading=fifthHeading;
        this.sixthHeading=sixthHeading;
        this .secondButton= secondButton;
        this .thirdButton= thirdButton;
        this .fourthButton= fourthButton;
        this .fifthButton= fifthButton;
        this .sixthButton= sixthButton;
        this .captionText= captionText;
        this .headingText= headingText;
        this .viewPager= viewPager;
    }

}
