/*
 * Holds one section entry read from JSON by Gson: each property takes the key named in its
 * SerializedName annotation, so wire keys such as event_section_meta_name can differ from the
 * Kotlin names. Nested lists carry subsection, visibleTo and speaker-category records.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Flags and ordering values such as isVisible, isPrimary, isMobileview, orderIndex and
 * mobileviewOrderIndex are strings, so callers must parse them before testing or sorting. Java
 * serialization of an instance also needs the nested item types to be Serializable.
 */
data class WebTabItem(
    @field: SerializedName("eventSectionMetaId")
    val eventSectionMetaId: String? = null,

    @field: SerializedName("event_section_meta_name")
    val eventSectionMetaName: String? = null,

    @field: SerializedName("isVisible")
    val isVisible: String? = null,

    @field: SerializedName("label")
    val label: String? = null,

    @field: SerializedName("svgIcon")
    val svgIcon: String? = null,

    @field: SerializedName("eventSubsections")
    val eventSubsections: ArrayList<EventSubsectionsItem>? = null,

    @field: SerializedName("isPrimary")
    val isPrimary: String? = null,

    @field: SerializedName("orderIndex")
    val orderIndex: String? = null,

    @field: SerializedName("visibleTo")
    val visibleTo: List<VisibleToItem>? = null,

    @field: SerializedName("id")
    val id: String? = null,

    @field: SerializedName("speakerCategory")
    val speakerCategory: List<SpeakerCategoryItem>? = null,

    @field: SerializedName("isMobileview")
    val isMobileview: String? = null,

    @field: SerializedName("mobileviewOrderIndex")
    val mobileviewOrderIndex: String? = null,

    @field: SerializedName("eventSectionId")
    val eventSectionId: String? = null,

    @field: SerializedName("embedCode")
    val embedCode: String? = null,

    @field: SerializedName("fileName")
    val fileName: String? = null,

    @field: SerializedName("integratedAppId")
    val integratedAppId: String? = null,

    @field: SerializedName("agendaComponentsVisibility")
    val agendaComponentsVisibility: AgendaComponentsVisibility

) : Serializable
