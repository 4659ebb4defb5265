/*
 * InjectableSocialLinksFragment casts its component to this type, then calls inject().
 */
package app.profile2;

public interface SocialLinksFragmentInjector {
   void inject();
}
