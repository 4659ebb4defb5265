/*
 * Declares the single injection hook the reset-password component must provide.
 */
package app.password;

public interface ResetPasswordInjectable {
    void injectResetPasswordActivity();
}
