/*
 * Static helpers with no state of their own: integer scaling, string length and concatenation, a
 * preference read under a composed key, Gson parsing, a read-only map copy, binding NULL to four
 * statement slots, and a locale-aware substring check. Each result depends only on the arguments
 * passed in.
 */
package androidx.activity;


import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppPrefs;






/**
 * Small static helpers shared by several call sites. (R8 had also merged library lambdas into this
 * class, among them ExoPlayer's media-DRM provider; the libraries keep their own.)
 */
public final class SharedHelpers {
    /**
     * The multiplication is done before the division in int arithmetic, so the result is
     * truncated; for example scaleAndOffset(7, 3, 2, 1) gives 21 / 2 + 1 = 11, and a large product can
     * overflow.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    public static int lengthPlus(String text, int extra) {
        // String.valueOf turns null into "null", so a null text counts as 4 characters.
        return String.valueOf(text).length() + extra;
    }

    /**
     * A null response throws on getSuccess before the check is reached; a success part that is
     * present may still hold null data, which is returned as is.
     */
    public static Object successData(CommonResponse response) {
        Success success = response.getSuccess();
        // Throws when the response has no success part, instead of returning null data.
        Intrinsics.checkNotNull(success);
        return success.getData();
    }

    public static Object fromJson(String json, Type type) {
        // A new Gson is built on each call; passing a Type rather than a Class lets generic
        // targets such as a list of models be parsed.
        return new com.google.gson.Gson().fromJson(json, type);
    }

    public static String getEventString(String prefix, int index, AppPrefs prefs, String fallback) {
        // The key is the prefix followed by the index; for example "item" and 2 give "item2".
        return prefs.getString(prefix + index, fallback);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Both labels go through string conversion, so a null label appears as "null"; for example
     * ("a", 1, "b", null) gives "a1bnull".
     */
    public static String concat4(String first, Object firstLabel, String second, Object secondLabel) {
        return first + firstLabel + second + secondLabel;
    }

    /**
     * The caller's builder keeps the appended text, and the returned string is its whole content,
     * not only the added part; for example a builder holding "x" with 5 and "px" returns "x5px".
     */
    public static String appendWithSuffix(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The list is appended in its toString form, and the char is appended as a character rather
     * than as its numeric code.
     */
    public static String appendWithSuffix(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static Map unmodifiableCopy(HashMap map) {
        // The map is copied before it is wrapped, so later changes to the argument do not show in
        // the result.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Parameter positions are the statement's 1-based indexes; each given position ends up bound
     * to SQL NULL.
     */
    public static void bindNulls(SupportSQLiteStatement statement, int first, int second, int third, int fourth) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
        statement.bindNull(fourth);
    }

    public static boolean lowercaseContains(String text, Locale locale, String message, String query, boolean ignoreCase) {
        // The text is lowercased with the given locale before matching; the result's case depends
        // on that locale.
        String lowered = text.toLowerCase(locale);
        // Throws with the given message if lowercasing gave null; with ignoreCase false, a query
        // holding uppercase letters, such as "AB", does not match the lowered text.
        Intrinsics.checkNotNull(lowered, message);
        return kotlin.text.StringsKt.contains(lowered, query, ignoreCase);
    }

    public SharedHelpers() {}

    // throws a ClassCastException for any non-null value
    public static void failCastIfNotNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
