package com.torritra.models.statecall

import java.io.Serializable
import wc.b_2

/**
 * Every field is nullable with a null default, so a missing key leaves null rather than failing.
 * Flags and order indexes arrive as strings, so callers must parse them; mobileviewOrderIndex is
 * separate from orderIndex.
 */
data class MobileTabItem(
    @b_2("eventSectionMetaId")
    val eventSectionMetaId: String? = null,
    @b_2("event_section_meta_name")
    val eventSectionMetaName: String? = null,
    @b_2("isVisible")
    val isVisible: String? = null,
    @b_2("label")
    val label: String? = null,
    @b_2("svgIcon")
    val svgIcon: String? = null,
    @b_2("embedCode")
    val embedCode: String? = null,
    @b_2("fileName")
    val fileName: String? = null,
    @b_2("integratedAppId")
    val integratedAppId: String? = null,
    @b_2("isPrimary")
    val isPrimary: String? = null,
    @b_2("orderIndex")
    val orderIndex: String? = null,
    @b_2("visibleTo")
    val visibleTo: List<VisibleToItem>? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("isMobileview")
    val isMobileview: String? = null,
    @b_2("mobileviewOrderIndex")
    val mobileviewOrderIndex: String? = null
) : Serializable
