/*
 * Marks dismiss listeners as a kind of Listener, adding no members.
 */
package listeners

interface DismissListener: Listener {
}
