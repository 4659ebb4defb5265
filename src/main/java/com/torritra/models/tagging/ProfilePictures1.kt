/*
 * Has the same three fields as ProfilePictures, but is Parcelable so it can travel in a Bundle or
 * Intent.
 */
package com.torritra.models.tagging

import android.os.Parcelable

@kotlinx.android.parcel.Parcelize
data class ProfilePictures1(
    var original: String?,
    var orignal: String?,
    var thumb: String?
):Parcelable
