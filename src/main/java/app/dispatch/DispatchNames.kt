/*
 * Gives binding views extra property names that return the same view objects, so no new views are
 * made and nothing is stored.
 */
package app.dispatch

import app.databinding.AppBarBinding
import app.databinding.RecyclerFrameBinding3

// The views DispatchTask reads under other names: the booth screen's app bar and the brochure
// screen's upload button.
val AppBarBinding.appBarLayout get() = appBar
/**
 * Reading submitButton returns the binding's contentFrame view.
 */
val RecyclerFrameBinding3.submitButton get() = contentFrame

/** The booth screen's fragment on top, under the getter name DispatchTask calls. */
fun com.torritra.common.FragmentNavigator.getCurrentFragment() = currentFragment
