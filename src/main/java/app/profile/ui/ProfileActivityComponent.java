/*
 * Component interface with one injection call for the profile activity.
 */
package app.profile.ui;

public interface ProfileActivityComponent {
    void injectProfileActivity();
}
