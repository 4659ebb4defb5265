// Stand-in for firebase-perf's RemoteConfigManager (firebase-perf is not served): only the member
// the app's merged callback calls, the hook run when a remote-config fetch has been activated.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    /** Whether the last fetch was activated. */
    public volatile Boolean activated;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
    }
}
