/*
 * Click listener for two profile popup options, chosen by an int type code. Both branches close
 * the popup first if it is open, then call the activity. Type 0 opens the briefcase through
 * showBriefcase; any other value calls showLanguageAndTimezone.
 */
package app.profile.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.ui.activity.profile.ProfileSectionsActivity;

public final class PopupOptionClickListener implements View.OnClickListener {
    public final ProfileSectionsActivity activity;
    /**
     * Only 0 is matched explicitly; every other value falls through to the language and time zone
     * action.
     */
    public final int type;
    public final PopupWindow popupWindow;

    public PopupOptionClickListener(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, int i) {
        this.type = i;
        this.popupWindow = popupWindow;
        this.activity = profileSectionsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PopupWindow popupWindow = this.popupWindow;
                ProfileSectionsActivity activity = this.activity;
                int i = ProfileSectionsActivity.DEFAULT_VALUE;
                // Dismissal is conditional, but the screen call after it always runs.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                activity.showBriefcase();
                return;
            }
            default: {
                PopupWindow popupWindow = this.popupWindow;
                ProfileSectionsActivity activity = this.activity;
                int i = ProfileSectionsActivity.DEFAULT_VALUE;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                activity.showLanguageAndTimezone();
                return;
            }
        }
    }
}
