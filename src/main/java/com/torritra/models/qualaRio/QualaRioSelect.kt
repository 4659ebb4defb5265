/*
 * Holds view and click flags for an id within a section.
 */
package com.torritra.models.qualaRio

data class QualaRioSelect(
    var sectionId: String = "",
    var id: String = "",
    var isView: Boolean = false,
    var isClick: Boolean = false
)
