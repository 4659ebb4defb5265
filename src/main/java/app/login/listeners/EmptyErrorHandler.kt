package app.login.listeners

import com.torritra.models.error.Error

/**
 * Shared callback for calls whose errors are deliberately ignored.
 */
object EmptyErrorHandler : Function1<Error?, Unit> {

    override fun invoke(p1: Error?) {
        // No error handling for this callback
    }
}
