package app.socket

/**
 * The data of a socket message (chat, Q&A, poll, room and lounge events): the same shape as jh.Data.
 */
typealias ChatEventData = jh.Data
