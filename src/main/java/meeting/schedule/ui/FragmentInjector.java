package meeting.schedule.ui;

/**
 * Injects the dependencies of the fragment.
 */
public interface FragmentInjector {

    /**
     * Called from ComponentManagerFragment.onAttach when its context wrapper is first created.
     */
    void injectFragment();
}
