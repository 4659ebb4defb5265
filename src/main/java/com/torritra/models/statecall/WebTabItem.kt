package com.torritra.models.statecall

import java.io.Serializable
import wc.b_2

/**
 * Every field but agendaComponentsVisibility defaults to null, so only that one must be passed.
 * Flags and indexes such as isVisible and orderIndex are held as strings, so callers parse them.
 * Java serialization fails at runtime unless the nested item types are Serializable too.
 */
data class WebTabItem(
    @field: b_2("eventSectionMetaId")
    val eventSectionMetaId: String? = null,

    @field: b_2("event_section_meta_name")
    val eventSectionMetaName: String? = null,

    @field: b_2("isVisible")
    val isVisible: String? = null,

    @field: b_2("label")
    val label: String? = null,

    @field: b_2("svgIcon")
    val svgIcon: String? = null,

    @field: b_2("eventSubsections")
    val eventSubsections: ArrayList<EventSubsectionsItem>? = null,

    @field: b_2("isPrimary")
    val isPrimary: String? = null,

    @field: b_2("orderIndex")
    val orderIndex: String? = null,

    @field: b_2("visibleTo")
    val visibleTo: List<VisibleToItem>? = null,

    @field: b_2("id")
    val id: String? = null,

    @field: b_2("speakerCategory")
    val speakerCategory: List<SpeakerCategoryItem>? = null,

    @field: b_2("isMobileview")
    val isMobileview: String? = null,

    @field: b_2("mobileviewOrderIndex")
    val mobileviewOrderIndex: String? = null,

    @field: b_2("eventSectionId")
    val eventSectionId: String? = null,

    @field: b_2("embedCode")
    val embedCode: String? = null,

    @field: b_2("fileName")
    val fileName: String? = null,

    @field: b_2("integratedAppId")
    val integratedAppId: String? = null,

    @field: b_2("agendaComponentsVisibility")
    val agendaComponentsVisibility: AgendaComponentsVisibility

) : Serializable
