/*
 * Declares one no-argument inject call per sign-in screen; an activity component must implement it
 * for the login bases' cast to succeed.
 */
package auth;

/**
 * Injection entry points of the sign-in screens (login, login with a code, set password, sign-up);
 * their bases cast the activity component to it in onCreate. app.core.AppEntryPoints lists it.
 */
public interface LoginInjector {
    void injectLoginActivity();

    void injectLoginWithCodeActivity();

    void injectSetPasswordActivity();

    void injectSignUpActivity();
}
