/*
 * Holds a selectable tag's title, id and selection state, defaulting to unselected.
 */
package com.torritra.models

data class Tags(
    var title: String = "",
    var id: String = "",
    var isSelected: Boolean = false
)
