package com.torritra.models.session

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * One agenda entry of a session list: its registration state, speakers, booths and the session's
 * details, which the AgendaItemItem table keeps flattened under the agendaInfo prefix.
 */
@Entity(tableName = "AgendaItemItem")
data class AgendaItemItem(
    @b_2("registration_limit")
    val registrationLimit: String? = null,
    @b_2("registration_count")
    var registrationCount: String? = null,
    @b_2("is_registred")
    var isRegistred: String? = null,
    @Embedded(prefix = "agendaInfo")
    @b_2("agendaInfo")
    val agendaInfo: AgendaInfo? = null,
    @b_2("registration_status")
    var registrationStatus: String? = null,
    @b_2("speakers")
    val speakers: List<SpeakersItem>? = null,
    @b_2("isRegistrationUnlimited")
    val isRegistrationUnlimited: String? = null,
    @b_2("exhibitors")
    var exhibitors: MutableList<ExhibitorsItem>? = null,
    @b_2("title")
    val title: String? = null,
    @PrimaryKey
    @b_2("agenda_id")
    val agendaId: Int? = null
) : Serializable
