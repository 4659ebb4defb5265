package androidx.activity;

import app.util2.AppPrefs;

/** The names WebChromeClientImpl calls f_2's event-setting and concatenation helpers by. */
public final class MiscUtils {

    public static String getEventString(String prefix, int eventId, AppPrefs prefs, String fallback) {
        return f_2.f(prefix, eventId, prefs, fallback);
    }

    public static String concat3(String first, String second, String third) {
        return f_2.g(first, second, third);
    }
}
