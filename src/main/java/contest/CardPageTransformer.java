/*
 * Slides every ViewPager2 page toward the centre in proportion to its distance from it, so the
 * centred page sits still and neighbours move in. The shift runs along X for horizontal pagers,
 * flipped for right-to-left layouts, and along Y otherwise.
 */
package contest;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.WeakHashMap;

public final class CardPageTransformer implements ViewPager2.PageTransformer {
    public final float margin;
    public final float offset;
    public final ContestViewPagerFragment fragment;

    public CardPageTransformer(float f, float f2, ContestViewPagerFragment contestViewPagerFragment) {
        this.margin = f;
        this.offset = f2;
        this.fragment = contestViewPagerFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float f) {
        float f2 = this.margin;
        float f3 = this.offset;
        ContestViewPagerFragment contestViewPagerFragment = this.fragment;
        int i = ContestViewPagerFragment.DEFAULT_COUNT;
        // The centred page (position 0) has any earlier shift cleared.
        if (f != 0.0f) {
            // Translation is position times -(2 × margin + offset). With margin 8 and offset 12,
            // the page at position 1 moves -28 and the page at -1 moves +28.
            float f4 = f * -((2 * f2) + f3);
            // Orientation 0 is horizontal, so X is shifted; any other orientation shifts Y.
            if (contestViewPagerFragment.getBinding().pager2.getOrientation() == 0) {
                ViewPager2 viewPager = contestViewPagerFragment.getBinding().pager2;
                // Mirror the offset for right-to-left layouts
                if (androidx.core.view.ViewCompat.getLayoutDirection(viewPager) == 1) {
                    f4 = -f4;
                }
                view.setTranslationX(f4);
                return;
            }
            view.setTranslationY(f4);
        } else {
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
        }
    }
}
