/*
 * Hook that BindingActivity casts its Hilt component to, to inject itself.
 */
package app.main.callbacks;

public interface ActivityInjector {
    void injectMainActivity();
}
