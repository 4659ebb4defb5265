/*
 * Wraps one nullable string that stays fixed after construction.
 */
package app.models

class LabelHolder(val value: String?)
