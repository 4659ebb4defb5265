/*
 * Holds the session enums as nested types of a class with no members of its own. Enums that take a
 * constructor value keep a code apart from the constant name; PlayerTypeId holds it as a String
 * and StreamTypeId as an Int, and both give 4 for IBM.
 */
package com.torritra.enumeration

/** The kinds of session, their streams and players, and what a session row can ask for; the names are the server's values. */
class SessionEnum {

    /** How the user takes part: joins it live, watches the recording, or attends in person. */
    enum class SessionType { JOIN, WATCH, INPERSON }

    /**
     * The constant names themselves identify the stream types, so valueOf needs VIDE_META_LINK
     * spelled exactly as written.
     */
    enum class SessionLiveStreamVideoType { PRE_RECORD, YOUTUBE, VIMEO, M3U8, EPITOME, IBM_URL, VIDEO_META_IFRAME, VIDE_META_LINK }

    enum class SessionInteractionClickAction { REGISTER, UNREGISTER, ADD_TO_MYSCHEDULE, REMOVE_FROM_MYSCHEDULE, SESSION_ADD_NOTE, SESSION_GET_NOTE }

    /** is_self_hosted of a session: "0" streams through the platform, the others through the named host. */
    enum class SessionSelfHostType(val value: String) { YOUTUBE_VIMEO("1"), ZOOM_WEBINAR("3"), MUX("4") }

    /** player_type_id: "1" self hosted, "2" Epitome, "3" Azure media, IBM. */
    enum class PlayerTypeId(val id: String) { IBM("4") }

    /**
     * The Int counterpart of PlayerTypeId.IBM, for fields that carry the id as a number.
     */
    enum class StreamTypeId(val id: Int) { IBM(4) }

    /** player_meta_type_id: "1" a stream link, "2" player meta data shown in an iframe. */
    enum class PlayerMetaTypeId(val id: String) { STREAM_LINK("1"), PLAYER_META_DATA("2") }

    enum class FileActionType { ADD, REMOVE }
}
