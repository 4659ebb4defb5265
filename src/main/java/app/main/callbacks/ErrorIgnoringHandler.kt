/*
 * A single shared, stateless error handler that discards every error it receives, null or not.
 */
package app.main.callbacks

import com.torritra.models.error.Error

object ErrorIgnoringHandler : Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
    }
}
