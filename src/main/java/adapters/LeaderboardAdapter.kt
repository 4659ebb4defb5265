/*
 * A RecyclerView adapter that shows leaderboard rows from one item layout in two modes. The mode
 * depends on whether fragmentName equals the simple name of ReceptionFragment. In Reception mode
 * the bottom header layout is shown and the rank counts from one. Each row gets a gradient from
 * the user's colour to the theme primary, and a trailing row for the current user is added unless
 * showCurrentUserRow is set. In the other mode the top layout is shown, ranks count from four, and
 * rows get a card background and a fixed app colour. Data arrives through addUsers; getItemCount,
 * onBindViewHolder and bind all reread users, currentUser and itemCount, so they must stay in
 * agreement.
 */
package adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import com.torritra.hdscomponents.util.HelperFunctionality
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.Menus
import com.torritra.models.leaderboard.CurrentUser
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.utils.GlideHelper
import app.databinding.ProfileHeaderBinding5 as LeaderboardListItemBinding
import app.torritra.callbacks.CommonHelpers
import ui.ReceptionFragment
import app.util2.AppHelper
import app.util2.AppPrefs

class LeaderboardAdapter @JvmOverloads constructor(
    val fragmentName: String,
    val activity: FragmentActivity,
    val showCurrentUserRow: Boolean = false
) : RecyclerView.Adapter<LeaderboardAdapter.ViewHolder>() {

    /**
     * Filled only by appending in addUsers. The adapter position indexes it directly, so list
     * order is the displayed rank order.
     */
    val users = ArrayList<LeaderBoardUsersItem>()
    /**
     * Starts as an empty CurrentUser. addUsers replaces it only with a non-null value, so it
     * becomes null only through direct assignment.
     */
    var currentUser: CurrentUser? = CurrentUser()
    val menus: List<Menus?> = emptyList()

    override fun getItemCount(): Int {
        // In Reception mode without showCurrentUserRow, one extra slot is reserved for the current
        // user. For example, 5 users give 6 rows, and position 5 is the current-user row.
        return if (fragmentName == ReceptionFragment::class.java.simpleName && !showCurrentUserRow) {
            users.size + 1
        } else {
            users.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (fragmentName == ReceptionFragment::class.java.simpleName) {
            // The last slot has no entry in users, so null is passed and bind reads currentUser
            // instead. With an empty list, itemCount is 1 and position 0 is that row.
            if (position == itemCount - 1 && !showCurrentUserRow) {
                holder.bind(null)
            } else {
                holder.bind(users[position])
            }
        } else {
            // In the other mode the card background is rebuilt on every bind from the
            // PRIMARY_COLOR and STATE_STROKE_80 theme colours and the _8sdp and _1sdp dimensions.
            holder.binding?.headerCardLayout?.let {
                it.background = HelperFunctionality.getCornerDrawable(
                    HDSThemeColorHelper.getColorByKey(activity, activity.getString(R.string.PRIMARY_COLOR)),
                    activity.resources.getDimension(R.dimen._8sdp),
                    activity.resources.getDimension(R.dimen._1sdp).toInt(),
                    HDSThemeColorHelper.getColorByKey(activity, activity.getString(R.string.STATE_STROKE_80)), 0)
            }
            // New layout params are set on each bind, so a recycled view never keeps sizes from
            // elsewhere.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, so the bottom gap is 16 px whatever the screen density.
            params.setMargins(0, 0, 0, 16)
            holder.binding?.headerCardLayout?.layoutParams = params
            holder.bind(users[position])
        }

        holder.itemView.setOnClickListener { }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = LeaderboardListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Appends to the current list and never clears it, so calling it again with the same page adds
     * duplicate rows. A null currentUser keeps the previous one.
     */
    fun addUsers(newUsers: List<LeaderBoardUsersItem?>, currentUser: CurrentUser?) {
        currentUser?.let {
            this.currentUser = it
        }
        // Null entries are dropped before they are added, so every index in users holds a real
        // item.
        users.addAll(newUsers.filterNotNull())
    }

    /**
     * Declared inner so bind can read the adapter's fragmentName, activity, currentUser,
     * showCurrentUserRow and itemCount.
     */
    inner class ViewHolder(binding: LeaderboardListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: LeaderboardListItemBinding? = binding

        fun bind(item: LeaderBoardUsersItem?) {
            // Both header layouts are set on every bind, so a recycled view shows only the one
            // that matches the mode.
            binding?.let { it ->
                if (fragmentName == ReceptionFragment::class.java.simpleName) {
                    it.headerBottomLayout.visibility = View.VISIBLE
                    it.headerTopLayout.visibility = View.GONE
                } else {
                    it.headerBottomLayout.visibility = View.GONE
                    it.headerTopLayout.visibility = View.VISIBLE
                }

                // Stays "0" unless a branch below replaces it with the formatted points.
                var score = "0"

                if (fragmentName == ReceptionFragment::class.java.simpleName) {
                    // Repeats onBindViewHolder's last-slot test using adapterPosition, so both
                    // methods must agree on which row is the current user.
                    if (adapterPosition == itemCount - 1 && !showCurrentUserRow) {
                        currentUser?.let { current ->
                            // Display the current user's data at the last position
                            score = AppHelper.formatInt(AppHelper.instance, current.currentUserScore?.toIntOrNull() ?: 0)
                            // Rank and score arrive as strings; a missing or non-numeric value is
                            // formatted as 0.
                            val rank =
                                AppHelper.formatInt(AppHelper.instance, currentUser?.currentUserRank?.toIntOrNull() ?: 0)
                            it.detailBody.text = rank

                            // When current.user is null, only the rank text changes, and the other
                            // views keep what they showed before.
                            current.user?.let { user ->
                                val name = "${user.firstName} ${user.lastName}".trim() + " (" + activity.resources?.getString(R.string.ME) + ")"
                                // String templates turn a null field into the text "null", which
                                // is not empty and passes the isNotEmpty checks below.
                                val designationText = "${user.designation}"
                                val orgNameText = "${user.organisationName}"
                                // The thumbnail is preferred over the original picture, and an
                                // empty string is passed when neither exists.
                                val avatar = when {
                                    user.profilePictures == null -> ""
                                    user.profilePictures?.thumb != null -> "${user.profilePictures?.thumb}"
                                    user.profilePictures?.orignal != null -> "${user.profilePictures?.orignal}"
                                    else -> ""
                                }
                                val colorString = "${user.dominantColor}"

                                val color: Int
                                // Values shorter than 7 characters fall back to a colour chosen
                                // from the name's initial. A null dominantColor becomes "null",
                                // which is 4 characters, so it also falls back. "#1A2B3C" is
                                // parsed; Color.parseColor throws IllegalArgumentException for a
                                // malformed value of 7 or more characters.
                                if (colorString.isEmpty() || colorString.length < 7) {
                                    val initial = (name.trim { it <= ' ' }[0] + "").uppercase()
                                    color = ContextCompat.getColor(activity, AppHelper.getDominantColorRes(initial))
                                } else {
                                    color = Color.parseColor(colorString)
                                }

                                if (fragmentName == ReceptionFragment::class.java.simpleName) {
                                    setGradientBackground(it.bgView, color, HDSThemeColorHelper.getColorByKey(activity, activity.getString(R.string.PRIMARY_COLOR)))
                                }

                                // Commas are removed from the formatted score, so a formatted
                                // "1,250" is shown as "1250" followed by the PTS string.
                                it.roleBody.text =
                                    score.replace(",", "") + " " + activity.resources.getString(R.string.PTS)
                                it.companyBody.text = name
                                // With both parts present, the caption reads "designation AT
                                // organisation". With one part, only that part is trimmed into the
                                // caption. With neither, it is cleared.
                                if (designationText.isNotEmpty() && orgNameText.isNotEmpty()) {
                                    it.nameCaption.text = StringBuilder().append(designationText).append(' ')
                                        .append(activity.resources.getString(R.string.AT)).append(' ')
                                        .append(orgNameText).toString().trim()
                                } else if (orgNameText.isNotEmpty()) {
                                    CommonHelpers.setTrimmedText(orgNameText, it.nameCaption)
                                } else if (designationText.isNotEmpty()) {
                                    CommonHelpers.setTrimmedText(designationText, it.nameCaption)
                                } else {
                                    it.nameCaption.text = ""
                                }

                                // The placeholder is derived from the name just written to
                                // companyBody, so that text must be set before this call.
                                GlideHelper.loadProfileImage(
                                    it.secondaryAvatar,
                                    it.secondaryAvatar.context,
                                    avatar,
                                    AppHelper.getAvatarPlaceholder(it.companyBody.text.toString().trim())
                                )
                            }
                        }
                    } else {
                        // Normal behavior for other positions
                        var name = ""
                        // These start empty on every bind, so a null item or null user leaves
                        // blank texts instead of those from a recycled row.
                        var designationText = ""
                        var orgNameText = ""
                        var avatar = ""

                        if (item != null) {
                            // A null or empty activityLevel gives "0". A non-numeric one is
                            // formatted as 0.
                            score = item.activityLevel?.takeIf { it.isNotEmpty() }?.let {
                                AppHelper.formatInt(AppHelper.instance, it.toIntOrNull() ?: 0)
                            } ?: "0"

                            // The rank comes from the position, not from the data, so sorting
                            // users changes the ranks shown.
                            it.detailBody.text =
                                AppHelper.formatInt(AppHelper.instance, adapterPosition + 1) // Set rank based on index

                            // The ME suffix is added only when userId equals the stored
                            // "LoggedInUSerMongoId" preference. If AppPrefs.getInstance returns
                            // null, toString() yields "null", which matches no real id.
                            item.user?.let { user ->
                                name = if (item.userId == AppPrefs.getInstance(activity)?.getString("LoggedInUSerMongoId", "").toString()) {
                                    "${user.firstName} ${user.lastName}".trim() + " (" + activity.resources?.getString(R.string.ME) + ")"
                                } else {
                                    "${user.firstName} ${user.lastName}".trim()
                                }

                                designationText = "${user.designation}"
                                orgNameText = "${user.organisationName}"
                                avatar = when {
                                    user.profilePictures == null -> ""
                                    user.profilePictures?.thumb != null -> "${user.profilePictures?.thumb}"
                                    user.profilePictures?.orignal != null -> "${user.profilePictures?.orignal}"
                                    else -> ""
                                }
                                val colorString = user.dominantColor
                                val color: Int
                                // The initial is taken from the display name. If the name trims to
                                // empty, the initial is an empty string.
                                if (colorString.isNullOrEmpty() || colorString.length < 7) {
                                    val initial = name.trim { it <= ' ' }.take(1).uppercase()
                                    color = ContextCompat.getColor(activity, AppHelper.getDominantColorRes(initial))
                                } else {
                                    color = Color.parseColor(colorString)
                                }

                                // The gradient is set only when the item has a user. Otherwise the
                                // view keeps whatever background it already had.
                                if (fragmentName == ReceptionFragment::class.java.simpleName) {
                                    setGradientBackground(it.bgView, color, HDSThemeColorHelper.getColorByKey(activity, activity.getString(R.string.PRIMARY_COLOR)))
                                }
                            }
                        }

                        it.companyBody.text = name
                        if (designationText.isNotEmpty() && orgNameText.isNotEmpty()) {
                            it.nameCaption.text = StringBuilder().append(designationText).append(' ')
                                .append(activity.resources.getString(R.string.AT)).append(' ')
                                .append(orgNameText).toString().trim()
                        } else if (orgNameText.isNotEmpty()) {
                            CommonHelpers.setTrimmedText(orgNameText, it.nameCaption)
                        } else if (designationText.isNotEmpty()) {
                            CommonHelpers.setTrimmedText(designationText, it.nameCaption)
                        } else {
                            it.nameCaption.text = ""
                        }

                        it.roleBody.text =
                            score.replace(",", "") + " " + activity.resources.getString(R.string.PTS)

                        GlideHelper.loadProfileImage(
                            it.secondaryAvatar,
                            it.secondaryAvatar.context,
                            avatar,
                            AppHelper.getAvatarPlaceholder(it.companyBody.text.toString().trim())
                        )
                    }
                } else {
                    // Non-Reception mode: the same field resets as above, but the rank goes to
                    // statusCaption and the avatar to primaryAvatar.
                    var name = ""
                    var designationText = ""
                    var orgNameText = ""
                    var avatar = ""

                    if (item != null) {
                        score = item.activityLevel?.takeIf { it.isNotEmpty() }?.let {
                            AppHelper.formatInt(AppHelper.instance, it.toIntOrNull() ?: 0)
                        } ?: "0"

                        // The rank is offset by four, so position 0 is shown as 4 and position 2
                        // as 6.
                        it.statusCaption.text = AppHelper.formatInt(
                            AppHelper.instance,
                            adapterPosition + 4
                        ) // Set rank based on index

                        // Both branches build the same plain name, so no ME suffix appears in this
                        // mode, even for the logged-in user.
                        item.user?.let { user ->
                            name = if (item.userId == AppPrefs.getInstance(activity)?.getString("LoggedInUSerMongoId", "").toString()
                            ) {
                                "${user.firstName} ${user.lastName}".trim()
                            } else {
                                "${user.firstName} ${user.lastName}".trim()
                            }
                            designationText = "${user.designation}"
                            orgNameText = "${user.organisationName}"
                            avatar = when {
                                user.profilePictures == null -> ""
                                user.profilePictures?.thumb != null -> "${user.profilePictures?.thumb}"
                                user.profilePictures?.orignal != null -> "${user.profilePictures?.orignal}"
                                else -> ""
                            }
                        }
                    }

                    it.companyBody.text = name
                    if (designationText.isNotEmpty() && orgNameText.isNotEmpty()) {
                        it.nameCaption.text = StringBuilder().append(designationText).append(' ')
                            .append(activity.resources.getString(R.string.AT)).append(' ')
                            .append(orgNameText).toString().trim()
                    } else if (orgNameText.isNotEmpty()) {
                        CommonHelpers.setTrimmedText(orgNameText, it.nameCaption)
                    } else if (designationText.isNotEmpty()) {
                        CommonHelpers.setTrimmedText(designationText, it.nameCaption)
                    } else {
                        it.nameCaption.text = ""
                    }

                    it.roleBody.text =
                        score.replace(",", "") + " " + activity.resources.getString(R.string.PTS)

                    GlideHelper.loadProfileImage(
                        it.primaryAvatar,
                        activity,
                        avatar,
                        AppHelper.getAvatarPlaceholder(it.companyBody.text.toString().trim())
                    )
                    // The existing background is tinted with appColor whatever its drawable type.
                    // Types other than the three listed are left unchanged.
                    val color = ContextCompat.getColor(activity, R.color.appColor)
                    val background = it.bgView.background
                    when (background) {
                        is ShapeDrawable -> background.paint.color = color
                        is GradientDrawable -> background.setColor(color)
                        is ColorDrawable -> background.color = color
                    }
                }
            }
        }
    }

    // Function to set gradient background
    companion object {
        /**
         * color2 is placed on the left and color1 on the right, so callers pass the user's colour
         * first and the theme primary second. A new drawable is created on each call, with square
         * corners, and replaces any earlier background.
         */
        fun setGradientBackground(view: View, color2: Int, color1: Int) {
            val colors: IntArray = intArrayOf(color2, color1)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            gradientDrawable.cornerRadius = 0.0f
            view.background = gradientDrawable
        }
    }
}
