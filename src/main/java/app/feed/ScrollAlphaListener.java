/*
 * Sets the alpha of bodyText in FeedDetailActivity from the scroll position passed to a, dividing
 * scrollY by appBarHeight.a and capping the result at 1.
 */
package app.feed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.databinding.ProfileEditBinding;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollAlphaListener implements NestedScrollView.c_2 {
    public final um.v_2 appBarHeight;
    public final FeedDetailActivity owner;

    @Override
    public final void a(NestedScrollView scrollView, int scrollY, int oldScrollY) {
        um.v_2 appBarHeight = this.appBarHeight;
        FeedDetailActivity owner = this.owner;
        int position = FeedDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(appBarHeight, "$appBarHeight");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(scrollView, "<anonymous parameter 0>");
        // The division is done in float, e.g. 150 over 300 gives 0.5 and 600 over 300 gives 2,
        // which the check below clamps to 1.
        float alpha = (float) scrollY / appBarHeight.a;
        // Written as !(1 > alpha), the clamp also turns NaN, from 0 divided by 0, into 1.
        if (!(1.0F > alpha)) {
            alpha = 1.0F;
        }

        ProfileEditBinding binding = owner.binding4;
        View bodyText;
        if (binding != null) {
            bodyText = binding.bodyText;
        } else {
            bodyText = null;
        }

        if (bodyText != null) {
            bodyText.setAlpha(alpha);
        }
    }

    public ScrollAlphaListener(FeedDetailActivity owner, um.v_2 appBarHeight) {
        this.appBarHeight = appBarHeight;
        this.owner = owner;
    }
}
