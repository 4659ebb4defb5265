/*
 * Marks action listeners as a kind of Listener, adding no members.
 */
package listeners

interface ActionListener: Listener {
}
