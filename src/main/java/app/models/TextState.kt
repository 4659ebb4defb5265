/*
 * Holds one mutable text string that starts out empty.
 */
package app.models

class TextState {
    var text: String = ""
}
