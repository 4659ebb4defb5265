package com.torritra.enumeration

/** The kinds of post in the event feed. */
enum class FeedType { DISCUSSION, PHOTO, VIDEO, LINKS, POLLS, INTRO }
