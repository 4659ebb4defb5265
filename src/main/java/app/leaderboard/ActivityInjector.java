/*
 * Callback with one inject() method, which HiltActivity calls on its cast component.
 */
package app.leaderboard;

public interface ActivityInjector {
    void inject();
}
