/*
 * Accepts every Error passed to it and does nothing, for callers that require an error callback.
 */
package app.ui

import com.torritra.models.error.Error

object ErrorIgnoringHandler : (Error) -> Unit {
    override fun invoke(error: Error) {}
}
