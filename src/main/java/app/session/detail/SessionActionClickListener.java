/*
 * Handles two click actions on the session detail screen, chosen by the mode given at
 * construction: mode 0 expands or collapses the description panel, and any other mode opens the
 * upvote sheet. Both branches read and write state held on the SessionDetailActivity, mainly its
 * binding, its isBackPressed flag and its comment, agenda and feed ids. The upvote branch also
 * disables the likes title and posts a SessionViewUpdateRunnable in mode 2 to enable it again, so
 * that runnable's mode 2 must keep meaning "re-enable the title".
 */
package app.session.detail;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.belvavia.UpVoteSheetFragment;
import com.torritra.geckocon24.R;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.ui.activity.session.SessionDetailActivity;
import app.databinding.ContainerBinding2;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class SessionActionClickListener implements View.OnClickListener {
    public final SessionDetailActivity activity;
    /**
     * Picks the onClick branch with no range check: 0 is the description toggle, and every other
     * value, including unexpected ones, runs the upvote branch.
     */
    public final int mode;

    public SessionActionClickListener(SessionDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Expands or collapses the session description.
                SessionDetailActivity this$0 = activity;
                int i = SessionDetailActivity.REQUEST_CODE_NONE;
                // Fails at once if the activity reference is null, before any state is changed.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // isBackPressed serves here as the expanded flag for the description; it is
                // flipped before it is tested, so starting from false the first click expands and
                // the second collapses.
                this$0.isBackPressed = !this$0.isBackPressed;
                if (this$0.isBackPressed) {
                    ContainerBinding2 binding = this$0.binding;
                    // binding is assigned after construction; a click that arrives before that
                    // throws UninitializedPropertyAccessException rather than a plain
                    // NullPointerException, and every later binding read repeats the same guard.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedBottom.bodyText3.setVisibility(View.VISIBLE);
                    ContainerBinding2 binding1 = this$0.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.includedBottom.dividerLine6.setVisibility(View.VISIBLE);
                    ContainerBinding2 binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.includedBottom.bodyText3.animate();
                    ContainerBinding2 binding4 = this$0.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The second divider is hidden only when the description has text left after
                    // trimming; with an empty or blank description it keeps whatever visibility it
                    // had, whereas the collapse path always hides it.
                    if (StringUtils.trim(binding4.includedBottom.bodyText3.getText().toString()).toString().length() > 0) {
                        ContainerBinding2 binding5 = this$0.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.includedBottom.dividerLine2.setVisibility(View.GONE);
                    }
                    ContainerBinding2 binding5 = this$0.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The arrow points up while expanded and down while collapsed, so the icon
                    // always matches the value isBackPressed has after the flip.
                    binding5.includedBottom.themeImage6.setImageResource(R.drawable.ic_arrow_up);
                    return;
                }
                // Collapse path, reached when the flip left isBackPressed false; it hides the text
                // and both dividers without any check on the content.
                ContainerBinding2 binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.includedBottom.bodyText3.setVisibility(View.GONE);
                ContainerBinding2 binding1 = this$0.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.includedBottom.dividerLine6.setVisibility(View.GONE);
                ContainerBinding2 binding3 = this$0.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.includedBottom.dividerLine2.setVisibility(View.GONE);
                ContainerBinding2 binding4 = this$0.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.includedBottom.bodyText3.animate();
                ContainerBinding2 binding5 = this$0.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.includedBottom.themeImage6.setImageResource(R.drawable.ic_down_arrow);
                return;
            default:
                // Opens the upvote list; the likes view is enabled again after 200 ms.
                SessionDetailActivity this$02 = activity;
                int i2 = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CommentsItem commentsItem = this$02.commentItem;
                Integer likes;
                int likeCount;
                // A missing comment item and a null like count both count as zero likes.
                if (commentsItem != null && (likes = commentsItem.getLikes()) != null) {
                    likeCount = likes;
                } else {
                    likeCount = 0;
                }
                // With zero likes the click does nothing, so the sheet never opens for an item
                // nobody has liked and the title stays enabled.
                if (likeCount > 0) {
                    String str = UpVoteSheetFragment.TAG;
                    // The agenda, comment and feed ids each fall back to an empty string when
                    // null, so the sheet is always built from four non-null strings.
                    String str2 = this$02.agendaId;
                    if (str2 == null) {
                        str2 = "";
                    }
                    CommentsItem commentsItem2 = this$02.commentItem;
                    String id = commentsItem2 == null ? null : commentsItem2.getId();
                    if (id == null) {
                        id = "";
                    }
                    String str3 = this$02.feedId;
                    if (str3 == null) {
                        str3 = "";
                    }
                    UpVoteSheetFragment upVoteSheetFragment = UpVoteSheetFragment.Factory.newInstance(str2, id, "SESSION_TYPE", str3);
                    FragmentManager fragmentManager = this$02.getSupportFragmentManager();
                    upVoteSheetFragment.show(fragmentManager, UpVoteSheetFragment.TAG);
                    ContainerBinding2 binding6 = this$02.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A disabled view does not deliver clicks, so this blocks further taps on the
                    // title until the posted SessionViewUpdateRunnable in mode 2 runs on the main
                    // looper and enables it again.
                    binding6.includedBottom.includedLayout.titleText.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new SessionViewUpdateRunnable(this$02, 2), 200L);
                    return;
                }
                return;
        }
    }
}
