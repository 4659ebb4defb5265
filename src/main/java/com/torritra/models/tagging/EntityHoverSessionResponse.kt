/*
 * Holds one session record whose properties map to JSON keys through JsonKey, and lets it travel
 * between Android components as a Parcelable. writeToParcel emits every property in constructor
 * order and CREATOR.createFromParcel reads them back in that same order. Neither side writes field
 * names, so a Parcel is just a sequence of values, and both methods must change together. Adding,
 * dropping or reordering a field on one side only shifts every later read and gives wrong values
 * or a failed read.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable

import json.JsonKey

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * arguments. How a field goes into the Parcel follows its declared type, not its name: isRegistred
 * is a String, isActive a Boolean, and isRestricted an Int.
 */
data class EntityHoverSessionResponse(
    @JsonKey("player_type_id")
    val playerTypeId: Int? = null,
    @JsonKey("player_meta_data")
    val playerMetaData: Any? = null,
    @JsonKey("stream_type_id")
    val streamTypeId: Int? = null,
    @JsonKey("is_registred")
    val isRegistred: String? = null,
    @JsonKey("is_restricted")
    val isRestricted: Int? = null,
    @JsonKey("is_let_unregister")
    val isLetUnregister: Int? = null,
    @JsonKey("registration_status")
    val registrationStatus: String? = null,
    @JsonKey("player_meta_type_id")
    val playerMetaTypeId: Int? = null,
    @JsonKey("isActive")
    val isActive: Boolean? = null,
    @JsonKey("is_attendee_registration")
    val isAttendeeRegistration: Int? = null,
    @JsonKey("agendaImage")
    val agendaImage: String? = null,
    @JsonKey("pre_recorded_is_replay_video")
    val preRecordedIsReplayVideo: Int? = null,
    @JsonKey("feedId")
    val feedId: String? = null,
    @JsonKey("webinar_id")
    val webinarId: String? = null,
    @JsonKey("speakers")
    val speakers: List<HoverSpeakerItem?>? = null,
    @JsonKey("id")
    val id: Int? = null,
    @JsonKey("isDisabled")
    val isDisabled: Boolean? = null,
    @JsonKey("hosting_properties")
    val hostingProperties: String? = null,
    @JsonKey("webinar_host_id")
    val webinarHostId: Int? = null,
    @JsonKey("registration_limit")
    val registrationLimit: Int? = null,
    @JsonKey("registration_count")
    val registrationCount: Int? = null,
    @JsonKey("stream_link")
    val streamLink: String? = null,
    @JsonKey("is_waitlist_after_limit")
    val isWaitlistAfterLimit: Int? = null,
    @JsonKey("isRegistrationUnlimited")
    val isRegistrationUnlimited: Boolean? = null,
    @JsonKey("tags")
    val tags: String? = null,
    @JsonKey("start_time")
    val startTime: String? = null,
    @JsonKey("is_waitlist_registration")
    val isWaitlistRegistration: Int? = null,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("language_meta_id")
    val languageMetaId: Int? = null,
    @JsonKey("rtmp_source_id")
    val rtmpSourceId: Int? = null,
    @JsonKey("stream_recording_link")
    val streamRecordingLink: String? = null,
    @JsonKey("isCepEnabled")
    val isCepEnabled: Int? = null,
    @JsonKey("is_self_hosted")
    val isSelfHosted: Int? = null,
    @JsonKey("meeting_id")
    val meetingId: String? = null,
    @JsonKey("is_stream")
    val isStream: Int? = null,
    @JsonKey("description")
    val description: String? = null,
    @JsonKey("is_registration_status_open")
    val isRegistrationStatusOpen: Int? = null,
    @JsonKey("agenda_track_id")
    val agendaTrackId: String? = null,
    @JsonKey("at_position")
    val atPosition: String? = null,
    @JsonKey("end_time_milli")
    val endTimeMilli: String? = null,
    @JsonKey("registration_start_time_milli")
    val registrationStartTimeMilli: String? = null,
    @JsonKey("agenda_date")
    val agendaDate: String? = null,
    @JsonKey("start_time_milli")
    val startTimeMilli: String? = null,
    @JsonKey("restricted_to_groups")
    val restrictedToGroups: String? = null,
    @JsonKey("track_name")
    val trackName: String? = null,
    @JsonKey("end_time")
    val endTime: String? = null,
    @JsonKey("registration_end_time_milli")
    val registrationEndTimeMilli: String? = null,
    @JsonKey("agendaCepEligibilityId")
    val agendaCepEligibilityId: Any? = null,
    @JsonKey("location")
    val location: String? = null,
    @JsonKey("is_featured")
    val isFeatured: Int? = null,
    @JsonKey("type")
    val type: String? = null
) : Parcelable {
    // The companion is named CREATOR because Android looks for a static field of that name to
    // rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<EntityHoverSessionResponse> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so the reads
         * run top to bottom and match the write order. A nullable Int costs one readInt when
         * absent and two when present. For example, playerTypeId = 7 is written as 1, 7 and read
         * back as 7, while null is written as a lone 0 and the next read moves straight to
         * playerMetaData.
         */
        override fun createFromParcel(parcel: Parcel): EntityHoverSessionResponse {
            // Nullable values are stored as a presence flag followed by the value
            return EntityHoverSessionResponse(
                playerTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                playerMetaData = parcel.readValue(EntityHoverSessionResponse::class.java.classLoader),
                streamTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                isRegistred = parcel.readString(),
                isRestricted = if (parcel.readInt() == 0) null else parcel.readInt(),
                isLetUnregister = if (parcel.readInt() == 0) null else parcel.readInt(),
                registrationStatus = parcel.readString(),
                playerMetaTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                isActive = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                isAttendeeRegistration = if (parcel.readInt() == 0) null else parcel.readInt(),
                agendaImage = parcel.readString(),
                preRecordedIsReplayVideo = if (parcel.readInt() == 0) null else parcel.readInt(),
                feedId = parcel.readString(),
                webinarId = parcel.readString(),
                speakers = parcel.readInt().takeIf { it != 0 }?.let {
                    // The list flag is consumed by takeIf just above. A flag of 0 gives a null
                    // list rather than an empty one, while an empty list is written as 1, 0, so
                    // the two cases stay distinct after a round trip.
                    ArrayList<HoverSpeakerItem?>().apply {
                        repeat(parcel.readInt()) {
                            add(
                                parcel.readInt().takeIf { it != 0 }
                                    ?.let { HoverSpeakerItem.CREATOR.createFromParcel(parcel) })
                        }
                    }
                },
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                isDisabled = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                hostingProperties = parcel.readString(),
                webinarHostId = if (parcel.readInt() == 0) null else parcel.readInt(),
                registrationLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
                registrationCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                streamLink = parcel.readString(),
                isWaitlistAfterLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
                isRegistrationUnlimited = parcel.readInt().takeIf { it != 0 }
                    ?.let { parcel.readInt() != 0 },
                tags = parcel.readString(),
                startTime = parcel.readString(),
                isWaitlistRegistration = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                languageMetaId = if (parcel.readInt() == 0) null else parcel.readInt(),
                rtmpSourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                streamRecordingLink = parcel.readString(),
                isCepEnabled = if (parcel.readInt() == 0) null else parcel.readInt(),
                isSelfHosted = if (parcel.readInt() == 0) null else parcel.readInt(),
                meetingId = parcel.readString(),
                isStream = if (parcel.readInt() == 0) null else parcel.readInt(),
                description = parcel.readString(),
                isRegistrationStatusOpen = if (parcel.readInt() == 0) null else parcel.readInt(),
                agendaTrackId = parcel.readString(),
                atPosition = parcel.readString(),
                endTimeMilli = parcel.readString(),
                registrationStartTimeMilli = parcel.readString(),
                agendaDate = parcel.readString(),
                startTimeMilli = parcel.readString(),
                restrictedToGroups = parcel.readString(),
                trackName = parcel.readString(),
                endTime = parcel.readString(),
                registrationEndTimeMilli = parcel.readString(),
                agendaCepEligibilityId = parcel.readValue(EntityHoverSessionResponse::class.java.classLoader),
                location = parcel.readString(),
                isFeatured = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of the requested size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<EntityHoverSessionResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Zero says the Parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in the order createFromParcel reads. The flags argument is passed on only to the
    // speaker items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // run makes the parcel the receiver, so the bare writeInt and writeString calls below go
        // to it.
        parcel.run {
            // The let block ends with writeInt, which returns Unit and not null, so the elvis
            // branch runs only when the field itself is null. A present value becomes 1 followed
            // by the value, and an absent one becomes a single 0.
            playerTypeId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // writeValue stores a type tag before the value, which readValue uses with this
            // class's loader. A value of a type Parcel cannot marshal makes writeValue throw at
            // this point.
            writeValue(playerMetaData)
            streamTypeId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // writeString encodes null on its own and readString returns it, so String fields need
            // no presence flag.
            writeString(isRegistred)
            isRestricted?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            isLetUnregister?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(registrationStatus)
            playerMetaTypeId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // A Boolean takes a flag and then 1 or 0. true is written as 1, 1, false as 1, 0, and
            // null as 0. The reader turns the second int back into a Boolean by testing it against
            // 0.
            isActive?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            isAttendeeRegistration?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(agendaImage)
            preRecordedIsReplayVideo?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(feedId)
            writeString(webinarId)
            // For speakers [a, null], this writes 1, 2, then 1 and a's own data, then 0.
            speakers?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it?.let {
                        writeInt(1)
                        // Passes the same parcel and flags, so the item's data sits inline between
                        // the list entries and the next field.
                        it.writeToParcel(parcel, flags)
                    } ?: writeInt(0)
                }
            } ?: writeInt(0)
            // id uses the same flag-then-value form; null and 0 stay distinct because the flag,
            // not the value, marks absence.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // isDisabled is a Boolean, read back by the same takeIf/let form as isActive.
            isDisabled?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(hostingProperties)
            webinarHostId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // registrationLimit and registrationCount are written as two separate flag-value
            // pairs, so either can be null while the other is set.
            registrationLimit?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            registrationCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(streamLink)
            isWaitlistAfterLimit?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // isRegistrationUnlimited needs both ints on read; the reader's ?.let spans two lines
            // but still consumes flag then value.
            isRegistrationUnlimited?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(tags)
            writeString(startTime)
            isWaitlistRegistration?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(name)
            languageMetaId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            rtmpSourceId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(streamRecordingLink)
            isCepEnabled?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            isSelfHosted?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(meetingId)
            isStream?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(description)
            isRegistrationStatusOpen?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // The time and date fields here are plain Strings, including the ones ending in Milli;
            // nothing is parsed or converted to numbers on either side.
            writeString(agendaTrackId)
            writeString(atPosition)
            writeString(endTimeMilli)
            writeString(registrationStartTimeMilli)
            writeString(agendaDate)
            writeString(startTimeMilli)
            writeString(restrictedToGroups)
            writeString(trackName)
            writeString(endTime)
            writeString(registrationEndTimeMilli)
            // agendaCepEligibilityId is the second Any? field and is written with a type tag, like
            // playerMetaData.
            writeValue(agendaCepEligibilityId)
            writeString(location)
            isFeatured?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // type is written last and must stay the last read in createFromParcel. Anything
            // appended after it must be added at the end on both sides.
            writeString(type)
        }
    }
}
