/*
 * Pairs an option id with its parent id, with no JSON name mapping.
 */
package com.torritra.models.onboarding

data class CustomKey(
    var optionId : String? = null,
    var parentId : String? = null
)
