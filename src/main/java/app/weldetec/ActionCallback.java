/*
 * A void callback that HiltActivityFragmentF's generated component must implement.
 */
package app.weldetec;

public interface ActionCallback {
    void performAction();
}
