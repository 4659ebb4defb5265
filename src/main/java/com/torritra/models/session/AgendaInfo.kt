package com.torritra.models.session

import java.io.Serializable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName as b_2

/**
 * A session's details, as the agenda payload sends them and as the AgendaInfo table keeps them:
 * one column a field, the iframe, interpretation and credit settings flattened under their prefix.
 */
@Entity(tableName = "AgendaInfo")
data class AgendaInfo(
    @PrimaryKey
    @b_2("id")
    val id: Int? = null,
    @b_2("playerTypeId")
    val playerTypeId: String? = null,
    @b_2("isSelfHosted")
    val isSelfHosted: String? = null,
    @b_2("isInMySchedule")
    var isInMySchedule: String? = null,
    @b_2("streamTypeId")
    val streamTypeId: Int? = null,
    @b_2("meetingId")
    val meetingId: String? = null,
    @b_2("isLetUnregister")
    val isLetUnregister: String? = null,
    @b_2("playerMetaTypeId")
    val playerMetaTypeId: String? = null,
    @b_2("isStream")
    val isStream: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("isRegistrationStatusOpen")
    val isRegistrationStatusOpen: Int? = null,
    @b_2("agendaTrackId")
    val agendaTrackId: String? = null,
    @b_2("isAttendeeRegistration")
    val isAttendeeRegistration: String? = null,
    @b_2("preRecordedIsReplayVideo")
    val preRecordedIsReplayVideo: String? = null,
    @b_2("atPosition")
    val atPosition: String? = null,
    @b_2("endTimeMilli")
    val endTimeMilli: String? = null,
    @b_2("registrationStartTimeMilli")
    val registrationStartTimeMilli: String? = null,
    @b_2("startTimeMilli")
    val startTimeMilli: String? = null,
    @b_2("hostingProperties")
    val hostingProperties: String? = null,
    @b_2("webinarHostId")
    val webinarHostId: Int? = null,
    @b_2("trackName")
    val trackName: String? = null,
    @b_2("registrationLimit")
    val registrationLimit: String? = null,
    @b_2("registrationCount")
    val registrationCount: String? = null,
    @b_2("streamLink")
    val streamLink: String? = null,
    @b_2("isWaitlistAfterLimit")
    val isWaitlistAfterLimit: String? = null,
    @b_2("userRating")
    val userRating: String? = null,
    @b_2("tags")
    val tags: String? = null,
    @b_2("registrationEndTimeMilli")
    val registrationEndTimeMilli: String? = null,
    @b_2("isWaitlistRegistration")
    val isWaitlistRegistration: String? = null,
    @b_2("isFeatured")
    val isFeatured: String? = null,
    @b_2("streamRecordingLink")
    val streamRecordingLink: String? = null,
    @b_2("agendaImage")
    val agendaImage: String? = null,
    @b_2("fileName")
    val fileName: String? = null,
    @b_2("isRestricted")
    val isRestricted: Int? = null,
    @b_2("isModerateQna")
    val isModerateQna: Int? = null,
    @b_2("customIframeBtnLabel")
    val customIframeBtnLabel: String? = null,
    @b_2("multipleFile")
    val multipleFile: List<MultipleFileItem>? = null,
    @b_2("preRecordedMuxUploadStatus")
    val preRecordedMuxUploadStatus: Int? = null,
    @b_2("isRating")
    val isRating: Int? = null,
    @b_2("isLanguageInterpretation")
    val isLanguageInterpretation: Int? = null,
    @b_2("interpretationServiceTokenLink")
    val interpretationServiceTokenLink: String? = null,
    @b_2("isCustomIframe")
    val isCustomIframe: Int? = null,
    @b_2("videoEmbedIFrame")
    val videoEmbedIFrame: String? = null,
    @b_2("customIframeCode")
    val customIframeCode: String? = null,
    @b_2("appVimeoId")
    val appVimeoId: String? = null,
    @b_2("realFileName")
    val realFileName: String? = null,
    @b_2("preRecordedLiveM3u8Link")
    val preRecordedLiveM3u8Link: String? = null,
    @b_2("webinarId")
    val webinarId: String? = null,
    @b_2("isChatTagging")
    var isChatTagging: Int? = null,
    @b_2("location")
    val location: String? = null,
    @b_2("type")
    var type: String? = null,
    @b_2("isCepEnabled")
    val isCepEnabled: Int? = null,
    @b_2("isEngagementOptionAvailable")
    var isEngagementOptionAvailable: Boolean = false,
    @Embedded(prefix = "customIframeInfo")
    @b_2("customIframeInfo")
    val customIframeInfo: CustomIframeInfo? = null,
    @Embedded(prefix = "interpretationInfo")
    @b_2("interpretationInfo")
    val interpretationInfo: InterpretationInfo? = null,
    @Embedded(prefix = "cepEligibilityData")
    @b_2("cepEligibilityData")
    val cepEligibilityData: CepEligibilityData? = null
) : Serializable {
    /** The session as the agenda rows hand it on, under their names; the flags it has no column for are dropped. */
    constructor(
        agendaId: Int?, agendaTypeName: String?, isSelfHosted: String?, isInMySchedule: String?, agendaTypeId: Int?,
        meetingId: String?, letUnregister: String?, eventIdentifier: String?, isStream: String?, agendaDesc: String?,
        isFull: Int?, agendaTrackId: String?, isAttendeeLogin: String?, isReplay: String?, replayLink: String?,
        endTime: String?, regStartTime: String?, startTime: String?, hostingProperties: String?,
        agendaTrackName: String?, isPreRecorded: Int, regLimit: String?, regCount: String?, controlLink: String?,
        isWaitlistEnabled: String?, isWidGetEnabled: String?, agendaTagIds: String?, regEndTime: String?,
        isWaitListRegistration: String?, isAttendeeRegistration: String?, streamRecordingLink: String?,
        agendaImage: String?, fileName: String?, isBriefcase: Int, moderateQna: Int?, customIframeBtnLabel: String?,
        multipleFile: List<MultipleFileItem>?, preRecordedMuxUploadStatus: Int?, isRating: Int?, location: String?,
        agendaTypeCode: String?,
    ) : this(
        id = agendaId, playerTypeId = agendaTypeName, isSelfHosted = isSelfHosted, isInMySchedule = isInMySchedule,
        streamTypeId = agendaTypeId, meetingId = meetingId, isLetUnregister = letUnregister,
        playerMetaTypeId = eventIdentifier, isStream = isStream, description = agendaDesc,
        isRegistrationStatusOpen = isFull, agendaTrackId = agendaTrackId, isAttendeeRegistration = isAttendeeLogin,
        preRecordedIsReplayVideo = isReplay, endTimeMilli = endTime, registrationStartTimeMilli = regStartTime,
        startTimeMilli = startTime, hostingProperties = hostingProperties, trackName = agendaTrackName,
        registrationLimit = regLimit, registrationCount = regCount, streamLink = controlLink,
        isWaitlistAfterLimit = isWaitlistEnabled, tags = agendaTagIds, registrationEndTimeMilli = regEndTime,
        isWaitlistRegistration = isWaitListRegistration, streamRecordingLink = streamRecordingLink,
        agendaImage = agendaImage, fileName = fileName, isModerateQna = moderateQna,
        customIframeBtnLabel = customIframeBtnLabel, multipleFile = multipleFile,
        preRecordedMuxUploadStatus = preRecordedMuxUploadStatus, isRating = isRating, location = location,
        type = agendaTypeCode,
    )
}
