/*
 * Moves each ViewPager2 page except the settled one by its position times a fixed step built from
 * twice the page size plus the margin, pulling neighbouring pages toward the current page. The
 * axis follows the host ReceptionFragment's pager. Horizontal pagers move pages on X, with the
 * sign flipped for right-to-left layout. Vertical pagers, or a host whose binding is null, move
 * them on Y.
 */
package ui;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
   public final float pageSize;
   public final float pageMargin;
   public final ReceptionFragment host;

   public CarouselPageTransformer(float pageSize, float pageMargin, ReceptionFragment host) {
      super();
      this.pageSize = pageSize;
      this.pageMargin = pageMargin;
      this.host = host;
   }

   @Override
   public final void transformPage(View page, float position) {
      float pageSize = this.pageSize;
      float pageOffset = this.pageMargin;
      ReceptionFragment host = this.host;
      if(position != 0.0f) {
        // With pageSize 40 and pageMargin 20, position 1 gives 1 * -(80 + 20) = -100, pulling the
        // next page 100 pixels back toward the current one. Position 0, the settled page, is
        // skipped.
        float translationOffset = position * -(2 * pageSize + pageOffset);
        int isHorizontal = 0;
        if(host.binding != null) {
          ViewPager2 viewPager2 = host.binding.viewPager;
          if(viewPager2 != null && viewPager2.getOrientation() == 0) {
            isHorizontal = 1;
          }
        }
        if(isHorizontal != 0) {
          ViewPager2 viewPager;
          if(host.binding != null) {
             viewPager = host.binding.viewPager;
          } else {
             viewPager = null;
          }
          Float translationX;
          Objects.requireNonNull(viewPager);
          int layoutDirection = ViewCompat.getLayoutDirection(viewPager);
          if(layoutDirection == 1) {
            translationX = Float.valueOf(-translationOffset);
          } else {
            translationX = translationOffset;
          }
          page.setTranslationX(translationX.floatValue());
        } else {
          page.setTranslationY(translationOffset);
        }
      }
   }
}
