/*
 * Opens profile-related assets through an AssetManager and reports results on a supplied executor,
 * keeping a name, a target file and platform-specific version bytes chosen once at construction.
 * Fields g, h and i start unset and are not touched by the methods here. Stream opening and result
 * posting are independent; neither needs the other to run first.
 */
package androidx.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class c_2 {
    public final AssetManager a;
    public final g_2.c_2 c;
    public final Executor b;
    public final byte[] d;
    public boolean g = false;
    public d[] h;
    public final String f;
    public byte[] i;
    public final File e;

    public c_2(AssetManager assetManager, Executor executor, g_2.c_2 resultCallback, String name, File file) {
        this.a = assetManager;
        this.b = executor;
        this.c = resultCallback;
        this.f = name;
        this.e = file;
        // Version bytes depend on the platform release; unsupported releases get none.
        int sdk = Build.VERSION.SDK_INT;
        byte[] versionBytes;
        // Any release outside 24 to 33 skips the switch and leaves d null, so SDK 34 gives null
        // while SDK 29 falls through to k_2.b.
        if (sdk >= 24 && sdk <= 33) {
            switch (sdk) {
                case 24:
                case 25:
                    versionBytes = k_2.e;
                    break;
                case 26:
                    versionBytes = k_2.d;
                    break;
                case 27:
                    versionBytes = k_2.c;
                    break;
                case 28:
                case 29:
                case 30:
                    versionBytes = k_2.b;
                    break;
                case 31:
                case 32:
                case 33:
                    versionBytes = k_2.a;
                    break;
                default:
                    versionBytes = null;
                    break;
            }
        } else {
            versionBytes = null;
        }
        this.d = versionBytes;
    }

    public final void b(int code, Serializable data) {
        // The task is handed to executor b, so the callback work runs there rather than on the
        // caller's thread.
        this.b.execute(new b_2(this, code, data, 0));
    }

    public final FileInputStream a(AssetManager assetManager, String path) {
        try {
            FileInputStream stream;
            try {
                stream = assetManager.openFd(path).createInputStream();
            } catch (FileNotFoundException e) {
                String message = e.getMessage();
                // Notifies the callback when the asset is stored compressed.
                if (message != null && message.contains("compressed")) {
                    this.c.a();
                }
                // A missing asset yields null rather than an exception, so callers must check the
                // result before reading.
                stream = null;
            }
            return stream;
        } catch (IOException e) {
            // Other I/O failures escape unchecked through sneakyThrow, which is why this method
            // declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown unchanged; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
