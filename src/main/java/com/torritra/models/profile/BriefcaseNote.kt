/*
 * Carries one note record that Gson fills from JSON by the serialized key names and that can be
 * flattened into an Android Parcel. writeToParcel emits the fields in declaration order, and the
 * nested Creator reads them back in that same order, so the two sequences must be changed
 * together. Strings go through writeString directly. Each nullable number or nested object is
 * preceded by an int flag, 0 for null and 1 for present, so the reader knows whether a value
 * follows.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BriefcaseNote(
    @field:SerializedName("note_type")
    val noteType: String? = null,
    @field:SerializedName("notes")
    val notes: String? = null,
    @field:SerializedName("localCreatedAt")
    val localCreatedAt: Long? = null,
    @field:SerializedName("event_id")
    val eventId: Int? = null,
    @field:SerializedName("organiser_id")
    val organiserId: Int? = null,
    @field:SerializedName("_id")
    val id: String? = null,
    @field:SerializedName("user")
    val user: String? = null,
    @field:SerializedName("noted_id")
    val notedId: String? = null,
    @field:SerializedName("speaker")
    val speaker: Speaker? = null,
    @field:SerializedName("agenda")
    val agenda: Agenda? = null,
    @field:SerializedName("target")
    val target: Target? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android's
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BriefcaseNote> = Creator()
    }

    class Creator : Parcelable.Creator<BriefcaseNote> {
        /**
         * Each argument is read in writeToParcel's order, and a flag of 0 yields null without
         * consuming a value. For example, eventId null is written as just 0, while eventId 42 is
         * written as 1 then 42.
         */
        override fun createFromParcel(`in`: Parcel) = BriefcaseNote(
            `in`.readString(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readLong(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else Speaker.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else Agenda.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else Target.CREATOR.createFromParcel(`in`)
        )

        override fun newArray(size: Int): Array<BriefcaseNote?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags:Int) {
        
        out.writeString(noteType)
        out.writeString(notes)
        if (localCreatedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(localCreatedAt)
        }
        if (eventId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventId)
        }
        if (organiserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(organiserId)
        }
        out.writeString(id)
        out.writeString(user)
        out.writeString(notedId)
        if (speaker == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object appends its own fields after the flag, and Speaker.CREATOR in
            // createFromParcel reads those same fields back at this position.
            speaker.writeToParcel(out, flags)
        }
        if (agenda == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            agenda.writeToParcel(out, flags)
        }
        if (target == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            target.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
