/*
 * Declares only inject(), a no-argument method with no return value.
 */
package app.profile2;

public interface InjectorH0 {
   void inject();
}
