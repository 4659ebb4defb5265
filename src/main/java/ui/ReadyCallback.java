/*
 * Single callback that InjectedFragmentWithCallback invokes, through its generated component, once
 * after its first attach.
 */
package ui;

public interface ReadyCallback {

    void onReady();
}
