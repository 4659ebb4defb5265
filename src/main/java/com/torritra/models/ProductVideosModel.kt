/*
 * Open Gson model holding a nullable event name read from JSON.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class ProductVideosModel {

    @SerializedName("eventName")
    var eventName:String?=null

}
