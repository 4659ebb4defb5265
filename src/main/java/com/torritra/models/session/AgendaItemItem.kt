package com.torritra.models.session

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One agenda entry of a session list: its registration state, speakers, booths and the session's
 * details, which the AgendaItemItem table keeps flattened under the agendaInfo prefix.
 */
@Entity(tableName = "AgendaItemItem")
data class AgendaItemItem(
    @SerializedName("registration_limit")
    val registrationLimit: String? = null,
    @SerializedName("registration_count")
    var registrationCount: String? = null,
    @SerializedName("is_registred")
    var isRegistred: String? = null,
    @Embedded(prefix = "agendaInfo")
    @SerializedName("agendaInfo")
    val agendaInfo: AgendaInfo? = null,
    @SerializedName("registration_status")
    var registrationStatus: String? = null,
    @SerializedName("speakers")
    val speakers: List<SpeakersItem>? = null,
    @SerializedName("isRegistrationUnlimited")
    val isRegistrationUnlimited: String? = null,
    @SerializedName("exhibitors")
    var exhibitors: MutableList<ExhibitorsItem>? = null,
    @SerializedName("title")
    val title: String? = null,
    @PrimaryKey
    @SerializedName("agenda_id")
    val agendaId: Int? = null
) : Serializable
