/*
 * Fills a RecyclerView of people from an ArrayList of Attendees, using one of three card layouts
 * that sourceScreen picks for the whole list. onCreateViewHolder inflates the layout for the view
 * type and wraps it in an AttendeeViewHolder, whose init keeps the binding. onBindViewHolder then
 * writes the row's name, caption, avatar and buttons. All three layouts build the caption and
 * avatar the same way: organisation before organisationName, and the thumb picture before the
 * original. Taps on the row and its buttons go to handler objects built with this adapter, and the
 * owner swaps the data through updateData.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.torritra.callbacks.CommonHelpers
import app.databinding.AvatarCardBinding
import app.databinding.AvatarRowBinding3
import app.databinding.ShapeCardBinding
import adapters.ClickHandler as AttendeeItemClickListener
import app.listeners2.ActionClickListener2
import app.ui.click.ClickDispatcher2
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper
import ui.AttendeeListFragment
import ui.ChatParticipateFragment
import ui.DelegatesFragment

class AttendeeAdapter @JvmOverloads constructor(
    var attendees: ArrayList<Attendees>,
    activity: FragmentActivity,
    val context: Context,
    val sourceScreen: String?,
    var listener: OnAttendeeActionListener?,
    private var showBadge: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor's FragmentActivity, kept as a plain Activity. The chat branch of
     * onBindViewHolder reads preferences through it and checks whether it is a
     * SessionDetailActivity.
     */
    val activity: Activity = activity
    /**
     * View type codes. getItemViewType returns only these three values, and AttendeeViewHolder's
     * init switches on the same values to know which binding class to cast to.
     */
    private val defaultType = 0
    private val delegateViewType = 1
    private val attendeeViewType = 2
    /**
     * Binding of the most recently inflated plain row. Each onCreateViewHolder call for that type
     * overwrites it, so it follows no particular row. Binding goes through the holder's own field
     * instead.
     */
    var sessionItemBinding: AvatarRowBinding3? = null
    /**
     * Like sessionItemBinding, this holds only the last delegate card inflated. Each delegate card
     * is bound through its holder's delegateBinding.
     */
    var delegateBinding: ShapeCardBinding? = null
    /**
     * Written both by onCreateViewHolder and by AttendeeViewHolder's init, because the holder has
     * no field of its own for attendee cards.
     */
    var attendeeBinding: AvatarCardBinding? = null

    // Listener interface
    interface OnAttendeeActionListener {
        /**
         * Implemented by the screen that owns the list; the adapter only stores the reference in
         * listener.
         */
        fun onAttendeeAction(actionType: Int, userId: String, isJoin: Boolean)
    }

    /** Shows the given attendees in place of the current ones. */
    /** Set when a search's first page found no one (the chat participants' search). */
    var searchNull = false

    /** The list re-attached while its next page loads: the rows are drawn again. */
    fun loaderView() = notifyDataSetChanged()

    /**
     * Assigns the caller's list by reference, not as a copy, so the caller's later changes to it
     * appear on the next bind. notifyDataSetChanged redraws every row because no diff is computed.
     */
    fun updateData(list: ArrayList<Attendees>) {
        attendees = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return attendees.size
    }

    /**
     * Position is ignored. The type depends only on sourceScreen compared with fragment class
     * simple names, so every row of one adapter shares a layout. AttendeeListFragment gives
     * delegate cards and DelegatesFragment gives plain rows. Any other value, null included, gives
     * attendee cards.
     */
    override fun getItemViewType(position: Int): Int {
        return if (sourceScreen == AttendeeListFragment::class.java.simpleName) {
            delegateViewType
        } else {
            if (sourceScreen == DelegatesFragment::class.java.simpleName) {
                defaultType
            } else {
                attendeeViewType
            }
        }

    }

    /**
     * Binds by view type. Plain rows and delegate cards write through the holder's own binding.
     * Attendee cards write through the binding attached to the holder's own item view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only AttendeeViewHolder instances.
        val new = holder as AttendeeViewHolder
        val viewType = getItemViewType(position)
        if (viewType == defaultType) {
            val userInfo = attendees[position]
            var tempFirstName = ""
            var tempLastname = ""
            var tempHeading = ""
            var tempDesignation = ""
            var tempOrganisationName = ""

            // A null or empty name part becomes an empty string. A missing last name therefore
            // yields a heading like "Ana " with a trailing space.
            if (null != userInfo.firstName && 0 != userInfo.firstName.length) {
                tempFirstName = userInfo.firstName
            }

            if (null != userInfo.lastName && 0 != userInfo.lastName.length) {
                tempLastname = userInfo.lastName
            }

            tempHeading = "$tempFirstName $tempLastname"

            new.sessionItemBinding?.nameCaption?.setText(tempHeading)




            var tempCaptionText = ""



            if (null != userInfo.designation && 0 != userInfo.designation.length) {
                tempDesignation = userInfo.designation
            }

            // fall back to organisationName when organisation is empty
            if (null != userInfo.organisation && 0 != userInfo.organisation.length) {
                tempOrganisationName = userInfo.organisation
            } else if (null != userInfo.organisationName && 0 != userInfo.organisationName.length) {
                tempOrganisationName = userInfo.organisationName
            }
            // Caption rule, worked through: designation Engineer with organisation Acme gives
            // "Engineer <AT text> Acme". Either one alone is shown by itself. With neither, the
            // text is set to empty, so a recycled row drops its old caption.
            if (tempDesignation.isNotEmpty() && tempOrganisationName.isNotEmpty()) {
                tempCaptionText = "$tempDesignation ${context.resources.getString(R.string.AT)} $tempOrganisationName"
                new.sessionItemBinding?.detailBody?.setText(
                    tempCaptionText.trim()
                )
            } else {
                if (tempOrganisationName.isNotEmpty()) {
                    tempCaptionText = tempOrganisationName
                    new.sessionItemBinding?.detailBody?.let { it.text = tempCaptionText.trim() }
                } else if (tempDesignation.isNotEmpty()) {
                    tempCaptionText = tempDesignation
                    new.sessionItemBinding?.detailBody?.let { it.text = tempCaptionText.trim() }
                } else {
                    new.sessionItemBinding?.detailBody?.setText("")
                }
            }

            // Initials are built from the checked first name only; the last name plays no part.
            val tempOrignal =
                AppHelper.getInitials(tempFirstName)
            val tempImageUrl: String
            // The thumb wins over the original picture, so a thumb a.jpg yields Store.cdnUrl +
            // "profile/a.jpg". With neither picture the URL is empty, and GlideHelper still
            // receives it together with the initials.
            if (null != userInfo.profilePictures.thumb && 0 != userInfo.profilePictures.thumb.length) {
                tempImageUrl =
                    Store.cdnUrl.plus("profile/").plus(userInfo.profilePictures.thumb)
            } else if (null != userInfo.profilePictures.orignal && 0 != userInfo.profilePictures.orignal.length) {
                tempImageUrl =
                    Store.cdnUrl.plus("profile/").plus(userInfo.profilePictures.orignal)
            } else {
                tempImageUrl = ""
            }
            new.sessionItemBinding?.avatarImage?.let {
                GlideHelper.loadImage(
                    it, it.context, tempImageUrl,
                    tempOrignal
                )
            }
        } else {
            // Delegate cards: the same name, caption and avatar steps as above, plus a
            // bookmark-styled left button, a badge and group-based right button state.
            if (getItemViewType(position) == delegateViewType) {

                val userInfo = attendees[position]
                var tempFirstName = ""
                var tempLastname = ""
                var tempHeading = ""
                var tempDesignation = ""
                var tempOrganisationName = ""


                if (null != userInfo.firstName && 0 != userInfo.firstName.length) {
                    tempFirstName = userInfo.firstName
                }
                if (null != userInfo.lastName && 0 != userInfo.lastName.length) {
                    // The space is added only when a last name exists, so the heading is "Ana" or
                    // "Ana Lee" with no stray space, unlike the other two layouts.
                    tempLastname = " ${userInfo.lastName}"
                }
                tempHeading = "$tempFirstName$tempLastname"
                // Prints each bound delegate name to standard output on every bind.
                println("delegate name - $tempHeading")

                new.delegateBinding?.bodyText?.setText(tempHeading)

                // hide the action button on the logged-in user's own entry
                val pref: AppPrefs? = AppPrefs.AppPrefsProvider.getInstance(context)
                val loggedInUserName: String? = pref?.getString("LoggedInUSerMongoId", "")
                val delegateUserName: String?= userInfo._id
               // A null or empty _id never matches, so such cards keep their button even when the
               // stored id is empty as well.
               if( delegateUserName!=null && delegateUserName.isNotEmpty() && loggedInUserName == delegateUserName){
                   // A recycled card gets the button back through the else branch.
                   new.delegateBinding?.leftButton?.visibility = View.GONE

               } else {
                   new.delegateBinding?.leftButton?.visibility = View.VISIBLE
               }


                // for delegate badges
                if(showBadge) {
                    new.delegateBinding?.badgeImage?.visibility = View.VISIBLE
                } else {
                    new.delegateBinding?.badgeImage?.visibility = View.GONE
                }

                var tempCaptionText = ""

                if (null != userInfo.designation && 0 != userInfo.designation.length) {
                    tempDesignation = userInfo.designation
                }

                // fall back to organisationName when organisation is empty
                if (null != userInfo.organisation && 0 != userInfo.organisation.length) {
                    tempOrganisationName = userInfo.organisation
                } else if (null != userInfo.organisationName && 0 != userInfo.organisationName.length) {
                    tempOrganisationName = userInfo.organisationName
                }

                if (tempDesignation.isNotEmpty() && tempOrganisationName.isNotEmpty()) {
                    tempCaptionText =
                        "$tempDesignation ${context.resources.getString(R.string.AT)} $tempOrganisationName"
                    new.delegateBinding?.captionText?.setText(
                        (tempCaptionText.trim())
                    )
                } else {
                    if (tempOrganisationName.isNotEmpty()) {
                        tempCaptionText = tempOrganisationName
                        new.delegateBinding?.captionText?.let { CommonHelpers.setTrimmedText(tempCaptionText, it) }
                    } else if (tempDesignation.isNotEmpty()) {
                        tempCaptionText = tempDesignation
                        new.delegateBinding?.captionText?.let { CommonHelpers.setTrimmedText(tempCaptionText, it) }
                    } else {
                        new.delegateBinding?.captionText?.setText("")
                    }
                }



                // Change the button color based on is_book mark flag
                if (userInfo.isBookmark) {

                    new.delegateBinding?.leftButton?.setButtonBgAndBorder(
                        0,
                        context.resources.getString(R.string.ACCENT_COLOR),
                        context.resources.getString(R.string.ACCENT_COLOR)
                    )
                    new.delegateBinding?.leftButton?.setDrawableTintColor(
                        context.resources.getString(
                            R.string.PRIMARY_COLOR
                        )
                    )
                    new.delegateBinding?.leftButton?.setFontAndTextOpacityColor(context.resources.getString(R.string.PRIMARY_COLOR))


                } else {
                    new.delegateBinding?.leftButton?.setButtonBgAndBorder(
                        0,
                        context.resources.getString(R.string.PRIMARY_COLOR),
                        context.resources.getString(R.string.PRIMARY_COLOR)
                    )
                    new.delegateBinding?.leftButton?.setDrawableTintColor(
                        context.resources.getString(
                            R.string.ACCENT_COLOR
                        )
                    )
                    new.delegateBinding?.leftButton?.setFontAndTextOpacityColor(context.resources.getString(R.string.ACCENT_COLOR))


                }


                // A new listener is created on each bind with this row's userInfo and holder, so a
                // recycled card acts on the person it now shows. The leading 6 is passed through
                // unchanged.
                new.delegateBinding?.leftButton?.setOnClickListener(
                    ActionClickListener2(
                        6,
                        this, userInfo, new
                    )
                )


                val tempImageUrl: String
                if (null != userInfo.profilePictures.thumb && 0 != userInfo.profilePictures.thumb.length) {
                    tempImageUrl =
                        Store.cdnUrl.plus("profile/").plus(userInfo.profilePictures.thumb)
                } else if (null != userInfo.profilePictures.orignal && 0 != userInfo.profilePictures.orignal.length) {
                    tempImageUrl =
                        Store.cdnUrl.plus("profile/").plus(userInfo.profilePictures.orignal)
                } else {
                    tempImageUrl = ""
                }
                // Unlike the other two layouts, the initials here come from the raw firstName
                // rather than the checked tempFirstName.
                val tempOrignal =
                    AppHelper.getInitials(userInfo.firstName)
                new.delegateBinding?.shapeImage?.let {
                    GlideHelper.loadImage(
                        it, it.context, tempImageUrl,
                        tempOrignal
                    )
                }

                // The right button's state is derived by AppHelper from the person's groups on
                // every bind.
                AppHelper.updateHybridButtons(
                    context,
                    new.delegateBinding?.rightButton,
                    new.delegateBinding?.rightButton,
                    userInfo.groups
                )

            } else {

                val userInfo = attendees[position]
                var tempFirstName = ""
                var tempLastname = ""
                var tempHeading = ""
                var tempDesignation = ""
                var tempOrganisationName = ""



                // Attendee cards: heading, caption and avatar, then either the chat action button
                // or the on-site status, depending on sourceScreen.
                if (userInfo.firstName.isNotEmpty()) {
                    tempFirstName = userInfo.firstName
                }
                if (userInfo.lastName.isNotEmpty()) {
                    tempLastname = userInfo.lastName
                }
                tempHeading = "$tempFirstName $tempLastname"

                // The holder keeps no field for this layout, so the binding is read back from the
                // item view that data binding attached it to.
                val attendeeBinding = DataBindingUtil.getBinding<AvatarCardBinding>(new.itemView)
                attendeeBinding?.headingText?.setText(tempHeading)


                var tempCaptionText = ""

                if (null != userInfo.designation && 0 != userInfo.designation.length) {
                    tempDesignation = userInfo.designation
                }

                // fall back to organisationName when organisation is empty
                if (null != userInfo.organisation && 0 != userInfo.organisation.length) {
                    tempOrganisationName = userInfo.organisation
                } else if (null != userInfo.organisationName && 0 != userInfo.organisationName.length) {
                    tempOrganisationName = userInfo.organisationName
                }
                if (tempDesignation.isNotEmpty() && tempOrganisationName.isNotEmpty()) {
                    tempCaptionText = "$tempDesignation ${context.resources.getString(R.string.AT)} $tempOrganisationName"
                    attendeeBinding?.captionText?.setText(
                        (tempCaptionText.trim())
                    )
                } else {
                    if (tempOrganisationName.isNotEmpty()) {
                        tempCaptionText = tempOrganisationName
                        attendeeBinding?.captionText?.let { CommonHelpers.setTrimmedText(tempCaptionText, it) }
                    } else if (tempDesignation.isNotEmpty()) {
                        tempCaptionText = tempDesignation
                        attendeeBinding?.captionText?.let { CommonHelpers.setTrimmedText(tempCaptionText, it) }
                    } else {
                        attendeeBinding?.captionText?.setText("")
                    }
                }


                val tempImageUrl: String
                if (null != userInfo.profilePictures.thumb && 0 != userInfo.profilePictures.thumb.length) {
                    tempImageUrl =
                        Store.cdnUrl.plus("profile/").plus(userInfo.profilePictures.thumb)
                } else if (null != userInfo.profilePictures.orignal && 0 != userInfo.profilePictures.orignal.length) {
                    tempImageUrl =
                        Store.cdnUrl.plus("profile/").plus(userInfo.profilePictures.orignal)
                } else {
                    tempImageUrl = ""
                }
                val tempOrignal =
                    AppHelper.getInitials(tempFirstName)


                // The second avatar is hidden and the main one shown on every bind, so a recycled
                // card never keeps a different avatar state.
                attendeeBinding?.secondAvatar?.visibility = View.GONE
                attendeeBinding?.userAvatar?.visibility = View.VISIBLE

                attendeeBinding?.userAvatar?.let {
                    GlideHelper.loadImage(
                        it,
                        it.context,
                        tempImageUrl,
                        tempOrignal
                    )
                }


                // Chat participant lists hide the cover as INVISIBLE, which keeps its space, and
                // show a styled action button. Every other source shows the cover, hides the
                // button and draws the on-site status from groups.
                if(sourceScreen == ChatParticipateFragment::class.java.simpleName){
                    attendeeBinding?.coverImage?.visibility = View.INVISIBLE
                    // in the chat screen the id to compare is userId
                    val userIdForChat = if(sourceScreen == ChatParticipateFragment::class.java.simpleName) userInfo.userId else userInfo._id

                    val pref: AppPrefs? = AppPrefs.AppPrefsProvider.getInstance(activity)
                    val loggedInUserName: String? = pref?.getString("LoggedInUSerMongoId", "")
                    val delegateUserName: String?= userIdForChat
                    // When both ids are null, or both are empty strings, they compare equal and
                    // the button is hidden.
                    if( loggedInUserName == delegateUserName){
                        attendeeBinding?.actionButton?.visibility = View.GONE
                    }else{
                        attendeeBinding?.actionButton?.visibility = View.VISIBLE
                    }

                    // hide the action button when the group setting disables it

                    if (activity is SessionDetailActivity) {
                        // This runs after the id check, so it can only hide the button further.
                        // Outside SessionDetailActivity the id check alone decides.
                        var enableColor: Int = AppHelper.getGroupEnableStatus(
                            activity.navigateResponse,
                            userInfo.groups,
                            3
                        )
                        // Only a status of 0 hides the button; any other value leaves the
                        // visibility set above.
                        if (enableColor == 0){
                            attendeeBinding?.actionButton?.visibility = View.GONE
                        }
                    }


                    // set colors start

                    //for button
                    val themeHelper = HDSThemeColorHelper
                    // A fresh oval is made on each bind: a 2 px stroke in the STATE_STROKE_80
                    // theme color and a fill in the primary theme color. Both colors are looked up
                    // by key through the extension at the end of the file.
                    val drawable = GradientDrawable()
                    drawable.shape = GradientDrawable.OVAL
                    drawable.setStroke(
                        2,
                        themeHelper.getColor(
                            context,
                            context.getString(R.string.STATE_STROKE_80)
                        )
                    )
                    drawable.setColor(themeHelper.getColor(context, context.getString(R.string.PRIMARY_COLOR)))
                    drawable.setCornerRadius(context.resources.getDimension(R.dimen._500sdp))
                    attendeeBinding?.actionButton?.background = drawable

                    // set colors end


                }else{
                    // The button is hidden here, yet the click listener below is still attached to
                    // it.
                    attendeeBinding?.coverImage?.visibility = View.VISIBLE
                    attendeeBinding?.actionButton?.visibility = View.GONE
                    AppHelper.updateOnsiteStatus(
                        context,
                        attendeeBinding?.avatarFrame,
                        attendeeBinding?.bannerImage,
                        userInfo.groups,
                        null
                    )
                }

                // This runs in both branches and gives the listener this row's userInfo and the
                // adapter. The 8 is passed through unchanged.
                attendeeBinding?.actionButton?.setOnClickListener(
                    ClickDispatcher2(
                        8,
                        userInfo,
                        this
                    )
                )

            }
        }
        // item click
        new.itemView.setOnClickListener(AttendeeItemClickListener(this, position, new, 5))
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the view itself. Each inflation
     * also overwrites the matching adapter-level binding field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: AttendeeViewHolder?
        if (viewType == defaultType) {
            sessionItemBinding = AvatarRowBinding3.inflate(inflater, parent, false)
            holder =
                AttendeeViewHolder(
                    sessionItemBinding!!, defaultType
                )
        } else {
            if (viewType == delegateViewType) {
                delegateBinding = ShapeCardBinding.inflate(inflater, parent, false)
                holder =
                    AttendeeViewHolder(
                        delegateBinding!!, delegateViewType
                    )
            } else {
                if(viewType == attendeeViewType){
                    attendeeBinding = AvatarCardBinding.inflate(inflater, parent, false)
                    holder =
                        AttendeeViewHolder(
                            attendeeBinding!!, attendeeViewType
                        )
                }else{
                    holder = null

                }
            }

        }

        // getItemViewType yields only 0, 1 or 2, so one branch always sets holder and the !! does
        // not throw for types coming from this adapter.
        return holder!!
    }

    /**
     * An inner class, so its init can use the adapter's type codes and write the adapter's
     * attendeeBinding. Only plain rows and delegate cards get a field of their own; the field for
     * the other layout stays null.
     */
    inner class AttendeeViewHolder(
        binding: ViewDataBinding, viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        var sessionItemBinding: AvatarRowBinding3? = null
        var delegateBinding: ShapeCardBinding? = null

        init {
            when (viewType) {
                defaultType -> {
                    sessionItemBinding = binding as AvatarRowBinding3
                }
                delegateViewType -> {
                    delegateBinding = binding as ShapeCardBinding
                }
                attendeeViewType -> {
                    attendeeBinding = binding as AvatarCardBinding
                }
            }
        }
    }
}

/**
 * A short alias used by the button drawable code above. It passes the context and key unchanged to
 * getColorByKey.
 */
private fun HDSThemeColorHelper.getColor(context: android.content.Context, key: String) = getColorByKey(context, key)
