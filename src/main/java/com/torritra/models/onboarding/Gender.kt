/*
 * Holds one selectable option: its selection state plus option, parent and previous ids.
 */
package com.torritra.models.onboarding

data class Gender(
    var name : String? = null,
    var isSelected : Boolean = false,
    var optionId : String? = null,
    var parentId : String? = null,
    var previousId : String? = null
)
