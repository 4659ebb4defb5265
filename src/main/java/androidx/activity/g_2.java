/*
 * Delivers one result for a request code on run: the code maps to a key in b, and the result goes
 * to that key's callback or, lacking one, is kept in g.
 */
package androidx.activity;

import androidx.activity.result.e_2;

import contracts.ResultContract;

public final class g_2 implements Runnable {
    public final ComponentActivity$b c;
    public final int a;
    public final ResultContract.SyncResult b;

    public g_2(ComponentActivity$b registry, int requestCode, ResultContract.SyncResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        e_2 registry = this.c;
        int requestCode = this.a;
        Object result = this.b.value;
        // An unknown request code ends the run with no effect.
        String key = (String) registry.b.get(requestCode);
        if (key != null) {
            e_2.a_2 callbackHolder = (e_2.a_2) registry.f.get(key);
            if (callbackHolder != null) {
                androidx.activity.result.a_2 callback = callbackHolder.a;
                if (callback != null) {
                    // Removing the key from e makes delivery happen once; if it was absent, the
                    // result is dropped.
                    if (registry.e.remove(key)) {
                        callback.a(result);
                    }
                    return;
                }
            }
            // no live callback: keep the result until one is registered
            registry.h.remove(key);
            registry.g.put(key, result);
        }
    }
}
