/*
 * Routes a switch toggle to one of two fragments, chosen by kind. Kind 0 stores YES or NO as a
 * preference on a SessionViewPagerFragment, based on its toggle switch. Any other kind acts only
 * on a user press. It saves a per-event 24-hour flag, posts CHANGE_IN_HR_FORMAT on the default
 * EventBus, and sends the clock format with the device time-zone details to the profile view model
 * as a WebSettings request.
 */
package ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.profile.WebSettings;

import app.profile2.ProfileHomeFragment;
import config.EventConfig;
import app.util2.AppHelper;
import app.util2.AppPrefs;
import app.models.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged and so fixes the concrete type target must have; a
     * mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final BaseTitleFragment target;

    public CheckedChangeHandler(BaseTitleFragment baseTitleFragment, int i2) {
        this.kind = i2;
        this.target = baseTitleFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i2 = this.kind;
        BaseTitleFragment baseTitleFragment = this.target;
        switch (i2) {
            case 0: {
                SessionViewPagerFragment fragment = (SessionViewPagerFragment) baseTitleFragment;
                // Reads the bound switch rather than the z argument, so the stored value follows
                // that view's current checked state.
                if (fragment.getBinding().toggleSwitch.isChecked()) {
                    fragment.updatePreference("", "YES");
                } else {
                    fragment.updatePreference("", "NO");
                }
                return;
            }
            default: {
                ProfileHomeFragment fragment = (ProfileHomeFragment) baseTitleFragment;
                // isPressed is false for a setChecked call made from code while the button isn't
                // touched, so such calls neither save the flag nor send a request.
                if (compoundButton.isPressed()) {
                    Context context = fragment.requireContext();
                    AppPrefs prefs = AppPrefs.Companion.getInstance(context);
                    if (prefs != null) {
                        // The key carries the current event id, so each event keeps its own
                        // setting; e.g. event id 42 writes IS_24_HOUR_FORMAT_42. If the prefs
                        // instance is null, nothing is saved but the event and request still go
                        // out.
                        prefs.putBoolean(new StringBuilder("IS_24_HOUR_FORMAT_")
                                .append(EventConfig.getEventId()).toString(), z);
                    }
                    EventBus.getDefault().post(new MessageEvent("CHANGE_IN_HR_FORMAT"));
                    Context context1 = fragment.requireContext();
                    String s = AppHelper.getTimeZoneName(context1, false, 6);
                    Context context2 = fragment.requireContext();
                    String s1 = AppHelper.getTimeZoneOffset(context2, false, 6);
                    Context context3 = fragment.requireContext();
                    String s2 = AppHelper.getTimeZoneId(context3);
                    // The offset is parsed only when non-empty and made of digits alone, else 0;
                    // e.g. "330" gives 330, while "" or "-300" (the minus is not a digit) gives 0.
                    int i = (s1.length() == 0 ? 1 : 0) == 0 && TextUtils.isDigitsOnly(s1) ? Integer.parseInt(s1) : 0;
                    String s3 = z ? "24" : "12";
                    // Only the clock format ("24" when checked, else "12"), the offset, the zone
                    // id and the zone name are filled; every other WebSettings argument is null.
                    WebSettings settings = new WebSettings(null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, s3,
                            Integer.valueOf(i), s2, s, null);
                    fragment.getProfileViewModel().updateWebSettings(new Request<>(new Payload(settings)));
                }
                return;
            }
        }
    }
}
