/*
 * Component contract that InjectableActivity casts to, calling injectSplashScreenActivity before
 * super.onCreate.
 */
package injection;

public interface ActivityInjector {
    void injectSplashScreenActivity();
}
