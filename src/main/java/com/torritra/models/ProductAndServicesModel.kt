/*
 * Open Gson model carrying a nullable product name, unset until deserialized.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class ProductAndServicesModel {

    @SerializedName("productName")
    var productName:String?=null

}
