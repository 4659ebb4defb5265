/*
 * Holds one mutable on/off flag, which starts out enabled.
 */
package app.models

class FlagState {
    var enabled: Boolean = true
}
