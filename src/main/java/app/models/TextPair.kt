/*
 * Holds two mutable strings, both starting out empty.
 */
package app.models

class TextPair {
    var first: String = ""
    var second: String = ""
}
