/*
 * Wraps one nullable text string, read-only after construction.
 */
package app.models

class TextHolder(val text: String?)
