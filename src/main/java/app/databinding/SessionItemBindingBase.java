package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * Base binding for a session row in a person's profile: name, date, time, place, live mark and the join and register buttons.
 */
public abstract class SessionItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView btnJoinSession;

  @NonNull
  public final TextView btnRegisterSession;

  @NonNull
  public final LinearLayout linSessionLocation;

  @NonNull
  public final LinearLayout linSessionPeople;

  @NonNull
  public final CustomThemeRelativeLayout relSessionItemMain;

  @NonNull
  public final HDSCaptionTextView txtSessionDate;

  @NonNull
  public final HDSCaptionTextView txtSessionLive;

  @NonNull
  public final HDSCaptionTextView txtSessionLocation;

  @NonNull
  public final HDSBodyTextView txtSessionName;

  @NonNull
  public final HDSBodyTextView txtSessionTime;

  public SessionItemBindingBase(Object _bindingComponent, View _root, TextView btnJoinSession, TextView btnRegisterSession, LinearLayout linSessionLocation, LinearLayout linSessionPeople, CustomThemeRelativeLayout relSessionItemMain, HDSCaptionTextView txtSessionDate, HDSCaptionTextView txtSessionLive, HDSCaptionTextView txtSessionLocation, HDSBodyTextView txtSessionName, HDSBodyTextView txtSessionTime) {
    super(_bindingComponent, _root, 0);
    this.btnJoinSession = btnJoinSession;
    this.btnRegisterSession = btnRegisterSession;
    this.linSessionLocation = linSessionLocation;
    this.linSessionPeople = linSessionPeople;
    this.relSessionItemMain = relSessionItemMain;
    this.txtSessionDate = txtSessionDate;
    this.txtSessionLive = txtSessionLive;
    this.txtSessionLocation = txtSessionLocation;
    this.txtSessionName = txtSessionName;
    this.txtSessionTime = txtSessionTime;
  }
}
