/*
 * Static wrappers that forward straight to Kotlin's StringsKt.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's text functions under the names the Java listeners call them by. */
public final class StringUtils {

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // A limit of 0 means no limit, and false makes matching case sensitive; "a,b,,c" split on
        // "," gives a, b, an empty string and c.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
