/*
 * Carries an exhibitor's engagement settings as a request body, with each setting an Int under its
 * JSON name.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties are mutable and default to null, so a request can start empty and be filled field by
 * field.
 */
data class ExhibitorEngagementSaveRequest(

    @SerializedName("exhibitorId")
    var exhibitorId: Int? = null,

    @field:SerializedName("liveChat")
    var liveChat: Int? = null,

    @field:SerializedName("qna")
    var qna: Int? = null,

    @field:SerializedName("qnaModeration")
    var qnaModeration: Int? = null,

    @field:SerializedName("livePolls")
    var livePolls: Int? = null,

    @field:SerializedName("qnaAnonymous")
    var qnaAnonymous: Int? = null
) : Serializable
