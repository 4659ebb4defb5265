/*
 * Has one abstract method, so a Kotlin lambda can stand for it.
 */
package app.callback

/** Told of a yes/no change at a list position, such as a person card's bookmark. */
fun interface BooleanIntCallback {
    fun onBooleanIntCompleted(isTrue: Boolean, pos: Int)
}
