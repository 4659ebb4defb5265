package com.torritra.models.speakers

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torritra.models.people.SpeakersItem
import com.google.gson.annotations.SerializedName as b_2

/**
 * One page of the speaker list as the server sends it and as the Speaker table caches it.
 */
@Entity(tableName = "Speaker")
data class SpeakerResponse(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @b_2("speakers")
    val speakers: List<SpeakersItem>? = null,
    @b_2("totalPages")
    val totalPages: Int? = null,
    @b_2("currentPage")
    val currentPage: Int? = null,
    @b_2("total")
    val total: Int? = null,
    @b_2("limit")
    val limit: Int? = null
)
