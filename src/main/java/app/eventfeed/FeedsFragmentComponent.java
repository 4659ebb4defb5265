package app.eventfeed;

/**
 * Component interface exposing one injection call for the feed fragment.
 */
public interface FeedsFragmentComponent {
    void injectFragment();
}
