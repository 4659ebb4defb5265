package com.torritra.enumeration

/** The content type sent with a signed-URL upload. */
enum class MediaContentType { Photo, video }
