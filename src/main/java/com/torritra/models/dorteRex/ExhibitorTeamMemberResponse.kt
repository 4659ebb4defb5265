/*
 * Holds one page of team members along with the paging counts the server sent.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object also needs MembersItem to be Serializable.
 */
data class ExhibitorTeamMemberResponse(
    val id: Int? = null,
    @SerializedName("members")
    val members: List<MembersItem>? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("currentPage")
    val currentPage: Int? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null
) : Serializable
