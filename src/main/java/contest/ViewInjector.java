/*
 * Declares one no-argument inject hook, like the other injector interfaces.
 */
package contest;

public interface ViewInjector {

    void inject();

}
