/*
 * Holds the views of a question row as final fields set by the constructor: the pin frame, the
 * asker's avatar, a mention-aware question text, the user name and vote count captions and an
 * action button, all under a themed constraint layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of QuestionItemBinding2: holds the views that the layout's id and include slots fill.
 */
public abstract class BottomSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.torritra.theme.views.CustomThemeConstraintLayout rootLayout;

  @NonNull
  public final android.widget.FrameLayout ivPin;

  @NonNull
  public final com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView profilePicture;

  /**
   * A MentionTextView rather than a plain text view, so the question text is shown through the
   * theme's mention handling.
   */
  @NonNull
  public final com.torritra.theme.views.MentionTextView txtQuestion;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView txtUserName;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView txtVotes;

  @NonNull
  public final com.torritra.hdscomponents.button.HDSCustomThemeButton viewAction;

  public BottomSheetHeaderBinding(Object _bindingComponent, View _root, com.torritra.theme.views.CustomThemeConstraintLayout rootLayout, android.widget.FrameLayout ivPin, com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView profilePicture, com.torritra.theme.views.MentionTextView txtQuestion, com.torritra.hdscomponents.textview.HDSCaptionTextView txtUserName, com.torritra.hdscomponents.textview.HDSCaptionTextView txtVotes, com.torritra.hdscomponents.button.HDSCustomThemeButton viewAction) {
    // The 0 is the number of observable local fields, none here.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivPin = ivPin;
    this.profilePicture = profilePicture;
    this.txtQuestion = txtQuestion;
    this.txtUserName = txtUserName;
    this.txtVotes = txtVotes;
    this.viewAction = viewAction;
  }
}
