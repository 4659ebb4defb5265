/*
 * Mutable quiz option with its id, title and selection flag, unselected by default.
 */
package com.torritra.models.contest

data class QuizOptions(
    var optionId: Int = 0,
    var optionTitleTitle: String? = null,
    var isSelected: Boolean = false
)
