/*
 * Holds one no-argument inject method and nothing else.
 */
package app.torritra.callbacks;

/**
 * The injector that BaseSearchActivity casts its activity component to; app.core.AppEntryPoints
 * lists it.
 */
public interface SearchActivityInjector {
    void inject();
}
