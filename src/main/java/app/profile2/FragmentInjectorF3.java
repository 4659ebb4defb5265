/*
 * Declares injectTargetF3, an injection hook that takes no arguments and returns nothing.
 */
package app.profile2;

public interface FragmentInjectorF3 {
    void injectTargetF3() ;
}
