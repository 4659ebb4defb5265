/*
 * Lets a section call collapseView or expandView on itself; each forwards the section to the
 * one-argument function of the same name.
 */
package app.ui.animation

import android.view.ViewGroup

/* Collapse and expand called on the section itself, as the design check listeners call them. */
fun ViewGroup.collapseView() = collapseView(this)
fun ViewGroup.expandView() = expandView(this)
