package ui;

/**
 * The injector that HiltAskQuestionStatusFragment casts its fragment component to;
 * app.core.AppEntryPointsExtended lists it.
 */
public interface MeetingFragment {
    void setup();
}
