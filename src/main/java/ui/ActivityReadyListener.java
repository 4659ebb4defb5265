/*
 * Single callback that InjectedActivityBase invokes, through its generated component, once its
 * injection context is first created.
 */
package ui;

public interface ActivityReadyListener {

    void onComponentReady();
}
