/*
 * Gathers small static helpers next to an ExoPlayer listener event: building an action intent,
 * appending strings to a builder, turning a list into Gson JSON, and tinting a themed image view.
 * The tint helpers turn a string resource into a theme color key, look that color up and apply it
 * as a color filter. Two of the three tint methods only forward to tintWithThemeColor with the
 * same arguments. An instance holds four bandwidth values taken at construction and passes them to
 * every analytics listener it is invoked with, so the constructor must receive them in the order
 * the listener method expects.
 */
package com.torritra.database;

import android.content.Context;
import android.content.Intent;

import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.theme.views.CustomThemeImageView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers used by the Room adapters and callers in this package; the instance side is only
 * a listener event that reports a bandwidth estimate to the analytics listener it receives.
 */
public final class AppUtils implements ListenerSet.Event<AnalyticsListener> {
    /**
     * The intent carries only the action; no component, data or extras are set.
     */
    public static Intent createActionIntent(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        return intent;
    }

    /**
     * The builder is not cleared first, so the result is what it already held followed by both
     * strings; a builder holding "a" with "x" and "y" returns "axy" and keeps holding that text.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String toJson(List list) {
        return new com.google.gson.Gson().toJson(list);
    }

    /** {@link #tintWithThemeColor} under the name the likes list calls it by. */
    public static void applyThemeTint(Context context, int stringResId, String expression, HDSThemeColorHelper colorHelper, Context themeContext, CustomThemeImageView imageView) {
        tintWithThemeColor(context, stringResId, expression, colorHelper, themeContext, imageView);
    }

    /**
     * The resource string is the key given to the color helper; if getString yields null, the
     * Kotlin check throws a NullPointerException whose message uses expression, before the view is
     * changed.
     */
    public static void tintWithThemeColor(Context context, int stringResId, String expression, HDSThemeColorHelper colorHelper, Context themeContext, CustomThemeImageView imageView) {
        String string = context.getString(stringResId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        imageView.setColorFilter(colorHelper.getColorByKey(themeContext, string));
    }

    /** The name the comment like listener calls tintWithThemeColor by. */
    public static void tintWithColorResource(Context context, int stringResId, String expression, HDSThemeColorHelper colorHelper, Context themeContext, CustomThemeImageView imageView) {
        tintWithThemeColor(context, stringResId, expression, colorHelper, themeContext, imageView);
    }

    /**
     * Unlike appendTwo this returns nothing; callers read the builder afterwards to get the joined
     * text.
     */
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    @Override // ListenerSet.Event
    public void invoke(AnalyticsListener listener) {
        // Values reach the listener in constructor order: event time, load time, bytes loaded,
        // bitrate estimate.
        listener.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }

    private AnalyticsListener.EventTime eventTime;
    private int totalLoadTimeMs;
    private long totalBytesLoaded;
    private long bitrateEstimate;

    /**
     * count becomes the load time in milliseconds, first the bytes loaded and second the bitrate
     * estimate, so swapping the two longs would report them under the wrong names.
     */
    public AppUtils(AnalyticsListener.EventTime source, int count, long first, long second) {
        eventTime = source;
        totalLoadTimeMs = count;
        totalBytesLoaded = first;
        bitrateEstimate = second;
    }
}
