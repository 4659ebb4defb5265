package androidx.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsTracker;
import app.util2.AppPrefs;


import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.ControlsCheckActivity;

import config.EventConfig;


import org.json.JSONObject;

/**
 * Small static helpers shared by several call sites.
 */
public final class p_2 {

  /** Resolves a themed color from an activity using a string resource key (HDSThemeColorHelper). */
  public static int b(ControlsCheckActivity activity, int colorRes, String message,
      HDSThemeColorHelper hdsThemeColorHelper, ControlsCheckActivity colorActivity) {
    // message is the text that kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue reports if the resource lookup returns null.
    String string = activity.getResources().getString(colorRes);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, message);
    return hdsThemeColorHelper.getColorByKey(colorActivity, string);
  }

  /** Resolves a themed color from a Context using a string resource key (HDSThemeColorHelper). */
  public static int a(Context context, int colorRes, String message,
      HDSThemeColorHelper hdsThemeColorHelper, Context colorContext) {
    // This is the same as b but works from any Context.
    String string = context.getString(colorRes);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, message);
    return hdsThemeColorHelper.getColorByKey(colorContext, string);
  }

  /** Creates a Bundle containing a single String value. */
  public static Bundle c(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    return bundle;
  }

  /** Sets a RelativeLayout's LayoutParams and returns the system display metrics. */
  public static DisplayMetrics d(RelativeLayout relativeLayout,
      ViewGroup.LayoutParams layoutParams) {
    relativeLayout.setLayoutParams(layoutParams);
    // This uses system resources, so the metrics ignore any app-level configuration override.
    return Resources.getSystem().getDisplayMetrics();
  }

  /** Creates a LayoutInflater for a RecyclerView's context. */
  public static LayoutInflater e(RecyclerView recyclerView, String parameterName,
      String expression) {
    // parameterName and expression are only the labels the null checks report.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, parameterName);
    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, expression);
    return from;
  }

  /** Puts a key/value pair into a JSONObject, re-throwing any failure; returns a new tracker. */
  public static AnalyticsTracker f(JSONObject jsonObject, String key, String value) {
    // Any failure, checked JSONException included, is thrown through unchanged. A tracker is
    // created only when the put succeeds.
    try {
      jsonObject.put(key, value);
      return new AnalyticsTracker();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /** Concatenates a string with an int value. */
  public static String g(String prefix, int value) {
    return prefix + value;
  }

  /** Surrounds an int between two string fragments. */
  public static String h(String prefix, int value, String suffix) {
    return prefix + value + suffix;
  }

  /** Surrounds a Fragment between two string fragments. */
  public static String i(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }

  /** Concatenates a string with any object. */
  public static String j(String prefix, Object obj) {
    return prefix + obj;
  }

  /** Appends a CommonResponse and a char onto a StringBuilder; returns the composed string. */
  public static String k(StringBuilder sb, CommonResponse commonResponse,
      char suffix) {
    sb.append(commonResponse);
    sb.append(suffix);
    return sb.toString();
  }

  /**
   * Appends an Integer and a char onto a StringBuilder; returns the composed string.
   */
  public static String l(StringBuilder sb, Integer num, char suffix) {
    sb.append(num);
    sb.append(suffix);
    return sb.toString();
  }

  /** Appends a String and a char onto a StringBuilder; returns the composed string. */
  public static String m(StringBuilder sb, String str, char suffix) {
    sb.append(str);
    sb.append(suffix);
    return sb.toString();
  }

  /** Appends three Strings onto a StringBuilder and returns the composed string. */
  public static String n(StringBuilder sb, String first, String second, String third) {
    sb.append(first);
    sb.append(second);
    sb.append(third);
    return sb.toString();
  }

  /** The same with a number first, as the logo pager passes the event id. */
  public static String n(StringBuilder sb, int first, String second, String third) {
    return n(sb, String.valueOf(first), second, third);
  }

  /**
   * Appends a Throwable and a char onto a StringBuilder; returns the composed string.
   */
  public static String o(StringBuilder sb, Throwable throwable, char suffix) {
    sb.append(throwable);
    sb.append(suffix);
    return sb.toString();
  }

  /** Builds the prefixed preference key and fetches the string preference. */
  public static String p(StringBuilder sb, AppPrefs appPrefs, String defaultValue) {
    // The prefix is appended after whatever sb already holds. The whole string becomes the
    // preference key.
    sb.append(EventConfig.getEventId());
    return appPrefs.getString(sb.toString(), defaultValue);
  }

  /** Sets a text view's text from a string resource. */
  public static void q(Context context, int stringRes, HDSBodyTextView hdsBodyTextView) {
    hdsBodyTextView.setText(context.getResources().getString(stringRes));
  }

  /** Writes two ints to a Parcel. */
  public static void r(Parcel parcel, int first, Integer second) {
    parcel.writeInt(first);
    // This throws NullPointerException when second is null, after first has already been written.
    parcel.writeInt(second.intValue());
  }

  /** Appends the key prefix plus a char onto a StringBuilder. */
  public static void s(StringBuilder sb, char suffix) {
    // sb is changed in place, and nothing is returned.
    sb.append(EventConfig.getEventId());
    sb.append(suffix);
  }

  /** Rethrows {@code thrown} without declaring it as a checked exception. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generics erase the cast to T, so any Throwable, checked ones too, leaves without being
    // wrapped. The declared RuntimeException return is never produced.
    throw (T) thrown;
  }
}
