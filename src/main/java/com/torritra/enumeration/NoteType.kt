package com.torritra.enumeration

/** What a note is about. */
enum class NoteType { AGENDA, SPEAKER, ATTENDEE }
