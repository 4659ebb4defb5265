/*
 * Error callback that accepts any Error, null included, and does nothing.
 */
package app.ui

import com.torritra.models.error.Error

val ErrorNoOpCallback: Function1<Error?, Unit> = { _: Error? -> }
