package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ReplyMessageBinding2: holds the views that the layout's id and include slots fill.
 */
public abstract class ReplyMessageBindingBase extends ViewDataBinding {
  @NonNull
  public final com.giphy.sdk.ui.views.GPHMediaView gifView;

  @NonNull
  public final com.torritra.theme.views.CustomThemeImageView imgSmily;

  @NonNull
  public final com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView ivUserProfilePicture;

  @NonNull
  public final com.torritra.theme.views.CustomThemeLinearLayout linRepliedMessage;

  @NonNull
  public final com.torritra.theme.views.CustomThemeRelativeLayout rootLayout;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView msgTime;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final LinearBaseBinding2 layoutReactionEmojiScrollview;

  @NonNull
  public final android.widget.RelativeLayout relSend;

  @NonNull
  public final com.torritra.theme.views.RoundedView rounded;

  @NonNull
  public final com.torritra.theme.views.MentionTextView txtRepliedMessage;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView txtRepliedUserName;

  public ReplyMessageBindingBase(Object _bindingComponent, View _root, com.giphy.sdk.ui.views.GPHMediaView gifView, com.torritra.theme.views.CustomThemeImageView imgSmily, com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView ivUserProfilePicture, com.torritra.theme.views.CustomThemeLinearLayout linRepliedMessage, com.torritra.theme.views.CustomThemeRelativeLayout rootLayout, com.torritra.hdscomponents.textview.HDSCaptionTextView msgTime, android.widget.ProgressBar progress, LinearBaseBinding2 layoutReactionEmojiScrollview, android.widget.RelativeLayout relSend, com.torritra.theme.views.RoundedView rounded, com.torritra.theme.views.MentionTextView txtRepliedMessage, com.torritra.hdscomponents.textview.HDSCaptionTextView txtRepliedUserName) {
    super(_bindingComponent, _root, 0);
    this.gifView = gifView;
    this.imgSmily = imgSmily;
    this.ivUserProfilePicture = ivUserProfilePicture;
    this.linRepliedMessage = linRepliedMessage;
    this.rootLayout = rootLayout;
    this.msgTime = msgTime;
    this.progress = progress;
    this.layoutReactionEmojiScrollview = layoutReactionEmojiScrollview;
    this.relSend = relSend;
    this.rounded = rounded;
    this.txtRepliedMessage = txtRepliedMessage;
    this.txtRepliedUserName = txtRepliedUserName;
  }
}
