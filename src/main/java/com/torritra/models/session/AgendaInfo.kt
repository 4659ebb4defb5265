package com.torritra.models.session

import java.io.Serializable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A session's details, as the agenda payload sends them and as the AgendaInfo table keeps them:
 * one column a field, the iframe, interpretation and credit settings flattened under their prefix.
 */
@Entity(tableName = "AgendaInfo")
data class AgendaInfo(
    @PrimaryKey
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("playerTypeId")
    val playerTypeId: String? = null,
    @SerializedName("isSelfHosted")
    val isSelfHosted: String? = null,
    @SerializedName("isInMySchedule")
    var isInMySchedule: String? = null,
    @SerializedName("streamTypeId")
    val streamTypeId: Int? = null,
    @SerializedName("meetingId")
    val meetingId: String? = null,
    @SerializedName("isLetUnregister")
    val isLetUnregister: String? = null,
    @SerializedName("playerMetaTypeId")
    val playerMetaTypeId: String? = null,
    @SerializedName("isStream")
    val isStream: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("isRegistrationStatusOpen")
    val isRegistrationStatusOpen: Int? = null,
    @SerializedName("agendaTrackId")
    val agendaTrackId: String? = null,
    @SerializedName("isAttendeeRegistration")
    val isAttendeeRegistration: String? = null,
    @SerializedName("preRecordedIsReplayVideo")
    val preRecordedIsReplayVideo: String? = null,
    @SerializedName("atPosition")
    val atPosition: String? = null,
    @SerializedName("endTimeMilli")
    val endTimeMilli: String? = null,
    @SerializedName("registrationStartTimeMilli")
    val registrationStartTimeMilli: String? = null,
    @SerializedName("startTimeMilli")
    val startTimeMilli: String? = null,
    @SerializedName("hostingProperties")
    val hostingProperties: String? = null,
    @SerializedName("webinarHostId")
    val webinarHostId: Int? = null,
    @SerializedName("trackName")
    val trackName: String? = null,
    @SerializedName("registrationLimit")
    val registrationLimit: String? = null,
    @SerializedName("registrationCount")
    val registrationCount: String? = null,
    @SerializedName("streamLink")
    val streamLink: String? = null,
    @SerializedName("isWaitlistAfterLimit")
    val isWaitlistAfterLimit: String? = null,
    @SerializedName("userRating")
    val userRating: String? = null,
    @SerializedName("tags")
    val tags: String? = null,
    @SerializedName("registrationEndTimeMilli")
    val registrationEndTimeMilli: String? = null,
    @SerializedName("isWaitlistRegistration")
    val isWaitlistRegistration: String? = null,
    @SerializedName("isFeatured")
    val isFeatured: String? = null,
    @SerializedName("streamRecordingLink")
    val streamRecordingLink: String? = null,
    @SerializedName("agendaImage")
    val agendaImage: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("isRestricted")
    val isRestricted: Int? = null,
    @SerializedName("isModerateQna")
    val isModerateQna: Int? = null,
    @SerializedName("customIframeBtnLabel")
    val customIframeBtnLabel: String? = null,
    @SerializedName("multipleFile")
    val multipleFile: List<MultipleFileItem>? = null,
    @SerializedName("preRecordedMuxUploadStatus")
    val preRecordedMuxUploadStatus: Int? = null,
    @SerializedName("isRating")
    val isRating: Int? = null,
    @SerializedName("isLanguageInterpretation")
    val isLanguageInterpretation: Int? = null,
    @SerializedName("interpretationServiceTokenLink")
    val interpretationServiceTokenLink: String? = null,
    @SerializedName("isCustomIframe")
    val isCustomIframe: Int? = null,
    @SerializedName("videoEmbedIFrame")
    val videoEmbedIFrame: String? = null,
    @SerializedName("customIframeCode")
    val customIframeCode: String? = null,
    @SerializedName("appVimeoId")
    val appVimeoId: String? = null,
    @SerializedName("realFileName")
    val realFileName: String? = null,
    @SerializedName("preRecordedLiveM3u8Link")
    val preRecordedLiveM3u8Link: String? = null,
    @SerializedName("webinarId")
    val webinarId: String? = null,
    @SerializedName("isChatTagging")
    var isChatTagging: Int? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("isCepEnabled")
    val isCepEnabled: Int? = null,
    @SerializedName("isEngagementOptionAvailable")
    var isEngagementOptionAvailable: Boolean = false,
    @Embedded(prefix = "customIframeInfo")
    @SerializedName("customIframeInfo")
    val customIframeInfo: CustomIframeInfo? = null,
    @Embedded(prefix = "interpretationInfo")
    @SerializedName("interpretationInfo")
    val interpretationInfo: InterpretationInfo? = null,
    @Embedded(prefix = "cepEligibilityData")
    @SerializedName("cepEligibilityData")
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
