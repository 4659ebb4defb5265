/*
 * Holds four row click actions in one class and picks one by type, giving owner, self, state and
 * position a different meaning in each. Type 0 reads a session row's action button text and
 * reports a REGISTER or UNREGISTER action to the row's listener. Type 1 forwards a feed post's
 * more tap, together with its icon, to the feed listener. Type 2 reports a Q&A action for the
 * row's current adapter position. Any other type adds a poll option row. The feed and Q&A
 * constructors set type themselves; the general constructor takes it from the caller.
 */
package app.session.ui;

import com.torritra.enumeration.SessionEnum;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapters.FeedAdapter;
import adapters.PollAdapter;
import adapters.QnaAdapter;

import app.databinding.MentionHeaderBinding;

import com.torritra.geckocon24.R;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.search.SessionSlotAdapter;
import com.torritra.session.model.response.AgendaX;
import com.torritra.theme.views.CustomThemeImageView;

import feed.FeedActionListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RowClickListener implements View.OnClickListener {
    /**
     * Holds a SessionViewHolder, FeedAdapter, Q&A list or the poll add icon, depending on type.
     */
    public final Object owner;
    /**
     * The position captured at bind time. Type 2 uses the holder's current adapter position
     * instead.
     */
    public final int position;
    /**
     * Holds an AgendaX, MentionHeaderBinding, QnaAdapter or the poll option container.
     */
    public final Object self;
    /**
     * Holds a nullable index, a FeedsItem, the RecyclerView holder or the PollAdapter.
     */
    public final Object state;
    /** Selects which click behaviour this listener performs. */
    public final int type;

    public RowClickListener(FeedAdapter feedAdapter, MentionHeaderBinding mentionHeaderBinding, int position, FeedsItem feedsItem) {
        this.type = 1;
        this.owner = feedAdapter;
        this.self = mentionHeaderBinding;
        this.position = position;
        this.state = feedsItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SessionViewHolder holder = (SessionViewHolder) this.owner;
                AgendaX agenda = (AgendaX) this.self;
                Integer index = (Integer) this.state;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(agenda, "$agenda");
                // The action comes from the button's displayed text compared with localised
                // strings. Text matching none of REGISTER, UN_REGISTER or WITHDRAW leads to no
                // call at all.
                boolean isRegister = holder.binding.actionButton.getText().equals(holder.context.getResources().getString(R.string.REGISTER));
                // Stays 0 if the agenda has no id.
                int sessionId = 0;
                if (isRegister) {
                    SessionSlotAdapter.SessionActionListener listener = holder.sessionActionListener;
                    if (listener != null) {
                        Integer id = agenda.getId();
                        if (id != null) {
                            sessionId = id;
                        }
                        Boolean inMySchedule = agenda.isInMySchedule();
                        if (inMySchedule != null) {
                            inMySchedule.booleanValue();
                        }
                        // A missing index is reported as -1. For example, a null index at position
                        // 3 calls onSessionAction(id, REGISTER, -1, 3, agenda).
                        listener.onSessionAction(sessionId, SessionEnum.SessionInteractionClickAction.REGISTER, index != null ? index.intValue() : -1,
                                position, agenda);
                    }
                } else if (holder.binding.actionButton.getText().equals(holder.context.getResources().getString(R.string.UN_REGISTER))
                        || holder.binding.actionButton.getText().equals(holder.context.getResources().getString(R.string.WITHDRAW))) {
                    // The UN_REGISTER and WITHDRAW labels both lead here and report the same
                    // UNREGISTER action.
                    SessionSlotAdapter.SessionActionListener listener = holder.sessionActionListener;
                    if (listener != null) {
                        Integer id = agenda.getId();
                        if (id != null) {
                            sessionId = id;
                        }
                        Boolean inMySchedule = agenda.isInMySchedule();
                        if (inMySchedule != null) {
                            inMySchedule.booleanValue();
                        }
                        listener.onSessionAction(sessionId, SessionEnum.SessionInteractionClickAction.UNREGISTER,
                                index != null ? index.intValue() : -1, position, agenda);
                    }
                }
                return;
            }
            case 1: {
                FeedAdapter adapter = (FeedAdapter) this.owner;
                MentionHeaderBinding binding = (MentionHeaderBinding) this.self;
                int position = this.position;
                FeedsItem feedsItem = (FeedsItem) this.state;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                // Used without a null check, so feedActionListener must be set on the adapter
                // before a row can be clicked.
                FeedActionListener listener = adapter.feedActionListener;
                // The more icon view is passed to onMoreClick together with the position and the
                // feed item.
                CustomThemeImageView imgMore = binding.feedLinkNameContainer.imgMore;
                Intrinsics.checkNotNullExpressionValue(imgMore, "feedLinkBinding.feedLinkNameContainer.imgMore");
                listener.onMoreClick(imgMore, position, feedsItem);
                return;
            }
            case 2: {
                ArrayList sessionQnAList = (ArrayList) this.owner;
                int position = this.position;
                QnaAdapter adapter = (QnaAdapter) this.self;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.state;
                Intrinsics.checkNotNullParameter(sessionQnAList, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Reads the holder's adapter position at click time, which is -1 once the holder
                // is no longer bound.
                int adapterPosition = holder.getAdapterPosition();
                // Skips the click when the position is -1 or past the end; a three-item list
                // accepts only 0 to 2.
                if (sessionQnAList.size() > adapterPosition && adapterPosition >= 0) {
                    QnaAdapter.QnaActionListener listener = adapter.qnaActionListener;
                    if (listener != null) {
                        String id = ((CommentsItem) sessionQnAList.get(adapterPosition)).getId();
                        String commentId = id == null ? "" : id;
                        // Sends action code 2 with empty strings in the other text slots. A null
                        // comment id is sent as an empty string.
                        listener.onQnaAction(2, adapterPosition, "", commentId, "");
                    }
                }
                return;
            }
            default: {
                ImageView imageView = (ImageView) this.owner;
                LinearLayout linearLayout = (LinearLayout) this.self;
                PollAdapter adapter = (PollAdapter) this.state;
                int position = this.position;
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                Intrinsics.checkNotNullParameter(linearLayout, "$linearLayout");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The add icon is hidden on every tap, even when the limit below prevents a new
                // option from being added.
                imageView.setVisibility(View.GONE);
                // Caps the container at 10 children: with 9 one more is added, with 10 nothing is.
                if (linearLayout.getChildCount() < 10) {
                    linearLayout.addView(adapter.createOptionTemplate(position, linearLayout));
                }
                return;
            }
        }
    }

    /**
     * General constructor. type must match the runtime classes passed, otherwise the casts in
     * onClick throw.
     */
    public RowClickListener(Object owner, Object self, Object state, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.self = self;
        this.state = state;
        this.position = position;
    }

    /**
     * Fixes type 2 for a Q&A row; that branch takes its position from holder at click time.
     */
    public RowClickListener(ArrayList arrayList, int position, QnaAdapter qnaAdapter, RecyclerView.ViewHolder holder) {
        this.type = 2;
        this.owner = arrayList;
        this.position = position;
        this.self = qnaAdapter;
        this.state = holder;
    }
}
