/*
 * Supplies a do-nothing (MessagesItem) -> Unit callback that discards every message it receives.
 */
package adapters

import com.torritra.models.dorteRex.MessagesItem

class IgnoreMessageAction : (MessagesItem) -> Unit {
    override fun invoke(message: MessagesItem) {}
    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
