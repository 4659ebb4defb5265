/*
 * Selection listener that ignores every selection change it is given.
 */
package ui

import sheets.SelectionSheet

class EmptySelectionListener : SelectionSheet.SelectionListener {
    override fun onSelectionChanged(position: Int, selected: Boolean) {}
}
