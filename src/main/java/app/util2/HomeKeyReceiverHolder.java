/*
 * Listens for the close-system-dialogs broadcast and reports Home and Recent Apps presses to a
 * SystemDialogListener. setCallback must be called before registerReceiver, because the receiver
 * object is created only there and registering without it does nothing. The inner receiver reads
 * the holder's callback field on each broadcast, so the current listener is always the one
 * notified.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

// Home Key!
public final class HomeKeyReceiverHolder {
    public Context context;
    public IntentFilter filter;
    public SystemDialogListener callback;
    public CloseDialogReceiver receiver;

    public HomeKeyReceiverHolder(Context context) {
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setCallback(SystemDialogListener listener) {
        callback = listener;
        receiver = new CloseDialogReceiver();
    }

    public void registerReceiver() {
        if (receiver != null) {
            // The receiver is registered as exported so that broadcasts sent by the system reach
            // it on API levels that require an export flag.
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        }
    }

    public final class CloseDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // The reason extra tells the causes apart; a missing reason or any value other
                // than homekey or recentapps is ignored.
                String reason = intent.getStringExtra("reason");
                if (reason != null && callback != null) {
                    if (reason.equals("homekey"))
                        callback.onHomeKey();
                    else if (reason.equals("recentapps"))
                        callback.onRecentApps();
                }
            }
        }
    }
}
