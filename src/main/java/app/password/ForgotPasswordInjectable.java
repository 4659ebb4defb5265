/*
 * Declares the single injection hook the forgot-password component exposes.
 */
package app.password;

public interface ForgotPasswordInjectable {
    void injectForgotPasswordActivity();
}
