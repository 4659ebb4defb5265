/*
 * Forwards a preference lookup by prefix and event number, and a three-string concatenation,
 * unchanged to SharedHelpers, so both behave exactly as they do there.
 */
package androidx.activity;

import app.util2.AppPrefs;

/** The names WebChromeClientImpl calls SharedHelpers' event-setting and concatenation helpers by. */
public final class MiscUtils {

    public static String getEventString(String prefix, int eventId, AppPrefs prefs, String fallback) {
        return SharedHelpers.getEventString(prefix, eventId, prefs, fallback);
    }

    public static String concat3(String first, String second, String third) {
        return SharedHelpers.concat3(first, second, third);
    }
}
