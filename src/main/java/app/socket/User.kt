/*
 * User record mapped by Gson; its JSON keys mix camelCase ("firstName") and snake_case
 * ("user_id"), and the Kotlin id property maps to "_id".
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class User(

    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("profilePictures") val profilePictures: ProfilePictures? = null,
    @SerializedName("organisation_name") val organisationName: String? = null,
    @SerializedName("designation") val designation: String? = null,
    @SerializedName("_id") val id: String? = null
) {
    /**
     * For callers without picture data: it passes null for profilePictures, and id keeps its null
     * default.
     */
    constructor(firstName: String?, lastName: String?, userId: String?, organisationName: String?, designation: String?) :
        this(firstName, lastName, userId, null, organisationName, designation)
}
