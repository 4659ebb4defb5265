/*
 * Toggles the like on a Q&A comment when its like icon is tapped. The comment's liked flag flips
 * between "YES" and "NO", its like count moves by one, the icon is retinted, the adapter's
 * listener is told, and the row is redrawn. The item is found through the holder's current adapter
 * position, which is checked against the list size, and an anonymous adapter ignores the tap. Each
 * listener call passes action code 4, the position, the new flag and the comment id.
 */
package adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.database.AppUtils;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeImageView;

import java.util.ArrayList;
import java.util.Objects;

public final class CommentLikeListener implements View.OnClickListener {
    public final ArrayList sessionQnAList;
    public final RecyclerView.ViewHolder holder;
    public final QnaAdapter adapter;
    public final int position;
    public final CustomThemeImageView likeIcon;

    public CommentLikeListener(ArrayList sessionQnAList, RecyclerView.ViewHolder holder, QnaAdapter adapter, int position, CustomThemeImageView likeIcon) {
        this.sessionQnAList = sessionQnAList;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.likeIcon = likeIcon;
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        ArrayList sessionQnAList = this.sessionQnAList;
        RecyclerView.ViewHolder holder = this.holder;
        QnaAdapter adapter = this.adapter;
        int position = this.position;
        CustomThemeImageView likeIcon = this.likeIcon;
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is not bound
        // to a position, and the >= 0 test drops that case.
        if (sessionQnAList.size() > holder.getAdapterPosition() && holder.getAdapterPosition() >= 0 && !adapter.isAnonymous) {
            // The liked test reads the item at holder.getAdapterPosition(), the same index that
            // every later read and write uses, so all of them name the same item even after the
            // list has shifted.
            if (Objects.equals(((CommentsItem) sessionQnAList.get(holder.getAdapterPosition())).isLiked(), "YES")) {
                HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                Context context = adapter.context;
                // Unliking tints the icon with the ghost secondary font colour, and liking below
                // uses the accent colour.
                AppUtils.tintWithColorResource(context, R.string.SECONDARY_FONT_COLOR_GHOST_45, "context.getString(R.stri…DARY_FONT_COLOR_GHOST_45)", colorHelper, context, likeIcon);
                ((CommentsItem) sessionQnAList.get(holder.getAdapterPosition())).setLiked("NO");
                CommentsItem commentsItem = (CommentsItem) sessionQnAList.get(holder.getAdapterPosition());
                Integer likes = ((CommentsItem) sessionQnAList.get(holder.getAdapterPosition())).getLikes();
                // A null count stays null rather than becoming -1; for example, a count of 5
                // becomes 4.
                if (likes != null) {
                    num = Integer.valueOf(likes.intValue() - 1);
                } else {
                    num = null;
                }
                commentsItem.setLikes(num);
                QnaAdapter.ItemActionListener listener = adapter.listener;
                if (listener != null) {
                    String id = ((CommentsItem) sessionQnAList.get(holder.getAdapterPosition())).getId();
                    // A missing id is sent as an empty string, so onAction never gets null in that
                    // argument.
                    if (id == null) {
                        id = "";
                    }
                    listener.onAction(4, holder.getAdapterPosition(), "NO", id, "");
                }
                // Redraws the row so its bound views show the changed flag and count.
                adapter.notifyItemChanged(holder.getAdapterPosition());
                return;
            }
            ((CommentsItem) sessionQnAList.get(holder.getAdapterPosition())).setLiked("YES");
            CommentsItem commentsItem2 = (CommentsItem) sessionQnAList.get(holder.getAdapterPosition());
            Integer likes2 = ((CommentsItem) sessionQnAList.get(holder.getAdapterPosition())).getLikes();
            // Same null rule as the unlike path; for example, 5 becomes 6.
            if (likes2 != null) {
                num = Integer.valueOf(likes2.intValue() + 1);
            } else {
                num = null;
            }
            commentsItem2.setLikes(num);
            HDSThemeColorHelper colorHelper2 = HDSThemeColorHelper.INSTANCE;
            Context context2 = adapter.context;
            AppUtils.tintWithColorResource(context2, R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)", colorHelper2, context2, likeIcon);
            QnaAdapter.ItemActionListener listener2 = adapter.listener;
            if (listener2 != null) {
                String id2 = ((CommentsItem) sessionQnAList.get(holder.getAdapterPosition())).getId();
                if (id2 == null) {
                    id2 = "";
                }
                listener2.onAction(4, holder.getAdapterPosition(), "YES", id2, "");
            }
            adapter.notifyItemChanged(holder.getAdapterPosition());
        }
    }
}
