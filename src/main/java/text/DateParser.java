/*
 * Returns toIntOrNull's result: "42" gives 42, while "4x" or a number outside Int's range gives
 * null.
 */
package text;

import kotlin.text.StringsKt;

/** Reads the profile fields' length limits: the number written, or null when the text is not one. */
public final class DateParser {

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
