/*
 * Holds one agenda entry and lets Android carry it between components by writing its fields to a
 * Parcel and rebuilding it from one. writeToParcel and createFromParcel must walk the fields in
 * the same order. Each nullable Int goes as a presence flag plus its value, the strings go
 * directly, and the date goes through Java serialization.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Agenda(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("organiser_id")
        val organiserId: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("start_time")
        val start_time: String? = null,

        @SerializedName("end_time")
        val end_time: String? = null,

        @SerializedName("start_time_milli")
        val start_time_milli: String? = null,

        @SerializedName("end_time_milli")
        val end_time_milli: String? = null,

        @SerializedName("agenda_date")
        val agenda_date: Date? = null,

        @SerializedName("event_id")
        val event_id: Int? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A nullable Int is written as 1 then the value, or as a lone 0 when it is null. For
            // example, id = 7 writes 1, 7 and id = null writes 0, which is how the reader knows
            // whether a second readInt follows.
            id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            organiserId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(name)
            writeString(start_time)
            writeString(end_time)
            writeString(start_time_milli)
            writeString(end_time_milli)
            // writeSerializable accepts null, and createFromParcel casts the result back to Date?,
            // so a missing date survives the round trip as null.
            writeSerializable(agenda_date)
            event_id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        }
    }

    /**
     * Returning 0 says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Agenda> {
        /**
         * Arguments are evaluated left to right, so each flag is read before its value and the
         * reads stay aligned with writeToParcel's order. Reordering either side shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): Agenda {
            return Agenda(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Agenda?> {
            return arrayOfNulls(size)
        }
    }
}
