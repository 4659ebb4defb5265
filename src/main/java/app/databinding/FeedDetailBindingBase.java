package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the feed post detail screen: the text, media, link, introduction and poll variants, each with its name title and like count includes, and the comments below.
 */
public abstract class FeedDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter edtAddComment;

  @NonNull
  public final app.databinding.MentionCardBinding feedIntroduction;

  @NonNull
  public final CommentItemBinding4 linkFeedNameTitle;

  @NonNull
  public final CommentItemBinding4 textFeedNameTitle;

  @NonNull
  public final com.torritra.theme.views.MentionTextView feedQuestionEnd;

  @NonNull
  public final com.torritra.theme.views.MentionTextView feedTime;

  @NonNull
  public final CommentItemBinding4 mediaFeedNameTitle;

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
  public final android.widget.LinearLayout llMediaFeed;

  @NonNull
  public final ImageCaptionBinding2 mediaFeedLikeCount;

  @NonNull
  public final android.widget.LinearLayout llIntroduction;

  @NonNull
  public final android.widget.LinearLayout llLinkFeed;

  @NonNull
  public final ImageCaptionBinding2 linkFeedLikeCount;

  @NonNull
  public final android.widget.LinearLayout llTextFeed;

  @NonNull
  public final ImageCaptionBinding2 textFeedLikeCount;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvDetailScroll;

  @NonNull
  public final ImageCaptionBinding2 pollFeedLikeCount;

  @NonNull
  public final CommentItemBinding4 pollFeedNameTitle;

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

  public FeedDetailBindingBase(Object _bindingComponent, View _root, com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter edtAddComment, app.databinding.MentionCardBinding feedIntroduction, CommentItemBinding4 linkFeedNameTitle, CommentItemBinding4 textFeedNameTitle, com.torritra.theme.views.MentionTextView feedQuestionEnd, com.torritra.theme.views.MentionTextView feedTime, CommentItemBinding4 mediaFeedNameTitle, com.torritra.theme.views.CustomThemeImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivImageFeed, com.torritra.customview.RoundishImageView ivLinkThumb, com.torritra.theme.views.CustomThemeImageView ivMore, androidx.appcompat.widget.AppCompatImageView ivPlay, com.torritra.hdscomponents.button.HDSCustomThemeButton ivSend, androidx.appcompat.widget.AppCompatImageView ivVideoFeed, android.widget.LinearLayout linPollProgress, android.widget.LinearLayout llFeedPollContainer, android.widget.LinearLayout llMediaFeed, ImageCaptionBinding2 mediaFeedLikeCount, android.widget.LinearLayout llIntroduction, android.widget.LinearLayout llLinkFeed, ImageCaptionBinding2 linkFeedLikeCount, android.widget.LinearLayout llTextFeed, ImageCaptionBinding2 textFeedLikeCount, androidx.core.widget.NestedScrollView nsvDetailScroll, ImageCaptionBinding2 pollFeedLikeCount, CommentItemBinding4 pollFeedNameTitle, com.cooltechworks.views.shimmer.ShimmerRecyclerView rvComments, com.torritra.hdscomponents.toolbar.HDSToolbar toolBar, com.torritra.hdscomponents.textview.HDSBodyTextView tvEndTime, com.torritra.theme.views.MentionTextView tvFeedContentText, com.torritra.theme.views.MentionTextView tvFeedPollQuestion, com.torritra.theme.views.MentionTextView tvLinkDescription, com.torritra.theme.views.MentionTextView tvLinkFeedText, com.torritra.theme.views.MentionTextView tvLinkTitle, com.torritra.hdscomponents.textview.HDSCaptionTextView tvPollEndVotes, com.torritra.hdscomponents.textview.HDSBodyTextView tvTitle, com.google.android.exoplayer2.ui.PlayerView vvVideo) {
    super(_bindingComponent, _root, 0);
    this.edtAddComment = edtAddComment;
    this.feedIntroduction = feedIntroduction;
    this.linkFeedNameTitle = linkFeedNameTitle;
    this.textFeedNameTitle = textFeedNameTitle;
    this.feedQuestionEnd = feedQuestionEnd;
    this.feedTime = feedTime;
    this.mediaFeedNameTitle = mediaFeedNameTitle;
    this.ivBack = ivBack;
    this.ivImageFeed = ivImageFeed;
    this.ivLinkThumb = ivLinkThumb;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivSend = ivSend;
    this.ivVideoFeed = ivVideoFeed;
    this.linPollProgress = linPollProgress;
    this.llFeedPollContainer = llFeedPollContainer;
    this.llMediaFeed = llMediaFeed;
    this.mediaFeedLikeCount = mediaFeedLikeCount;
    this.llIntroduction = llIntroduction;
    this.llLinkFeed = llLinkFeed;
    this.linkFeedLikeCount = linkFeedLikeCount;
    this.llTextFeed = llTextFeed;
    this.textFeedLikeCount = textFeedLikeCount;
    this.nsvDetailScroll = nsvDetailScroll;
    this.pollFeedLikeCount = pollFeedLikeCount;
    this.pollFeedNameTitle = pollFeedNameTitle;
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
