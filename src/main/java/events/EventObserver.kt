/*
 * Subclasses handle each value in onEvent and the end in onComplete.
 */
package events

/**
 * Receives the events of one stream until it completes.
 */
abstract class EventObserver<T> {
    abstract fun onEvent(event: T)
    abstract fun onComplete()
}
