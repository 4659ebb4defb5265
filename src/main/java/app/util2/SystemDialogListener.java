package app.util2;

/**
 * Receives the Home and Recent Apps presses that HomeKeyReceiverHolder detects from system
 * broadcasts.
 */
public interface SystemDialogListener {
    public void onHomeKey();

    public void onRecentApps();
}
