/*
 * Holds one int, kind, that selects behaviour in apply and b; the other callbacks ignore it. apply
 * either throws a lock timeout exception (kind 2) or joins the first column of every cursor row
 * into one byte array, b picks one of two JSON readers, and the remaining callbacks move a view,
 * report a playback error, or do nothing.
 */
package app.analytics;

import a6.g_2;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.util.JsonReader;
import android.view.View;

import app.belvavia.DorteRexProfileSheet;

import c8.f_2;
import c8.i_2;
import c8.m_2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.material.internal.h_2;

import j6.v_2;

import java.util.ArrayList;

import n6.n0_2;

import o6.r_2;

public final class TaskDispatcher implements g_2, v_2.a_2, m_2.a_2, m_2.b_2, f_2, b8.c_2, h_2.a_2, vb.a_2.a_3, ib.a_2.a_3, com.android.volley.d.a_2 {
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 2 wraps the argument as the cause of a SynchronizationException, so no value is
        // returned.
        switch (this.kind) {
            case 2:
                Throwable cause = (Throwable) obj;
                a6.b_2 encoding = v_2.g;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            default:
                // Concatenates the blob column of every row into one array
                Cursor cursor = (Cursor) obj;
                a6.b_2 defaultEncoding = v_2.g;
                ArrayList<byte[]> chunks = new ArrayList<>();
                int offset = 0;
                int totalLength = 0;
                // The first pass collects chunks and sums lengths so the result is allocated once;
                // rows of 3 and 5 bytes give 8 bytes, with the second copied at offset 3. An empty
                // cursor gives a zero-length array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
        }
    }

    @Override
    public final Object b(JsonReader jsonReader) {
        // Kind 12 reads with ib.a_2.b, any other kind with ib.a_2.a.
        switch (this.kind) {
            case 12:
                return ib.a_2.b(jsonReader);
            default:
                return ib.a_2.a(jsonReader);
        }
    }

    /**
     * Does nothing apart from the cast, which fails for an argument that is not r_2.
     */
    @Override
    public final void c(Object obj, i_2 flags) {
        r_2 listener = (r_2) obj;
    }

    @Override
    public final void d(Exception exception) {
    }

    @Override
    public final void e(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values; each frame sets the view's vertical offset to
        // the current value.
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final void f(vb.b_2 section) {
    }

    @Override
    public final void a() {
        String tag = DorteRexProfileSheet.TAG;
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).b();
    }

    @Override
    public final void invoke(Object obj) {
        // Wraps a timeout in a playback exception and passes it to the argument's p; kind is not
        // consulted.
        ExoTimeoutException exoTimeoutException = new ExoTimeoutException(1);
        ((n0_2.b_2) obj).p(new ExoPlaybackException(2, exoTimeoutException, 1003));
    }
}
