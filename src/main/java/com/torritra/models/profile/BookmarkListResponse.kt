/*
 * Holds one page of bookmarked attendees, exhibitors and speakers plus a page count, read from
 * JSON through Gson key names and passed between Android components as a Parcelable. writeToParcel
 * lays each field down in a fixed order, with an int flag before every nullable value.
 * Creator.createFromParcel reads that same sequence back, so the two methods must change together.
 * CREATOR is the static entry point the platform uses to rebuild instances.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookmarkListResponse(
    @field:SerializedName("attendee")
    val attendee: List<AttendeeItem?>? = null,
    @field:SerializedName("exhibitor")
    val exhibitor: List<ExhibitorItem?>? = null,
    @field:SerializedName("speaker")
    val speaker: List<SpeakerItem?>? = null,
    @field:SerializedName("totalPages")
    val totalPages: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two responses are equal when all four properties match; the lists are compared element by
     * element, and a null entry matches only a null entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkListResponse) return false

        if (this.attendee != other.attendee) return false
        if (this.exhibitor != other.exhibitor) return false
        if (this.speaker != other.speaker) return false
        if (this.totalPages != other.totalPages) return false

        return true
    }

    /**
     * Folds the four hashes with a multiplier of 31 and uses 0 for null, so equal objects hash
     * alike; with only totalPages = 5 set, each step before it yields 0 and the result is 0*31+5 =
     * 5.
     */
    override fun hashCode(): Int {
        var result: Int = 0
        result = result * 31 + (attendee?.hashCode() ?: 0)
        result = result * 31 + (exhibitor?.hashCode() ?: 0)
        result = result * 31 + (speaker?.hashCode() ?: 0)
        result = result * 31 + (totalPages?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        val data = buildString {
            append("BookmarkListResponse")
            append("(")
            append("attendee=$attendee")
            append(", exhibitor=$exhibitor")
            append(", speaker=$speaker")
            append(", totalPages=$totalPages")
            append(")")
        }

        return data
    }

    /**
     * Each list is written as a presence flag (1 or 0), then its size, then a flag for every
     * element followed by that element's own data; for example attendee = [a, null] yields 1, 2,
     * 1, a's data, 0, and a null exhibitor yields just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.attendee != null) {
            dest.writeInt(1)
            dest.writeInt(this.attendee.size)

            this.attendee.forEach { element ->
                if (element != null) {
                    dest.writeInt(1)

                    element.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }

        if (this.exhibitor != null) {
            dest.writeInt(1)
            dest.writeInt(this.exhibitor.size)

            this.exhibitor.forEach { element ->
                if (element != null) {
                    dest.writeInt(1)

                    element.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }

        if (this.speaker != null) {
            dest.writeInt(1)
            dest.writeInt(this.speaker.size)

            this.speaker.forEach { element ->
                if (element != null) {
                    dest.writeInt(1)

                    element.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }

        // A null page count becomes a single 0, while a set count is written as 1 followed by the
        // value, so null is never confused with 0.
        if (this.totalPages != null) {
            dest.writeInt(1)
            dest.writeInt(this.totalPages)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<BookmarkListResponse> {

        /**
         * Reads values in exactly the order writeToParcel wrote them; one read out of step would
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): BookmarkListResponse {
            // A non-zero flag means the list was present and its size follows; zero means the list
            // was null and nothing more was written for it.
            val attendee = if (parcel.readInt() != 0) {
                val size = parcel.readInt()

                // Each element's own flag chooses between rebuilding it through
                // AttendeeItem.CREATOR and keeping a null slot, so the list length and the
                // positions of nulls survive the round trip.
                ArrayList<AttendeeItem?>(size).apply {
                    repeat(size) {
                        val data = if (parcel.readInt() != 0) {
                            AttendeeItem.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }

                        this.add(data)
                    }
                }
            } else {
                null
            }

            val exhibitor = if (parcel.readInt() != 0) {
                val size = parcel.readInt()

                ArrayList<ExhibitorItem?>(size).apply {
                    repeat(size) {
                        val data = if (parcel.readInt() != 0) {
                            ExhibitorItem.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }

                        this.add(data)
                    }
                }
            } else {
                null
            }

            val speaker = if (parcel.readInt() != 0) {
                val size = parcel.readInt()

                ArrayList<SpeakerItem?>(size).apply {
                    repeat(size) {
                        val data = if (parcel.readInt() != 0) {
                            SpeakerItem.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }

                        this.add(data)
                    }
                }
            } else {
                null
            }

            val totalPages = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            return BookmarkListResponse(
                attendee,
                exhibitor,
                speaker,
                totalPages
            )
        }

        override fun newArray(size: Int): Array<BookmarkListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkListResponse> = Creator()
    }
}
