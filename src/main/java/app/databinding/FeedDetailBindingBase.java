package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FeedDetailBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class FeedDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter edtAddComment;

  @NonNull
  public final app.databinding.MentionCardBinding feedIntroduction;

  @NonNull
  public final CommentItemBinding4 feedNameTitle;

  @NonNull
  public final CommentItemBinding4 feedNameTitle;

  @NonNull
  public final com.torritra.theme.views.MentionTextView feedQuestionEnd;

  @NonNull
  public final com.torritra.theme.views.MentionTextView feedTime;

  @NonNull
  public final CommentItemBinding4 feedNameTitle;

  @NonNull
  public final com.torritra.theme.views.CustomThemeImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImageFeed;

  @NonNull
  public final com.torritra.customview.RoundishImageView ivLinkThumb;

  @NonNull
  public final com.torritra.theme.views.CustomThemeImageView ivMore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlay;

  @NonNull
  public final com.torritra.hdscomponents.button.HDSCustomThemeButton ivSend;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVideoFeed;

  @NonNull
  public final android.widget.LinearLayout linPollProgress;

  @NonNull
  public final android.widget.LinearLayout llFeedPollContainer;

  @NonNull
  public final android.widget.LinearLayout view2;

  @NonNull
  public final ImageCaptionBinding2 feedLikeCountLayout;

  @NonNull
  public final android.widget.LinearLayout view4;

  @NonNull
  public final android.widget.LinearLayout view3;

  @NonNull
  public final ImageCaptionBinding2 feedLikeCountLayout;

  @NonNull
  public final android.widget.LinearLayout view1;

  @NonNull
  public final ImageCaptionBinding2 feedLikeCountLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvDetailScroll;

  @NonNull
  public final ImageCaptionBinding2 feedLikeCountLayout;

  @NonNull
  public final CommentItemBinding4 feedNameTitle;

  @NonNull
  public final com.cooltechworks.views.shimmer.ShimmerRecyclerView rvComments;

  @NonNull
  public final com.torritra.hdscomponents.toolbar.HDSToolbar toolBar;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSBodyTextView tvEndTime;

  @NonNull
  public final com.torritra.theme.views.MentionTextView tvFeedContentText;

  @NonNull
  public final com.torritra.theme.views.MentionTextView tvFeedPollQuestion;

  @NonNull
  public final com.torritra.theme.views.MentionTextView tvLinkDescription;

  @NonNull
  public final com.torritra.theme.views.MentionTextView tvLinkFeedText;

  @NonNull
  public final com.torritra.theme.views.MentionTextView tvLinkTitle;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView tvPollEndVotes;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSBodyTextView tvTitle;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView vvVideo;

  public FeedDetailBindingBase(Object _bindingComponent, View _root, com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter edtAddComment, app.databinding.MentionCardBinding feedIntroduction, CommentItemBinding4 feedNameTitle, CommentItemBinding4 feedNameTitle, com.torritra.theme.views.MentionTextView feedQuestionEnd, com.torritra.theme.views.MentionTextView feedTime, CommentItemBinding4 feedNameTitle, com.torritra.theme.views.CustomThemeImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivImageFeed, com.torritra.customview.RoundishImageView ivLinkThumb, com.torritra.theme.views.CustomThemeImageView ivMore, androidx.appcompat.widget.AppCompatImageView ivPlay, com.torritra.hdscomponents.button.HDSCustomThemeButton ivSend, androidx.appcompat.widget.AppCompatImageView ivVideoFeed, android.widget.LinearLayout linPollProgress, android.widget.LinearLayout llFeedPollContainer, android.widget.LinearLayout view2, ImageCaptionBinding2 feedLikeCountLayout, android.widget.LinearLayout view4, android.widget.LinearLayout view3, ImageCaptionBinding2 feedLikeCountLayout, android.widget.LinearLayout view1, ImageCaptionBinding2 feedLikeCountLayout, androidx.core.widget.NestedScrollView nsvDetailScroll, ImageCaptionBinding2 feedLikeCountLayout, CommentItemBinding4 feedNameTitle, com.cooltechworks.views.shimmer.ShimmerRecyclerView rvComments, com.torritra.hdscomponents.toolbar.HDSToolbar toolBar, com.torritra.hdscomponents.textview.HDSBodyTextView tvEndTime, com.torritra.theme.views.MentionTextView tvFeedContentText, com.torritra.theme.views.MentionTextView tvFeedPollQuestion, com.torritra.theme.views.MentionTextView tvLinkDescription, com.torritra.theme.views.MentionTextView tvLinkFeedText, com.torritra.theme.views.MentionTextView tvLinkTitle, com.torritra.hdscomponents.textview.HDSCaptionTextView tvPollEndVotes, com.torritra.hdscomponents.textview.HDSBodyTextView tvTitle, com.google.android.exoplayer2.ui.PlayerView vvVideo) {
    super(_bindingComponent, _root, 0);
    this.edtAddComment = edtAddComment;
    this.feedIntroduction = feedIntroduction;
    this.feedNameTitle = feedNameTitle;
    this.feedNameTitle = feedNameTitle;
    this.feedQuestionEnd = feedQuestionEnd;
    this.feedTime = feedTime;
    this.feedNameTitle = feedNameTitle;
    this.ivBack = ivBack;
    this.ivImageFeed = ivImageFeed;
    this.ivLinkThumb = ivLinkThumb;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivSend = ivSend;
    this.ivVideoFeed = ivVideoFeed;
    this.linPollProgress = linPollProgress;
    this.llFeedPollContainer = llFeedPollContainer;
    this.view2 = view2;
    this.feedLikeCountLayout = feedLikeCountLayout;
    this.view4 = view4;
    this.view3 = view3;
    this.feedLikeCountLayout = feedLikeCountLayout;
    this.view1 = view1;
    this.feedLikeCountLayout = feedLikeCountLayout;
    this.nsvDetailScroll = nsvDetailScroll;
    this.feedLikeCountLayout = feedLikeCountLayout;
    this.feedNameTitle = feedNameTitle;
    this.rvComments = rvComments;
    this.toolBar = toolBar;
    this.tvEndTime = tvEndTime;
    this.tvFeedContentText = tvFeedContentText;
    this.tvFeedPollQuestion = tvFeedPollQuestion;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkFeedText = tvLinkFeedText;
    this.tvLinkTitle = tvLinkTitle;
    this.tvPollEndVotes = tvPollEndVotes;
    this.tvTitle = tvTitle;
    this.vvVideo = vvVideo;
  }
}
