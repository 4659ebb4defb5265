/*
 * Declares the one injection hook the change-password component must offer.
 */
package app.password;

public interface ChangePasswordInjectable {
    void injectChangePasswordActivity();
}
