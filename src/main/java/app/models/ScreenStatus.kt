/*
 * Bundles mutable screen and availability flags. toString prints every field as label->value,
 * joined by "||", with unset nullable flags shown as null.
 */
package app.models

class ScreenStatus(
    var screen: String = "",
    var coos: Boolean? = null,
    var allowCalSync: Boolean? = null,
    var meetingAvailable: Boolean = false,
    var sessionAvailable: Boolean = false
) {
    override fun toString(): String {
        return "Screen->$screen||Coos->$coos||AllowCalSync->$allowCalSync" +
                "||Meeting Available->$meetingAvailable||Session Available->$sessionAvailable"
    }
}
