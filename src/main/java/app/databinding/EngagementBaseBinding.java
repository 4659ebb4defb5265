/*
 * Holds the controls of a settings form: three switches and two checkboxes grouped under the qna
 * and qnaOptions containers. Because both containers are LinearLayouts, a caller can hide or show
 * a whole group by changing one container's visibility instead of each control. The subclass
 * constructor sets every reference once, and none is reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;

/**
 * Base binding for the exhibitor engagement settings: live chat, poll and Q&A switches with the Q&A options.
 */
public abstract class EngagementBaseBinding extends ViewDataBinding {
  @NonNull
  public final HDSCustomCheckBox checkboxAllowAnonymous;

  @NonNull
  public final HDSCustomCheckBox checkboxModerateTheQnA;

  @NonNull
  public final LinearLayout qnaOptions;

  @NonNull
  public final LinearLayout qna;

  @NonNull
  public final HDSCustomThemeSwitch switchLiveChat;

  @NonNull
  public final HDSCustomThemeSwitch switchLivePoll;

  @NonNull
  public final HDSCustomThemeSwitch switchQnA;

  /**
   * The two LinearLayouts share a type, and so do the three switches, so argument order alone
   * keeps each field on its intended view.
   */
  public EngagementBaseBinding(Object _bindingComponent, View _root, HDSCustomCheckBox checkboxAllowAnonymous, HDSCustomCheckBox checkboxModerateTheQnA, LinearLayout qnaOptions, LinearLayout qna, HDSCustomThemeSwitch switchLiveChat, HDSCustomThemeSwitch switchLivePoll, HDSCustomThemeSwitch switchQnA) {
    super(_bindingComponent, _root, 0);
    this.checkboxAllowAnonymous = checkboxAllowAnonymous;
    this.checkboxModerateTheQnA = checkboxModerateTheQnA;
    this.qnaOptions = qnaOptions;
    this.qna = qna;
    this.switchLiveChat = switchLiveChat;
    this.switchLivePoll = switchLivePoll;
    this.switchQnA = switchQnA;
  }
}
