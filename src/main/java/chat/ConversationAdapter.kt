/*
 * Turns a list of ConversationItem into chat rows for a RecyclerView, using one of four layouts
 * chosen by each item's localMessageType. onCreateViewHolder inflates the layout for a view type,
 * and onBindViewHolder fills it. Every holder branch hands its own bubble container, avatar and
 * caption views to bindMessageLayout, which puts the bubble on the start or end side by sender,
 * loads the avatar and shows a day label when the next item falls on another day. Text rows also
 * get GIPHY media, emoji-only sizing and sender-specific colors. Binding reads neighbouring
 * entries of messages, so the list and RecyclerView's notifications must stay in step.
 */
package chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendeeItemBinding
import app.databinding.AvatarItemBinding2
import app.databinding.ItemAvatarBinding2
import app.databinding.MediaPostBinding
import app.util2.AppHelper
import app.util2.DateTimeUtils
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.ConversationItem
import com.torritra.utils.GlideHelper

/**
 * The three lambdas report long presses on a bubble, the last position being bound, and avatar
 * taps. The context is read on every bind for dimensions, strings and theme colors.
 */
class ConversationAdapter(
    var context: Context,
    chatMessagesList: ArrayList<ConversationItem>,
    val onItemLongClick: (ConversationItem) -> Boolean,
    val onLastItemBound: (ConversationItem) -> Unit,
    val onPositionSelected: (Int) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Starts as the same ArrayList the caller passed in, so later changes to that list show up
     * here. The field has no custom setter, so assigning a new list changes nothing on screen
     * until RecyclerView is notified.
     */
    var messages: List<ConversationItem> = chatMessagesList
    /**
     * Overwritten at the start of every bind with DateTimeUtils.getTimePattern(context), then
     * passed to formatTimestamp for the text row's time.
     */
    var timeZoneId = ""

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * A null localMessageType maps to 0. onCreateViewHolder builds text rows for 1, image rows for
     * 2 and video rows for 3, so 0 and any unknown value become document rows.
     */
    override fun getItemViewType(position: Int): Int {
        return messages[position].localMessageType ?: 0
    }

    @SuppressLint("LogNotTimber")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        timeZoneId = DateTimeUtils.getTimePattern(context)
        
        val conversationItem = messages[position]
        val isSelfSender = conversationItem?.selfSender
        if (isSelfSender == false && position < messages.size-1)
        { val isOppositeSender = messages[position+1]?.selfSender
            val isSame = isOppositeSender == isSelfSender
        }
        
        // Whichever holder branch matches fills these references and passes them to
        // bindMessageLayout. Each branch picks different view ids for the same roles.
        var messageLayout:LinearLayout?=null
        var profileImage: HDSCustomAvatarCircularImageView?=null
        var companyName:HDSCaptionTextView?=null
        var personName:HDSCaptionTextView?=null
        var chatDate:HDSCaptionTextView?=null
        if (holder is TextMessageViewHolder){
            val binding = holder.binding
            messageLayout = binding.contentLayout
            profileImage=binding.avatarImage
            companyName=binding.descriptionText
            personName=binding.dateText
            chatDate=binding.descriptionText

            // Changes the header's existing params object in place so the header spans the full
            // row width.
            val layoutParams=binding.headerLayout?.layoutParams
            layoutParams?.width = RecyclerView.LayoutParams.MATCH_PARENT

            // The listener reads absoluteAdapterPosition when the tap happens instead of capturing
            // position, so a tap after items have moved still reports the row's current place.
            profileImage?.setOnClickListener {
                onPositionSelected(holder.absoluteAdapterPosition)
            }

            // The shared layout pass runs first. The styling below then overrides text colors and
            // backgrounds that bindMessageLayout set on the same views.
            bindMessageLayout(messageLayout, conversationItem, profileImage,
                companyName, personName, position)

            // A text item with a null or empty mediaId or mediaProvider is not a GIPHY message.
            val isGiphyMessage = if (conversationItem.mediaId.isNullOrEmpty() || conversationItem.mediaProvider.isNullOrEmpty()) {
                false
            } else conversationItem.mediaProvider.equals(context.getString(R.string.GIPHY), true)

            // Non-GIPHY text: the caption shadow is cleared, and the media view and spinner are
            // hidden so a recycled GIPHY row does not keep showing them.
            if (conversationItem.mediaId.isNullOrEmpty() || conversationItem.mediaProvider.isNullOrEmpty() || !isGiphyMessage){
                binding.descriptionText?.setShadowLayer(0f, 0f, 0f, Color.BLACK)
                val value = context!!.resources.displayMetrics.widthPixels.toFloat()
                // applyDimension converts the dp to pixel
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    value,
                    context!!.resources.displayMetrics
                )

                binding.mediaView?.visibility=View.GONE
                binding.progressBar?.visibility=View.GONE
                binding.dateText?.maxWidth = px.toInt()
            }else {
                // GIPHY text: the spinner is tinted with the primary font color and shown next to
                // the media view loaded by mediaId. The text width is capped at 170dp; at a
                // density of 2 that is 340px.
                val indeterminateDrawable: Drawable? = binding.progressBar?.indeterminateDrawable
                indeterminateDrawable?.setColorFilter(
                    HDSThemeColorHelper.getPrimaryFontColor(context!!), PorterDuff.Mode.MULTIPLY
                )

                binding.progressBar?.visibility=View.VISIBLE
                binding.mediaView?.setMediaWithId(conversationItem.mediaId)
                binding.mediaView?.visibility=View.VISIBLE
                binding.mediaView?.setBackgroundVisible(false)
                
                val value = 170f
                // applyDimension converts the dp to pixel
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    value,
                    context!!.resources.displayMetrics
                )
                binding.dateText?.maxWidth = px.toInt()

            }
            // checkEmoji stays null when info is null. isImageMessage repeats the GIPHY test from
            // above, so emoji-only styling applies only to rows with no GIPHY media.
            val inFo = conversationItem.info?.trim()?.toString()
            val checkEmoji = inFo?.let { AppHelper.isEmojiOnly(it.trim().toString()) }
            val isImageMessage = if (conversationItem.mediaId.isNullOrEmpty() || conversationItem.mediaProvider.isNullOrEmpty()) {
                false
            } else conversationItem.mediaProvider.equals(context.getString(R.string.GIPHY), true)
            val trimmedMessage = conversationItem.info?.trim()?.toString()
            // The cast needs dateText to sit inside a LinearLayout; any other parent throws
            // ClassCastException here.
            val layoutParam = binding.dateText.layoutParams as LinearLayout.LayoutParams


            // A null info counts as empty. Text that is empty or only whitespace
            // skips the styling block and keeps whatever styling the recycled row had.
            if ((trimmedMessage?.length ?: 0) > 0){
                // The rounded view always gets 25 on both top corners and 0 on both bottom
                // corners, whatever the sender.
                binding.dateText.text = conversationItem.info
                binding.dateText.visibility = View.VISIBLE
                binding.roundedView.bottomRightCornerRadius = 0f
                binding.roundedView.bottomLeftCornerRadius = 0f
                binding.roundedView.topLeftCornerRadius = 25f
                binding.roundedView.topRightCornerRadius = 25f

                // Emoji-only text drops the bubble background and is drawn at 30 size. It is
                // aligned to the sender's side and given a 40sdp end margin, with no bottom
                // margin.
                if (checkEmoji == true && !isImageMessage){
                    binding.dateText.textSize = 30f
                    binding.rootLayout.background = null
                    binding.rootLayout.background?.clearColorFilter()
                    binding.descriptionText.setTextColor(Color.BLACK)
                    if (conversationItem.selfSender == true){
                        binding.dateText.gravity = Gravity.END
                    }else {
                        binding.dateText.gravity = Gravity.START
                    }


                    layoutParam.marginEnd = context!!.resources.getDimension(R.dimen._40sdp).toInt()
                    layoutParam.bottomMargin = 0
                }else {
                    // Ordinary text undoes the emoji settings: no end margin, an 8sdp bottom
                    // margin, 15 size and start gravity. Every branch sets these fields again
                    // because rows are recycled between emoji and plain messages.
                    layoutParam.marginEnd = 0
                    layoutParam.bottomMargin = context!!.resources.getDimension(R.dimen._8sdp).toInt()
                    binding.dateText.textSize = 15f
                    binding.dateText.gravity = Gravity.START
                    // Own messages use the tertiary font color for text, links and time, on the
                    // self chat shape filled with the ACCENT_COLOR theme color.
                    if (conversationItem.selfSender == true) {
                        binding.dateText.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                context!!,
                                context!!.resources.getString(R.string.TERTIARY_FONT_COLOR)
                            )
                        )
                        binding.dateText.setLinkColor(
                            context!!.resources.getString(R.string.TERTIARY_FONT_COLOR)
                        )
                        binding.descriptionText.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                context!!,
                                context!!.resources.getString(R.string.TERTIARY_FONT_COLOR)
                            )
                        )
                        binding.rootLayout.background = ContextCompat.getDrawable(context!!, R.drawable.shape_self_chat_container)
                        val getColor = context!!.resources.getString(R.string.ACCENT_COLOR)
                        val accentColor = HDSThemeColorHelper.getColorByKey(context!!, getColor)
                        // Only ShapeDrawable, GradientDrawable and ColorDrawable are recolored;
                        // any other drawable type keeps the color from its resource. The
                        // GradientDrawable also gets a 1px transparent stroke.
                        when (val backgroundDrawable = binding.rootLayout.background) {
                            is ShapeDrawable -> backgroundDrawable.paint.color = accentColor
                            is GradientDrawable -> backgroundDrawable.apply {
                                setColor(accentColor)
                                setStroke(1, Color.TRANSPARENT)
                            }
                            is ColorDrawable -> backgroundDrawable.color = accentColor
                        }
                    } else {
                        // Other people's messages use secondary font colors on the opposite chat
                        // shape, tinted with ACCENT_COLOR_PRESSED_10.
                        binding.dateText.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                context!!,
                                context!!.resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            )
                        )
                        binding.dateText.setLinkColor(
                            context!!.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                        binding.descriptionText.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                context!!,
                                context!!.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        )
                        binding.rootLayout.background = ContextCompat.getDrawable(context!!,R.drawable.shape_opposite_chat_container)
                        binding.rootLayout.background?.setTint(HDSThemeColorHelper.getColorByKey(context!!, context!!.resources.getString(R.string.ACCENT_COLOR_PRESSED_10)))

                    }
                }
            }

            // chatDate points at the same descriptionText view as companyName, so this time text
            // replaces whatever that view showed. A null createdAt is passed as 0L, the epoch.
            chatDate?.let {
                it.setText(
                    DateTimeUtils.formatTimestamp(
                        conversationItem.createdAt?.time ?: 0L,
                        context,
                        timeZoneId,
                        true
                    )
                )

            }
        }

        else if (holder is ImageMessageViewHolder){
            // Image rows get only the shared layout pass: bubble side, avatar and day label.
            val binding = holder.binding
            messageLayout = binding.rootLayout
            profileImage=binding.avatarImage
            companyName=binding.roleText
            personName=binding.nameText
            bindMessageLayout(messageLayout, conversationItem, profileImage,
                companyName, personName, position)
        }

        else if (holder is VideoMessageViewHolder){
            // Video rows get the same shared pass, using their own container, avatar and caption
            // views.
            val binding = holder.binding
            messageLayout = binding.linearContainer
            profileImage=binding.avatar
            companyName=binding.subtitleText
            personName=binding.titleText

            bindMessageLayout(messageLayout, conversationItem, profileImage,
                companyName, personName, position)
        }

        else if (holder is DocumentMessageViewHolder){
            // Document rows run the shared pass and then show info in roleText, colored by sender.
            val binding = holder.binding
            messageLayout = binding.contentLayout
            profileImage=binding.profileImage
            companyName=binding.companyText
            personName=binding.nameText

            bindMessageLayout(messageLayout, conversationItem, profileImage,
                companyName, personName, position)
            binding.roleText?.text=conversationItem.info
            // Both icons are tinted white for own messages and black for others, the same split
            // used for roleText below.
            binding?.coverImage?.setColorFilter(
                ContextCompat.getColor(
                    context!!,
                    if (conversationItem.selfSender == true) R.color.white
                    else R.color.black
                )
            )
            binding?.avatarImage?.setColorFilter(
                ContextCompat.getColor(
                    context!!,
                    if (conversationItem.selfSender == true) R.color.white
                    else R.color.black
                )
            )
            // The not-null assertion on badgeLayout at the next step throws if the layout has no
            // badgeLayout. The optional call before it would skip silently.
            if (conversationItem.selfSender == true) {
                binding.roleText?.setTextColor(context!!.resources.getColor(R.color.white))
                binding.badgeLayout?.background = ContextCompat.getDrawable(context!!, R.drawable.shape_self_chat_container)
                val badgeLayout = binding.badgeLayout!!.background
                // The self shape is filled with whatever getAccentColorWithAlpha returns for 0.
                // The same three-type match as in the text branch applies.
                val getColor = HDSThemeColorHelper.getAccentColorWithAlpha(context!!, 0)
                when (val backgroundDrawable = badgeLayout) {
                    is ShapeDrawable -> backgroundDrawable.paint.color = getColor
                    is GradientDrawable -> backgroundDrawable.apply {
                        setColor(getColor)
                        setStroke(1, Color.TRANSPARENT)
                    }
                    is ColorDrawable -> backgroundDrawable.color = getColor
                }
            } else {
                // Others get the opposite shape tinted with the PRIMARY_FONT_COLOR theme color
                // fetched with 25, and black role text.
                binding.badgeLayout?.background= ContextCompat.getDrawable(context!!,R.drawable.shape_opposite_chat_container)
                binding.badgeLayout?.background?.setTint(HDSThemeColorHelper.getThemeColor(context!!,context!!.getString(R.string.PRIMARY_FONT_COLOR),25))
                binding.roleText?.setTextColor(context!!.resources.getColor(R.color.black))
            }
        }

        // Fires on every bind of the final position, including rebinds after scrolling back. The
        // callback can therefore receive the same item more than once.
        if (position == messages.size-1){
            onLastItemBound.invoke(conversationItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating with a null parent means the row root's layout_ attributes from XML are not
        // applied; RecyclerView supplies default layout params when it adds the view.
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding: MediaPostBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_chat_conversation_text,
                    null, false)
                TextMessageViewHolder(binding)
            }
            2 -> {
                val binding: AvatarItemBinding2 = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_chat_conversation_image,
                    null, false)
                ImageMessageViewHolder(binding)
            }
            3 -> {
                val binding: ItemAvatarBinding2 = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_chat_conversation_video,
                    null, false)
                VideoMessageViewHolder(binding)
            }
            else -> {
                val binding: AttendeeItemBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_chat_conversation_document,
                    null, false
                )
                DocumentMessageViewHolder(binding)
            }
            
        }
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can reach views by id after an `is` check
     * on the holder type.
     */
    inner class TextMessageViewHolder(var binding: MediaPostBinding): RecyclerView.ViewHolder(binding.root)
    inner class ImageMessageViewHolder(var binding: AvatarItemBinding2): RecyclerView.ViewHolder(binding.root)
    inner class VideoMessageViewHolder(var binding: ItemAvatarBinding2): RecyclerView.ViewHolder(binding.root)
    inner class DocumentMessageViewHolder(var binding: AttendeeItemBinding): RecyclerView.ViewHolder(binding.root)


    /**
     * Because rows are recycled, everything is reset first: zero margins, wrap width, both
     * alignment rules removed, avatar hidden. Then one side is applied. Other senders get full
     * width, a 70sdp end margin, start alignment and a visible avatar. Own messages get wrap
     * width, a 70sdp start margin and end alignment.
     */
    fun bindMessageLayout(
        messageLayout: LinearLayout,
        conversationItem: ConversationItem,
        profileImage: HDSCustomAvatarCircularImageView?,
        companyName: HDSCaptionTextView?,
        personName: HDSCaptionTextView?,
        position:Int
    ) {
        /**
         * messageLayout must be a direct child of a RelativeLayout; otherwise this cast throws.
         */
        val layoutParams =
            messageLayout.layoutParams as RelativeLayout.LayoutParams
        val width = context!!.resources.getDimension(R.dimen._70sdp).toInt()
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
        profileImage?.visibility = View.GONE
        if (conversationItem.selfSender != true) {
            profileImage?.visibility = View.VISIBLE
            // A null first name becomes an empty string before getInitials. The avatar loads the
            // sender's thumb picture with these initials passed alongside.
            val name = conversationItem.sender?.firstName ?: ""
            val initials = AppHelper.getInitials(name)
            profileImage?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    conversationItem.sender?.profilePictures?.thumb,
                    initials

                )
            }

            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(0, 0, width, 0)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            companyName?.setTextColor(
                HDSThemeColorHelper.getPrimaryFontColor(context!!)
            )
        } else {
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.setMargins(width, 0, 0, 0)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            companyName?.setTextColor(
                HDSThemeColorHelper.getTertiaryFontColor(context!!)
            )
            profileImage?.visibility = View.GONE
        }
        /**
         * personName acts as a day chip. It is hidden by default and given a rounded background of
         * 8sdp radius in ACCENT_COLOR_PRESSED_10.
         */
        personName?.visibility = View.GONE
        val drawableBg = AppHelper.getDrawable(
            HDSThemeColorHelper.getColorByKey(context!!, context!!.getString(R.string.ACCENT_COLOR_PRESSED_10)),
            context!!.resources.getDimension(R.dimen._8sdp).toFloat(), 0,
            HDSThemeColorHelper.getColorByKey(context!!, context!!.getString(R.string.ACCENT_COLOR_PRESSED_10)),  0
        )
        personName?.background = drawableBg
        /**
         * Compares this item's formatted day with that of the item at position+1 and shows the
         * label only when the strings differ. For example, if items 4 and 5 format to different
         * days, item 4 shows its own day; if they match, item 4 shows none. The last item always
         * shows its day. A null createdAt counts as Date(0), so two undated items share a day.
         */
        if (position < messages.size-1){
            val selectedSpeakerDate =
                DateTimeUtils.formatDayLabel(
                    context!!,
                    "MMM dd, yyyy",
                    messages[position+1].createdAt ?: java.util.Date(0)
                )
            val filteredSpeakerDate =
                DateTimeUtils.formatDayLabel(
                    context!!,
                    "MMM dd, yyyy",
                    messages[position].createdAt ?: java.util.Date(0)
                )

            if (filteredSpeakerDate != selectedSpeakerDate){
                personName?.visibility = View.VISIBLE
                personName?.text = filteredSpeakerDate
            }
        }else {
            val filteredSpeakerDate =
                DateTimeUtils.formatDayLabel(
                    context!!,
                    "MMM dd, yyyy",
                    messages[position].createdAt ?: java.util.Date(0)
                )
            personName?.visibility = View.VISIBLE
            personName?.text = filteredSpeakerDate
        }

        // A long press on the bubble opens the message's options (reactions, copy).
        messageLayout.setOnLongClickListener { onItemLongClick(conversationItem) }
        /**
         * Assigning the params back makes the view lay itself out again, so the edited width,
         * margins and alignment rules take effect.
         */
        messageLayout.layoutParams = layoutParams
    }
}
