package app.ui

import com.torritra.models.error.Error

/**
 * Consumes errors without acting on them.
 */
object ErrorIgnoringHandler : (Error) -> Unit {
  /**
   * Left empty on purpose, so callers can pass it wherever an error callback is required.
   */
  override fun invoke(error: Error) {

  }
}
