/*
 * Single-method hook the application calls on its component during startup.
 */
package app.core;

public interface AppInitializer {
    void initialize();
}
