/*
 * Holds one agenda entry read from a JSON response in a single mutable data class. The entry
 * covers its schedule, registration rules, streaming and player settings, speakers, exhibitors and
 * attached files. Every constructor property is nullable and has a default, so Kotlin emits a
 * no-argument constructor on the JVM and an instance can be created empty and filled later. The
 * class does no work of its own: callers read the fields and must handle null and the loosely
 * typed values. Being Serializable, a whole instance can go through Java serialization.
 */
package com.torritra.session.model.response

import com.torritra.models.session.MultipleFileItemDetail
import json.JsonKey
import java.io.Serializable

/**
 * Most keys pair a snake_case name with a camelCase alternate in the annotation, and the Kotlin
 * property keeps the snake_case spelling. Defaults are null except eventId and organiserId (empty
 * string), isShowQuestion (false), registration_count (0) and isOnsiteCheckinEnabled ("0"). Flags
 * are Int, String or Any rather than Boolean. The time values are Strings except
 * update_time_milli, a Long. hasQuiz (Any) and has_quiz (Boolean) are separate keys. Java
 * serialization succeeds only if the nested types, and whatever object each Any field holds, are
 * Serializable too. The generated equals, hashCode and copy cover every constructor property.
 */
data class AgendaX(
        @JsonKey("agendaImage") var agendaImage: String? = null,
        @JsonKey(value = "agenda_date", alternate = ["agendaDate"]) var agenda_date: String? = null,
        @JsonKey(value = "agenda_event_feed_id", alternate = ["agendaEventFeedId"]) var agenda_event_feed_id: String? = null,
        @JsonKey(
            value = "agenda_track_id",
            alternate = ["agendaTrackId"]
        ) var agenda_track_id: Any? = null,
        @JsonKey("cepEligibilityData") var cepEligibilityData: CepEligibilityData? = null,
        @JsonKey("eventId") var eventId: String? = "",
        @JsonKey("organiserId") var organiserId: String? = "",
        @JsonKey("hasQuiz") var hasQuiz: Any? = null,
        @JsonKey("description") var description: String? = null,
        @JsonKey(value = "end_time_milli", alternate = ["endTimeMilli"]) var end_time_milli: String? = null,
        @JsonKey("exhibitors") var exhibitors: List<Exhibitor>? = null,
        @JsonKey(value = "file_name", alternate = ["fileName"]) var file_name: String? = null,
        @JsonKey("has_quiz") var has_quiz: Boolean? = null,
        @JsonKey(
            value = "hosting_properties",
            alternate = ["hostingProperties"]
        ) var hosting_properties: String? = null,
        @JsonKey(value = "icon_id", alternate = ["iconId"]) var icon_id: Any? = null,
        @JsonKey("id") var id: Int? = null,
        @JsonKey("isCepEnabled") var isCepEnabled: Any? = null,
        @JsonKey("isChatTagging") var isChatTagging: Any? = null,
        @JsonKey("isHubiverseLayoutEnabled") var isHubiverseLayoutEnabled: Boolean? = null,
        @JsonKey("isInMySchedule") var isInMySchedule: Boolean? = null,
        @JsonKey("isRegistrationUnlimited") var isRegistrationUnlimited: Boolean? = null,
        @JsonKey("isShowQuestion") var isShowQuestion: Boolean? = false,
        @JsonKey(
            value = "is_attendee_registration",
            alternate = ["isAttendeeRegistration"]
        ) var is_attendee_registration: Int? = null,
        @JsonKey(value = "is_featured", alternate = ["isFeatured"]) var is_featured: Int? = null,
        @JsonKey(
            value = "is_let_unregister",
            alternate = ["isLetUnregister"]
        ) var is_let_unregister: Int? = null,
        @JsonKey(value = "is_rating", alternate = ["isRating"]) var is_rating: Int? = null,
        @JsonKey(value = "is_registered", alternate = ["isRegistred"]) var is_registered: String? = null,
        @JsonKey(
            value = "is_registration_status_open",
            alternate = ["isRegistrationStatusOpen"]
        ) var is_registration_status_open: Int? = null,
        @JsonKey(value = "is_restricted", alternate = ["isRestricted"]) var is_restricted: Int? = null,
        @JsonKey(
            value = "is_self_hosted",
            alternate = ["isSelfHosted"]
        ) var is_self_hosted: String? = null,
        @JsonKey(value = "is_stream", alternate = ["isStream"]) var is_stream: String? = null,
        @JsonKey(
            value = "is_waitlist_after_limit",
            alternate = ["isWaitlistAfterLimit"]
        ) var is_waitlist_after_limit: Int? = null,
        @JsonKey(
            value = "is_waitlist_registration",
            alternate = ["isWaitlistRegistration"]
        ) var is_waitlist_registration: Int? = null,
        @JsonKey(value = "join_link", alternate = ["joinLink"]) var join_link: String? = null,
        @JsonKey("likeCount") var likeCount: Int? = null,
        @JsonKey("location") var location: String? = null,
        @JsonKey(value = "meeting_id", alternate = ["meetingId"]) var meeting_id: String? = null,
        @JsonKey("multipleFile") val multipleFile: List<MultipleFileItemDetail>? = null,
        @JsonKey(
            value = "player_meta_data",
            alternate = ["playerMetaData"]
        ) var player_meta_data: Any? = null,
        @JsonKey(
            value = "player_meta_type_id",
            alternate = ["playerMetaTypeId"]
        ) var player_meta_type_id: String? = null,
        @JsonKey(
            value = "player_type_id",
            alternate = ["playerTypeId"]
        ) var player_type_id: String? = null,
        @JsonKey("preRecordedLiveM3u8Link") var preRecordedLiveM3u8Link: String? = null,
        @JsonKey("preRecordedLiveLink") var preRecordedLiveLink: String? = null,
        @JsonKey(
            value = "pre_recorded_is_replay_video",
            alternate = ["preRecordedIsReplayVideo"]
        ) var pre_recorded_is_replay_video: Int? = null,
        @JsonKey(
            value = "real_file_name",
            alternate = ["realFileName"]
        ) var real_file_name: String? = null,
        @JsonKey(
            value = "registration_end_time_milli",
            alternate = ["registrationEndTimeMilli"]
        ) var registration_end_time_milli: String? = null,
        @JsonKey(
            value = "registration_limit",
            alternate = ["registrationLimit"]
        ) var registration_limit: Any? = null,
        @JsonKey(
            value = "registration_start_time_milli",
            alternate = ["registrationStartTimeMilli"]
        ) var registration_start_time_milli: String? = null,
        @JsonKey(
            value = "registration_status",
            alternate = ["registrationStatus"]
        ) var registration_status: String? = null,
        @JsonKey(
            value = "restricted_to_groups",
            alternate = ["restrictedToGroups"]
        ) var restricted_to_groups: Any? = null,
        @JsonKey(
            value = "rtmp_source_id",
            alternate = ["rtmpSourceId"]
        ) var rtmp_source_id: Any? = null,
        @JsonKey(value = "rtmp_url", alternate = ["rtmpUrl"]) var rtmp_url: String? = null,
        @JsonKey("speakers") var speakers: List<Speaker>? = null,
        @JsonKey(
            value = "start_time_milli",
            alternate = ["startTimeMilli"]
        ) var start_time_milli: String? = null,
        @JsonKey(value = "stream_key", alternate = ["streamKey"]) var stream_key: String? = null,
        @JsonKey(value = "stream_link", alternate = ["streamLink"]) var stream_link: String? = null,
        @JsonKey(
            value = "stream_recording_link",
            alternate = ["streamRecordingLink"]
        ) var stream_recording_link: String? = null,
        @JsonKey(
            value = "stream_type_id",
            alternate = ["streamTypeId"]
        ) var stream_type_id: Int? = null,
        @JsonKey("tags") var tags: String? = null,
        @JsonKey("title") var title: String? = null,
        @JsonKey(value = "track_name", alternate = ["trackName"]) var track_name: String? = null,
        @JsonKey("type") var type: Int? = null,
        @JsonKey(
            value = "update_time_milli",
            alternate = ["updateTimeMilli"]
        ) var update_time_milli: Long? = null,
        @JsonKey(
            value = "webinar_host_id",
            alternate = ["webinarHostId"]
        ) var webinar_host_id: String? = null,
        @JsonKey(value = "webinar_id", alternate = ["webinarId"]) var webinar_id: Any? = null,
        @JsonKey(value = "registration_count", alternate = ["registrationCount"]) var registration_count: Int? = 0,
        @JsonKey("custom_iframe_btn_label")
        val customIframeBtnLabel: String? = null,
        @JsonKey("preRecordedMuxUploadStatus")
        val preRecordedMuxUploadStatus: Int? = null,
        @JsonKey("is_custom_iframe")
        val isCustomIframe: Int? = null,
        @JsonKey("videoEmbedIFrame")
        val videoEmbedIFrame: String? = null,
        @JsonKey("custom_iframe_code")
        val customIframeCode: String? = null,
        @JsonKey("userRating")
        val userRating: Int? = null,
        @JsonKey("isModerateQna")
        val isModerateQna: Int? = null,
        @JsonKey("name")
        val name: String? = null, @JsonKey("userSpeakerId")
        var user_speaker_id: Int? = null,
        @JsonKey("isOnsiteCheckinEnabled")
        val isOnsiteCheckinEnabled: String? = "0",
) : Serializable
