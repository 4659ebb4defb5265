/*
 * Single callback that InjectedFragmentBase invokes, through its generated component, once its
 * injection context is first created.
 */
package ui;

public interface ComponentReadyListener {

    void onHostReady();
}
