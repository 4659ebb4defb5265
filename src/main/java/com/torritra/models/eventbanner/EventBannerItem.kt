/*
 * Holds one event banner entry that Gson reads from JSON. EventBannerResponse carries these
 * entries in its nullable eventBanner list.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

data class EventBannerItem(

    @field:SerializedName("imgFileName")
    val imgFileName: String? = null,

    @field:SerializedName("organiserId")
    val organiserId: Int? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("position")
    val position: Int? = null
)
