package events

/**
 * A change of the screen share delivered to the sharing service's observer.
 */
class ScreenShareEvent
