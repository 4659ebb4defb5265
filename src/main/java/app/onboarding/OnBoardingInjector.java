/*
 * Declares one inject method that takes nothing and returns nothing.
 */
package app.onboarding;

/**
 * The injector that BaseOnBoardingActivity casts its activity component to;
 * app.core.AppEntryPoints lists it.
 */
public interface OnBoardingInjector {
    void inject();
}
