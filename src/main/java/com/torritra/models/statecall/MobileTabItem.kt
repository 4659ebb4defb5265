/*
 * Maps one tab entry from JSON through Gson, binding each property to its SerializedName key;
 * every field is nullable and defaults to null, so an absent key leaves it null.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The flags and both order indexes stay strings, so callers must parse them before comparing; only
 * eventSectionMetaName reads a snake_case key.
 */
data class MobileTabItem(
    @SerializedName("eventSectionMetaId")
    val eventSectionMetaId: String? = null,
    @SerializedName("event_section_meta_name")
    val eventSectionMetaName: String? = null,
    @SerializedName("isVisible")
    val isVisible: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("svgIcon")
    val svgIcon: String? = null,
    @SerializedName("embedCode")
    val embedCode: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("integratedAppId")
    val integratedAppId: String? = null,
    @SerializedName("isPrimary")
    val isPrimary: String? = null,
    @SerializedName("orderIndex")
    val orderIndex: String? = null,
    @SerializedName("visibleTo")
    val visibleTo: List<VisibleToItem>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("isMobileview")
    val isMobileview: String? = null,
    @SerializedName("mobileviewOrderIndex")
    val mobileviewOrderIndex: String? = null
) : Serializable
