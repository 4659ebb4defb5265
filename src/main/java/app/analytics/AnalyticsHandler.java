/*
 * Adapts one stored object to many callback interfaces: each callback casts the constructor's
 * target to the one type it expects, so an instance only works with the callbacks that match what
 * it was built with, and other calls fail with a ClassCastException. The callbacks start a
 * database transaction, reset and re-list a segment, turn a JSON response into UI work on a
 * profile sheet, attach a newly available analytics connector to a proxy, forward a task's
 * outcome, and score decoders for a format.
 */
package app.analytics;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import booth.BoothUiTask;
import app.belvavia.PanelSwitchTask;
import app.belvavia.VideoEmbedLoader;
import app.belvavia.DorteRexProfileSheet;
import app.belvavia.DorteRexUiUpdater;

import c8.m_2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.internal.common.n0_2;

import j6.v_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import o6.r_2;

import org.json.JSONException;
import org.json.JSONObject;

import r6.f_2;

import u9.g_2;
import u9.h_2;

public final class AnalyticsHandler implements m_2.a_2, MediaCodecUtil.e_2, f_2.a_2, vb.a_2.a_3, u9.a_2, NavigationBarView.c_2, com.android.volley.d.b_2, com.google.android.material.tabs.d.b_2 {
    /**
     * Set once by the constructor; its runtime type decides which callbacks can be used, and
     * invoke is the only one that ignores it.
     */
    public final Object target;

    public AnalyticsHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Starts a transaction on the target database and returns null; a matching endTransaction has
     * to come from the caller, since nothing here ends it.
     */
    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        a6.b_2 encoding = v_2.g;
        database.beginTransaction();
        return null;
    }

    @Override
    public final void b(f_2 segment) {
        q7.c_2 cache = (q7.c_2) this.target;
        q7.c_2.b_2 buffer = (q7.c_2.b_2) segment;
        // Clears the segment's fields before appending it to the target's b list, so whatever
        // later takes it from that list gets it reset.
        buffer.a = 0;
        buffer.c = null;
        cache.b.add(buffer);
    }

    @Override
    public final void d(Object obj) {
        // The target must be the profile sheet; the response decides which of four UI tasks runs,
        // each posted through runOnUiThread and dropped when getActivity() returns null.
        DorteRexProfileSheet sheet = (DorteRexProfileSheet) this.target;
        String response = (String) obj;
        String tag = DorteRexProfileSheet.TAG;
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("next_live_clip") && json.get("next_live_clip") != null) {
                if (json.getJSONObject("next_live_clip") != null) {
                    JSONObject nextClip = json.getJSONObject("next_live_clip");
                    if (nextClip.has("id")) {
                        // The embed URL ends in the clip's id; an object without an id changes
                        // nothing.
                        String videoUrl = "https://player.vimeo.com/video/" + nextClip.getString("id");
                        // Only the first announced clip is loaded
                        if (sheet.shouldLoadNextClip) {
                            // The flag is cleared before the activity check, so if the activity is
                            // null now, this clip and all later ones are skipped.
                            sheet.shouldLoadNextClip = false;
                            Activity activity = sheet.getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new VideoEmbedLoader(sheet, videoUrl));
                            }
                        }
                    }
                } else {
                    Activity activity = sheet.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new DorteRexUiUpdater(sheet, 0));
                    }
                }
            } else {
                Activity activity = sheet.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new PanelSwitchTask(sheet, 1));
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a wrongly typed value lands here; the trace is printed and the
            // fallback task still runs.
            e.printStackTrace();
            Activity activity = sheet.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new BoothUiTask(sheet, 0));
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((r_2) obj).j0();
    }

    @Override
    public final void f(vb.b_2 section) {
        // The connector comes from section.get() and is handed to the proxy target.
        cb.a_2 proxy = (cb.a_2) this.target;
        cb.b_2 logger = cb.b_2.d_3;
        logger.p("AnalyticsConnector now available.");
        za.a_2 connector = (za.a_2) section.get();
        u1.f_2 originLogger = new u1.f_2(connector);
        za.a_2.a_3 handle = connector.h();
        // h() is tried once more after a null; if that also returns null, the proxy is left
        // unchanged and the method returns early.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.h();
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle == null) {
            logger.U("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.p("Registered Firebase Analytics listener.");
        i2.c_2 receiver = new i2.c_2(5);
        eb.b_2 blockingLogger = new eb.b_2(originLogger, TimeUnit.MILLISECONDS);
        // Replaying every handler already in c into the new receiver and assigning b and a under
        // the proxy's monitor makes copy and swap one step for other code synchronized on the
        // proxy.
        synchronized (proxy) {
            for (fb.a_2 handler : (ArrayList<fb.a_2>) proxy.c) {
                receiver.d(handler);
            }
            proxy.b = receiver;
            proxy.a = blockingLogger;
        }
    }

    @Override
    public final Object l(g_2 observable) {
        h_2 taskSource = (h_2) this.target;
        ExecutorService executorService = n0_2.a;
        // When n() is true, j() goes to the source's a(...); otherwise a non-null i() goes to a.q,
        // and if i() is null neither runs. Always returns null.
        if (observable.n()) {
            taskSource.a(observable.j());
            return null;
        }
        if (observable.i() != null) {
            Exception exception = observable.i();
            taskSource.a.q(exception);
        }
        return null;
    }

    @Override
    public final int c(Object obj) {
        // The target is the format under test; each call scores one candidate codec passed in obj.
        Format format = (Format) this.target;
        com.google.android.exoplayer2.mediacodec.c_2 codecInfo = (com.google.android.exoplayer2.mediacodec.c_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        // Scores 1 for decoders supporting the format, 0 otherwise, -1 on query failure
        try {
            return codecInfo.c(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }
}
