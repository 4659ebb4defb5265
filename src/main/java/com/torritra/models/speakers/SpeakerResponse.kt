package com.torritra.models.speakers

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torritra.models.people.SpeakersItem
import com.google.gson.annotations.SerializedName

/**
 * One page of the speaker list as the server sends it and as the Speaker table caches it.
 */
@Entity(tableName = "Speaker")
data class SpeakerResponse(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @SerializedName("speakers")
    val speakers: List<SpeakersItem>? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("currentPage")
    val currentPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null
)
