/*
 * Gson binds each JSON key to its property through SerializedName; as a Serializable class, a
 * record can also pass through Java serialization.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Title and id default to null, the other strings to empty.
 */
data class ProductImagesModel(
    @SerializedName("img_file_name")
    var img_file_name: String? = "",
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("button_label")
    var button_label: String? = "",
    @SerializedName("description")
    var description: String? = ""

) : Serializable
