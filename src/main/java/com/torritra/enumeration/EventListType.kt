package com.torritra.enumeration

/** The filter chips of the event list. */
enum class EventListType { ALL, ONGOING, UPCOMING, ENDED }
