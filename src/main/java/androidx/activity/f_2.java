package androidx.activity;

import android.util.Log;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.drm.d;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppPrefs;

import event.EventDispatcher;

import labels.Label;

import player.Settings;

import sheets.SheetDialog;

import text.TextMatcher;

public final class f_2 implements EventDispatcher.ActionCallback, com.google.android.exoplayer2.drm.f_2.c_2 {
    /**
     * The multiplication is done before the division in int arithmetic, so the result is
     * truncated; for example b(7, 3, 2, 1) gives 21 / 2 + 1 = 11, and a large product can
     * overflow.
     */
    public static int b(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    public static int c(String text, int extra) {
        // String.valueOf turns null into "null", so a null text counts as 4 characters.
        return String.valueOf(text).length() + extra;
    }

    public static Object d(CommonResponse response) {
        Success success = response.getSuccess();
        // Throws when the response has no success part, instead of returning null data.
        Intrinsics.checkNotNull(success);
        return success.getData();
    }

    public static Object e(String json, Type type) {
        return new com.google.gson.h_2().c(json, type);
    }

    public static String f(String prefix, int index, AppPrefs prefs, String fallback) {
        // The key is the prefix followed by the index; for example "item" and 2 give "item2".
        return prefs.get(prefix + index, fallback);
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    public static String h(String first, Label firstLabel, String second, Label secondLabel) {
        return first + firstLabel + second + secondLabel;
    }

    public static String i(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String j(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder k(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder l(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static Map m(HashMap map) {
        // The map is copied before it is wrapped, so later changes to the argument do not show in
        // the result.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void n(SupportSQLiteStatement statement, int first, int second, int third, int fourth) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
        statement.bindNull(fourth);
    }

    public static boolean p(String text, Locale locale, String message, String query, boolean ignoreCase) {
        // The text is lowercased with the given locale before matching; the result's case depends
        // on that locale.
        String lowered = text.toLowerCase(locale);
        Intrinsics.checkNotNull(lowered, message);
        return TextMatcher.matches(lowered, query, ignoreCase);
    }

    @Override
    public void invoke(Object target) {
        ((SheetDialog) target).update();
        return;
    }

    @Override
    public com.google.android.exoplayer2.drm.f_2 a(UUID uuid) {
        try {
            return new com.google.android.exoplayer2.drm.g_2(uuid);
        } catch (Exception e) {
            String valueOf = String.valueOf(uuid);
            // 53 is the length of the fixed message text, so the builder is sized exactly for the
            // uuid plus the trailing period.
            int capacity = valueOf.length() + 53;
            Log.e("FrameworkMediaDrm",
                    new StringBuilder(capacity).append("Failed to instantiate a FrameworkMediaDrm for uuid: ").append(valueOf).append(".").toString());
            // If creating the drm object throws, the error is logged and a fallback object is
            // returned instead of rethrowing.
            return new d();
        }
    }

    public f_2() {}

    public f_2(SheetDialog.Config config, Settings settings, int flags) {}

    // throws a ClassCastException for any non-null value
    public static void o(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
