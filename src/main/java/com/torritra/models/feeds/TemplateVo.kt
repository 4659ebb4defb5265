/*
 * Gson fills name, _id and position; isSelected has no JSON key and stays false until code sets
 * it.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class TemplateVo(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("position")
    val position: Int? = null,
    var isSelected: Boolean = false
)
