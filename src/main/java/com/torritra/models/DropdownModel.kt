/*
 * Pairs one dropdown label with a mutable selection flag that starts unselected.
 */
package com.torritra.models

data class DropdownModel(
    var dropdownItem: String,
    var isSelected: Boolean = false
)
