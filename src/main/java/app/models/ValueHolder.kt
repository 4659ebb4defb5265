/*
 * Passes a nullable string to the MessageEvent constructor and adds no members.
 */
package app.models

class ValueHolder(value: String?) : MessageEvent(value)
