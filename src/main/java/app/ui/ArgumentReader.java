/*
 * Callback that HiltFragmentBaseE2 invokes on its generated component during first attach.
 */
package app.ui;

public interface ArgumentReader {
    void readArguments();
}
