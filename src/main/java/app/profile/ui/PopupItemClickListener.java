/*
 * Click listener for two entries of a profile popup menu, selected by the type code passed in at
 * construction. Each branch closes the popup if it is still open, then calls a screen method on
 * the activity. Type 0 calls showEditProfile, and every other value calls showWeldeTec.
 */
package app.profile.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.ui.activity.profile.ProfileSectionsActivity;

public final class PopupItemClickListener implements View.OnClickListener {
    public final ProfileSectionsActivity activity;
    /**
     * 0 selects profile editing; any other value, such as 1 or -1, takes the default branch.
     */
    public final int type;
    public final PopupWindow popupWindow;

    public PopupItemClickListener(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, int i) {
        this.type = i;
        this.popupWindow = popupWindow;
        this.activity = profileSectionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PopupWindow popupWindow = this.popupWindow;
                ProfileSectionsActivity activity = this.activity;
                int i = ProfileSectionsActivity.DEFAULT_VALUE;
                // The activity call runs whether or not the popup was showing; the check only
                // avoids dismissing a window that is already closed.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                activity.showEditProfile();
                return;
            }
            default: {
                PopupWindow popupWindow = this.popupWindow;
                ProfileSectionsActivity activity = this.activity;
                int i = ProfileSectionsActivity.DEFAULT_VALUE;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                activity.showWeldeTec();
                return;
            }
        }
    }
}
