/*
 * Holds a banner image file name, left empty when img_file_name is missing.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class VbBannerItemModel(
    @SerializedName("img_file_name") var imgFileName : String = ""
)
