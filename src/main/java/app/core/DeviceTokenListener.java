/*
 * Completion callback for an asynchronous token request that saves a successful result to app
 * preferences under the key DeviceToken.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.torritra.application.TorritraApplicationClass;

import app.util2.AppPrefs;

public final class DeviceTokenListener implements OnCompleteListener<String> {
    public final TorritraApplicationClass app;

    public DeviceTokenListener(TorritraApplicationClass app) {
        this.app = app;
    }

    @Override
    public final void onComplete(Task<String> task) {
        // A failed or cancelled task is ignored, which leaves any previously stored token
        // unchanged.
        if (task.isSuccessful()) {
            String token = task.getResult();
            AppPrefs prefs = AppPrefs.Companion.getInstance(app);
            prefs.putString("DeviceToken", token);
        }
    }
}
