/*
 * Component contract that HiltFragmentJ casts to, calling injectNotesFragment on first attach.
 */
package app.profile2;

public interface FragmentInjectorJ {
    void injectNotesFragment() ;
}
