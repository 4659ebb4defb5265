/*
 * Checked-change listener shared by two switches; the type code decides both what the target is
 * and what a toggle does. Type 0 treats the target as ProfileSectionsActivity. It saves the
 * 24-hour choice per event, posts CHANGE_IN_HR_FORMAT on the default EventBus, and sends a web
 * settings request. Any other type treats the target as ParticipantsFragment and restarts its
 * participant loading from cleared state. A target of the wrong class for its type throws
 * ClassCastException.
 */
package app.profile.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import config.EventConfig;
import app.models.ValueHolder;
import app.util2.AppHelper;
import app.util2.AppPrefs;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.profile.WebSettings;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;

import ui.ParticipantsFragment;

public final class ProfileToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Either a ProfileSectionsActivity or a ParticipantsFragment; the casts below depend on it
     * matching the type.
     */
    public final Object target;

    public ProfileToggleListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0: {
                ProfileSectionsActivity activity = (ProfileSectionsActivity) this.target;
                int i = ProfileSectionsActivity.DEFAULT_VALUE;
                Context applicationContext = activity.getApplicationContext();
                AppPrefs appPrefs = AppPrefs.AppPrefsProvider.getInstance(applicationContext);
                // If preferences are missing the save is skipped, but the event and the request
                // still go out.
                if (appPrefs != null) {
                    // The key includes the event id, so each event keeps its own format; for
                    // example, event id 7 gives IS_24_HOUR_FORMAT_7.
                    appPrefs.putBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), z);
                }
                ValueHolder valueHolder = new ValueHolder("CHANGE_IN_HR_FORMAT");
                // Subscribers receive the holder before the request is built, whether or not the
                // preference was saved.
                org.greenrobot.eventbus.EventBus.getDefault().post(valueHolder);
                String appLanguageShortCodeOrDefault = AppHelper.getAppLanguageShortCodeOrDefault(activity, false, 6);
                String appLanguageIdOrDefault = AppHelper.getAppLanguageIdOrDefault(activity, false, 6);
                String timeZoneName = AppHelper.getTimeZoneName(activity);
                // The language id becomes an int only when it is non-empty and all digits; for
                // example, "12" gives 12, while "" or "en" gives 0.
                int parseInt = appLanguageIdOrDefault.length() != 0 && TextUtils.isDigitsOnly(appLanguageIdOrDefault) ? Integer.parseInt(appLanguageIdOrDefault) : 0;
                // Only four fields are set: "24" when checked or "12" otherwise, the parsed
                // language id, the time zone name and the language code; all others, including the
                // last, stay null.
                activity.getProfileViewModel().fetchWebSettings(new Request<>(new Payload(new WebSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, z ? "24" : "12", Integer.valueOf(parseInt), timeZoneName, appLanguageShortCodeOrDefault, null))));
                return;
            }
            default: {
                ParticipantsFragment fragment = (ParticipantsFragment) this.target;
                int i = ParticipantsFragment.INITIAL_PAGE;
                // The shimmer placeholder goes up first, so the list shows a loading state while
                // the data reloads.
                fragment.getBinding().recyclerView.showShimmerAdapter();
                fragment.liveUsers.clear();
                // Paging counters go back to zero and the last-page flag is cleared, so the next
                // load runs from fresh state.
                fragment.page = 0;
                fragment.isLastPage = false;
                fragment.totalPages = 0;
                // The adapter is notified of the emptied list only when one is set; without an
                // adapter the listener goes straight to loading.
                if (fragment.getBinding().recyclerView != null && fragment.getBinding().recyclerView.getAdapter() != null) {
                    RecyclerView.Adapter<?> adapter = fragment.getBinding().recyclerView.getAdapter();
                    adapter.notifyDataSetChanged();
                }
                // The reload runs after the reset and does not depend on the switch's new value.
                fragment.loadParticipants();
                return;
            }
        }
    }
}
