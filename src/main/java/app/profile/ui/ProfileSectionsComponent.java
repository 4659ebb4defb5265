/*
 * Component interface declaring member injection for profile sections.
 */
package app.profile.ui;

public interface ProfileSectionsComponent {
    void injectMembers();
}
