package ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Transforms the position of a view during a page scroll in a [ViewPager2].
 *
 * <p>Adjusts the X or Y translation of the view based on its position and the configured page
 * offset and gap. Handles layout direction to correctly position views.
 *
 * @param pageOffset The offset between the view and the edge of the ViewPager2.
 * @param pageGap The gap between pages in the ViewPager2.
 */
public final class PagePositionTransformer implements ViewPager2.PageTransformer {
    public final float pageOffset;
    public final float pageGap;
    public final RoomsFragment fragment;

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float f2) {
        float f3 = this.pageOffset;
        float f4 = this.pageGap;
        RoomsFragment roomsFragment = this.fragment;
        if ((f2 == 0.0f ? 1 : 0) == 0) {
            float f5 = f2 * (-(f4 + (f3 * 2)));
            // Orientation 0 is horizontal; in right-to-left layouts the shift is mirrored so
            // neighbours peek from the correct side.
            if (roomsFragment.getBinding().viewPager.getOrientation() == 0) {
                if (ViewCompat.getLayoutDirection(roomsFragment.getBinding().viewPager) == 1) {
                    view.setTranslationX(-f5);
                    return;
                }
                view.setTranslationX(f5);
                return;
            }
            // Vertical pagers shift along Y with no direction check.
            view.setTranslationY(f5);
        } else {
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
        }
    }

    public PagePositionTransformer(float pageOffset, float pageGap, RoomsFragment fragment) {
        this.pageOffset = pageOffset;
        this.pageGap = pageGap;
        this.fragment = fragment;
    }
}
