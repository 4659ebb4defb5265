/*
 * Stateless static helpers that each wrap one Android, JSON, SQLite or arithmetic step so a caller
 * can do it in a single call. None of them keeps state, so they can be called in any order.
 */
package app.torritra.callbacks;

import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.util.HelperFunctionality;
import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.ControlsCheckActivity;


import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Grab bag of static helpers. (R8 had also merged two library lambdas into this class, a Guava
 * Function and an ExoPlayer ListenerSet.Event; the libraries keep their own.)
 */
public final class CommonHelpers {

    /**
     * fromEnd counts back from the last child, so 1 gives the last child. A fromEnd of 0, or one
     * larger than the child count, gives an index outside the children; getChildAt then returns
     * null and getMeasuredHeight throws.
     */
    public static int childHeightFromEnd(NestedScrollView scrollView, int fromEnd) {
        return scrollView.getChildAt(scrollView.getChildCount() - fromEnd).getMeasuredHeight();
    }

    /**
     * The arguments reach getCornerDrawable in a different order: fill, radius, stroke width,
     * stroke colour, shape. The binding returned comes from the activity and does not depend on
     * the view.
     */
    public static ViewDataBinding applyBackgroundAndBinding(int fillColor, int strokeColor, int strokeWidth, float cornerRadius, int shape, View view, ControlsCheckActivity activity) {
        view.setBackground(HelperFunctionality.getCornerDrawable(fillColor, cornerRadius, strokeWidth, strokeColor, shape));
        return activity.getMBinding();
    }

    /**
     * A null error object or a null message both end in a NullPointerException, so a caller only
     * ever gets a non-null message back.
     */
    public static String getErrorMessage(CommonResponse commonResponse) {
        String message = commonResponse.getError().getMessage();
        Intrinsics.checkNotNull(message);
        return message;
    }

    /**
     * For example, ("id=", 42L) gives "id=42". A null string gives the prefix "null".
     */
    public static String concatWithLong(String string, long value) {
        return string + value;
    }

    public static JSONObject createJsonObject(String key, String value) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(key, value);
            return jSONObject;
        } catch (Throwable th) {
            // JSONObject.put can throw the checked JSONException; rethrow lets it through
            // unchanged, so the method needs no throws clause.
            throw rethrow(th);
        }
    }

    public static void logWarning(int capacity, String initialValue, int eventId, String tag) {
        // capacity only presizes the builder. The message is initialValue followed by eventId, so
        // ("Retry ", 3) logs "Retry 3".
        Log.w(tag, new StringBuilder(capacity).append(initialValue).append(eventId).toString());
    }

    public static void writeBoolean(Parcel out, int param, Boolean createString) {
        // The reader must read two ints in this same order: param, then 1 for true or 0 for false.
        // A null Boolean throws when it is unboxed.
        out.writeInt(param);
        out.writeInt(createString.booleanValue() ? 1 : 0);
    }

    public static void execAll(SupportSQLiteDatabase db, String eventSql, String eventResources, String eventTracks, String eventTimes) {
        // The statements run in argument order, each as its own execSQL. If one throws, the ones
        // after it are not run.
        db.execSQL(eventSql);
        db.execSQL(eventResources);
        db.execSQL(eventTracks);
        db.execSQL(eventTimes);
    }

    public static void setTrimmedText(String input, HDSCaptionTextView view) {
        view.setText(kotlin.text.StringsKt.trim((CharSequence) input).toString());
    }

    public CommonHelpers() {
    }

    public static float scaleOffset(float value, float origin, float scale, float offset) {
        // For example, value 10, origin 4, scale 2 and offset 1 give (6 * 2) + 1 = 13.
        return ((value - origin) * scale) + offset;
    }

    public static int sum(int first, int second, int third, int fourth) {
        // The addition is plain int arithmetic, so a sum past Integer.MAX_VALUE wraps to a
        // negative number.
        return first + second + third + fourth;
    }


    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves exactly as it came in. The
        // declared RuntimeException return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
