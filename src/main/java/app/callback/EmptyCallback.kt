/*
 * Declares no members, so implementers take on no methods.
 */
package app.callback

interface EmptyCallback
