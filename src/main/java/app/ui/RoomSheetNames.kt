/*
 * Read-only aliases, each returning a view the same binding already holds under another name:
 * relNotch on NavigationBarBinding is relativeOverlay, and on ContentScreenBinding it is rowFirst.
 */
package app.ui

import app.databinding.ContentScreenBinding
import app.databinding.NavigationBarBinding
import app.databinding.SettingsListBinding

/* The room join and participants sheets' views under the names those sheets read them by. */
val SettingsListBinding.contentLayout get() = shimmerList
val SettingsListBinding.appBar get() = imageView
val NavigationBarBinding.relNotch get() = relativeOverlay
val ContentScreenBinding.relNotch get() = rowFirst
