/*
 * Lists members as attendee rows with name, caption, avatar and action buttons, and reports taps
 * to an OnUserMeetActionListener. Each bind builds the display name and caption from the member's
 * fields and loads a profile picture or an initial. It hides the action area for the member whose
 * userId matches the stored logged-in id. It shows the message and meeting buttons according to
 * AppHelper.getGroupEnableStatus for the member's groups. updateBookmarkButton styles the bookmark
 * button from isBookmark. Every tap goes to actionListener.onAction with a type string: "avatar",
 * "meet", "message" or "bookmark".
 */
package belvavia

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendeeActionBinding
import app.util.AppConstants
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.utils.GlideHelper

class UserMeetAdapter(
    val userMeets: java.util.ArrayList<MembersItem>,
    val context: Context,
    val activity: Activity,
    var actionListener: OnUserMeetActionListener,
    appConstants: AppConstants,
    private val navigateCallResponse: NavigateCallResponse?,
    var meetingType: Int,
    var exhibitorName: String,
    var exhibitorCategory: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            AttendeeActionBinding.inflate(LayoutInflater.from(parent.context))
        return UserMeetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return userMeets.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates UserMeetViewHolder.
        val userMeetViewHolder = holder as UserMeetViewHolder

        // The name is built piece by piece. For first "Ann" and last "Lee" it is "Ann Lee". With
        // only a last name it becomes " Lee", with a leading space.
        var name = ""
        if (!userMeets[position].firstName.isNullOrEmpty()) {
            name += userMeets[position].firstName.toString()
        }
        if (!userMeets[position].lastName.isNullOrEmpty()) {
            name += " " + userMeets[position].lastName
        }
        userMeetViewHolder.binding?.bodyText?.setText(name)

        userMeetViewHolder.binding?.avatarImage?.setOnClickListener {
            // This listener uses the position captured at bind time, not the holder's current
            // adapterPosition.
            actionListener.onAction(position, "avatar", false)
        }

        // The caption is hidden when both values are missing or empty
        if (userMeets[position].designation.isNullOrEmpty() && userMeets[position].organisationName.isNullOrEmpty()) {
            userMeetViewHolder.binding?.captionText?.visibility = View.GONE
        } else {
            userMeetViewHolder.binding?.captionText?.visibility = View.VISIBLE
        }

        // With both designation "Lead" and organisation "Org" present, the caption is "Lead <AT>
        // Org", trimmed. With only one present, that value is shown alone. With neither, the text
        // is left as is, but the caption is already GONE.
        if (userMeets[position].designation?.isNotEmpty() == true
            && userMeets[position].organisationName?.isNotEmpty() == true
        ) {
            userMeetViewHolder.binding?.captionText?.text =
                (
                    userMeets[position].designation + " "
                        + context.resources.getString(R.string.AT) + " " + userMeets[position].organisationName
                ).trim()
        } else if (userMeets[position].organisationName?.isNotEmpty() == true) {
            userMeetViewHolder.binding?.captionText?.text =
                userMeets[position].organisationName?.trim()
        } else if (userMeets[position].designation?.isNotEmpty() == true) {
            userMeetViewHolder.binding?.captionText?.text =
                userMeets[position].designation?.trim()
        }

        // The initial is used as the avatar fallback. It stays empty when firstName is null or
        // empty.
        var tempInitial = ""
        if (userMeets[position].firstName != null && userMeets[position].firstName!!.isNotEmpty()) {
            tempInitial = AppHelper.getInitial(userMeets[position].firstName!!)
        }

        var urlImage = ""
        // A member without profilePictures keeps urlImage empty.
        if (userMeets[position].profilePictures?.orignal != null
            && userMeets[position].profilePictures?.orignal?.isNotEmpty() == true
        ) {
            urlImage =
                Store.cdnUrl + "profile/" + userMeets[position].profilePictures?.orignal
        }

        // The comparison is case-sensitive. If AppPrefs.getInstance returns null, equals gets null
        // and is false, so rightContainer stays visible. If the pref is absent, the default ""
        // only matches an empty userId.
        if (userMeets[position].userId != null && userMeets[position].userId.equals(
                AppPrefs.getInstance(context)?.getString("LoggedInUSerMongoId", ""),
                false
            )
        ) {
            userMeetViewHolder.binding!!.rightContainer.visibility = View.GONE
        } else {
            userMeetViewHolder.binding!!.rightContainer.visibility = View.VISIBLE
        }

        // A null isBookmark is treated the same as false.
        if (userMeets[position].isBookmark == true) {
            updateBookmarkButton(true, userMeetViewHolder.binding?.primaryButton)
        } else {
            updateBookmarkButton(false, userMeetViewHolder.binding?.primaryButton)
        }

        // An empty urlImage is still passed, along with the initial and leftContainer as
        // background, so GlideHelper decides what to show.
        GlideHelper.loadImageWithBackground(userMeetViewHolder.binding!!.avatarImage, context, urlImage, backgroundView = userMeetViewHolder.binding!!.leftContainer, alphabet = tempInitial)

        // The third argument, 1 here and 3 below, selects which group status is checked. A result
        // of 0 hides the matching button further down.
        val isMessageEnabled = AppHelper.getGroupEnableStatus(
            navigateCallResponse,
            userMeets[position].groups?.filterNotNull(),
            1
        )
        val isMeetingEnabled = AppHelper.getGroupEnableStatus(
            navigateCallResponse,
            userMeets[position].groups?.filterNotNull(),
            3
        )
        // Each button is hidden or shown again on every bind, so a recycled row reflects the
        // current member.
        if (isMeetingEnabled == 0) {
            userMeetViewHolder.binding!!.rightButton.visibility = View.GONE
        } else {
            userMeetViewHolder.binding!!.rightButton.visibility = View.VISIBLE
        }
        if (isMessageEnabled == 0) {
            userMeetViewHolder.binding!!.leftButton.visibility = View.GONE
        } else {
            userMeetViewHolder.binding!!.leftButton.visibility = View.VISIBLE
        }

        // meet and bookmark report the position captured at bind time. message reads
        // adapterPosition when tapped, so after items shift they can report different indices.
        userMeetViewHolder.binding!!.rightButton.setOnClickListener {
            actionListener.onAction(position, "meet", false)
        }

        userMeetViewHolder.binding?.leftButton?.setOnClickListener {
            actionListener.onAction(userMeetViewHolder.adapterPosition, "message", false)
        }

        userMeetViewHolder.binding?.primaryButton?.setOnClickListener {
            actionListener.onAction(position, "bookmark", false)
        }
    }

    /**
     * The type string tells the receiver which control was tapped. isBookmark is false from every
     * call in onBindViewHolder.
     */
    interface OnUserMeetActionListener {
        fun onAction(position: Int, type: String, isBookmark: Boolean)
        /**
         * The default ignores userId and forwards as a "bookmark" action with the given
         * isBookmark.
         */
        fun onBookmarkAction(position: Int, userId: String, isBookmark: Boolean) = onAction(position, "bookmark", isBookmark)
    }

    inner class UserMeetViewHolder(var binding: AttendeeActionBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Bookmarked gives variant 0 with the TERTIARY_FONT_COLOR tint. Not bookmarked gives variant 2
     * with the ACCENT_COLOR tint. The background and border colours are ACCENT_COLOR in both
     * cases. A null button makes every call a no-op.
     */
    fun updateBookmarkButton(isBookmark: Boolean, button: HDSCustomThemeButton?) {
        // Button style variant: 0 when bookmarked, 2 otherwise
        val variant =
            if (isBookmark) 0 else 2
        val themeColor =
            if (isBookmark) context.getString(R.string.TERTIARY_FONT_COLOR) else context.getString(
                R.string.ACCENT_COLOR
            )

        button?.setButtonBgAndBorder(
            variant,
            context.getString(R.string.ACCENT_COLOR),
            context.getString(R.string.ACCENT_COLOR)
        )

        button?.setDrawableTintColor(themeColor)
    }
}
