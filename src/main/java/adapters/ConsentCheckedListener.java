/*
 * Stores a consent checkbox change on its UserConsentItem as "YES" or "NO" and reports it as an
 * analytics event. The event properties hold the stored selection, a fixed consent level and an
 * entry point chosen from the selection. The Bundle sent alongside is empty. Checked JSON
 * exceptions are rethrown unchecked through sneakyThrow.
 */
package adapters;

import android.os.Bundle;
import android.widget.CompoundButton;

import app.analytics2.AnalyticsTracker;
import app.weldetec.WeldeTecAnalyticsFragment;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.statecall.UserConsentItem;

import org.json.JSONObject;

public final class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UserConsentItem data;
    public final ConsentAdapter adapter;

    public ConsentCheckedListener(UserConsentItem data, ConsentAdapter adapter) {
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            UserConsentItem userConsentItem = this.data;
            ConsentAdapter consentAdapter = this.adapter;
            if (isChecked) {
                userConsentItem.setSelected("YES");
            } else {
                userConsentItem.setSelected("NO");
            }
            // The value is read back from the item rather than taken from isChecked, and null
            // becomes "" so the JSON value is never null.
            String isSelected = userConsentItem.isSelected();
            if (isSelected == null) {
                isSelected = "";
            }
            Bundle bundle = new Bundle();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("is_consent_accepted", isSelected);
            jsonObject.put("consent_level", "ALL_BOOTHS");
            // The comparison ignores case, so "yes" would also count as ticked.
            if (kotlin.text.StringsKt.equals(isSelected, "YES", true)) {
                jsonObject.put("entry_point", "CHECKBOX_TICKED");
            } else {
                jsonObject.put("entry_point", "CHECKBOX_UNTICKED");
            }
            // The activity is taken from the adapter at the moment of the change.
            new AnalyticsTracker().trackEvent(consentAdapter.getActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "SESponsorConsentUpdated", WeldeTecAnalyticsFragment.class.getSimpleName(), bundle, jsonObject);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
