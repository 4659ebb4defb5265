/*
 * Narrows ActionListener to click listeners without declaring any members.
 */
package listeners

interface ClickListener: ActionListener {
}
