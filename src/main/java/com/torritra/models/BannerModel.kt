/*
 * Gson-mapped banner record whose image file name defaults to an empty string.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class BannerModel {
    @SerializedName("img_file_name")
    var imgFileName: String = ""
}
