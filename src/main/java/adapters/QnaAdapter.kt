/*
 * Shows question-and-answer rows in a RecyclerView, drawn from one of two lists chosen by `type`.
 * The "SESSION_TYPE" and "MAIN_STAGE_QNA" types read `qnaItems` (CommentsItem); every other type
 * reads `listItems` (ListItem). onCreateViewHolder picks the row layout from `type`.
 * onBindViewHolder then sends main-stage rows to a read-only binding, session rows to
 * bindSessionQnA, and other rows to an inline binding. Each path sets answer, composer, toolbar
 * and button visibility from isAnonymous, isHost, displayMode and whether the row's author matches
 * the stored logged-in id. Click listeners receive this adapter, and delete and remove requests
 * reach the host through ItemActionListener.onAction.
 */
package adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher as HolderClickListener
import app.ui.adapter2.ClickRouter
import app.ui.adapter2.MultiClickListener
import app.ui.adapter2.ActionClickListener as PopupClickListener
import app.callback.LoadCallback
import app.ui.click.ClickDispatcher
import app.databinding.CommentComposerBinding
import app.databinding.MentionCommentBinding
import app.databinding.PopupMenuBinding
import app.toggle.ClickHandler
import app.session.ui.ActionClickListener
import app.session.ui.ItemClickListener
import app.session.ui.RowClickListener
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper
import java.util.Locale
import adapters.CaptionTextWatcher
import adapters.ClickHandler as ListItemClickListener
import adapters.CommentLikeListener as LikeClickListener

class QnaAdapter @JvmOverloads constructor(@JvmField var displayMode:Int,var sessionId: String?,@JvmField var isHost: Boolean?, var listItems : ArrayList<ListItem>, activity: FragmentActivity,@JvmField val context: Context, var exhibitorId: String, @JvmField var isAnonymous : Boolean, @JvmField var listener: ItemActionListener?, var type:String?, var qnaItems:ArrayList<CommentsItem>? = ArrayList()): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as Activity so the binding code can test for SessionDetailActivity and can read
     * strings, drawables and a layout inflater from it.
     */
    val activity: Activity = activity

    /**
     * Only one of the two lists is used on each call: `sessionQnAItem` for the two CommentsItem
     * types, or `listItem` for every other type. The other list and `actionListener` are not read.
     * Example: with 5 existing questions, appending 3 inserts at positions 5..7; prepending 3
     * inserts at 0..2 and moves the old rows to 3..7.
     */
    fun addItems(listItem : ArrayList<ListItem>, sessionQnAItem: ArrayList<CommentsItem>, actionListener: ItemActionListener?, isAtFront: Boolean){
        if(type=="SESSION_TYPE" || type=="MAIN_STAGE_QNA"){
            val currentPosition = (qnaItems?.size ?: 0)-1
            // Read before addAll, so it equals the index of the first appended row. If qnaItems is
            // null it is 0 and addAll is skipped.
            val previousPosition = qnaItems?.size ?: 0
            if(isAtFront){
                println("currentPosition => $currentPosition")
                qnaItems?.addAll(0,sessionQnAItem)
            }else{
                qnaItems?.addAll(sessionQnAItem)
            }
            val itemCount = sessionQnAItem.size
            if(isAtFront){
                notifyItemRangeInserted(0,itemCount)
            }else{
                notifyItemRangeInserted(previousPosition,sessionQnAItem.size)
            }
        }else{
            // The ListItem path sends no range event and relies on the full refresh below.
            listItems.addAll(listItem)
        }
        // Runs on both paths, after the range event on the CommentsItem path. Every visible row
        // rebinds, which also refreshes the positions captured by each row's click listeners.
        notifyDataSetChanged()
    }

    /**
     * Binds one CommentsItem into a QuestionViewHolder. A null list binds nothing. `position` must
     * be a valid index into the list, or `commentList[position]` throws.
     */
    @SuppressLint("SetTextI18n")
    fun bindSessionQnA(position: Int, holder: QuestionViewHolder, list: ArrayList<CommentsItem>?) {
        list?.let { commentList ->
            val item = commentList[position]

            // MARK: - Highlight / Remove styles
            if (activity is SessionDetailActivity) {

                val commentItem = (activity as SessionDetailActivity).commentItem
                // Both ids must be non-null and equal, so an item with no id is never taken as the
                // one the activity is showing.
                val isMatch = commentItem?.id != null &&
                        item.id != null &&
                        commentItem.id == item.id

                if (isMatch) {
                    // The flag is stored on the item itself through the setQnAHighlighted
                    // extension at the end of the document, so it outlives this bind.
                    item.setQnAHighlighted(true)

                    // The selected style passes the ACCENT_COLOR key and a fixed 20 where the
                    // normal style below passes STATE_STROKE_80 and the _1sdp size in pixels. Both
                    // styles use _12sdp as the third argument.
                    holder.binding.replyLayout.setBackgroundColorAndStrokeColor(
                        context.getString(R.string.PRIMARY_COLOR),
                        context.getString(R.string.ACCENT_COLOR),
                        context.resources.getDimension(R.dimen._12sdp),
                        20,
                        0
                    )

                    // The padding is in pixels, not dp, so its visual size varies with screen
                    // density.
                    holder.binding.replyLayout.setPadding(30, 30, 30, 30)
                    holder.binding.placeholderText.visibility = View.VISIBLE

                } else {
                    item.setQnAHighlighted(false)

                    holder.binding.replyLayout.setBackgroundColorAndStrokeColor(
                        context.getString(R.string.PRIMARY_COLOR),
                        context.getString(R.string.STATE_STROKE_80),
                        context.resources.getDimension(R.dimen._12sdp),
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        0
                    )

                    holder.binding.placeholderText.visibility = View.GONE
                }
            }

            // MARK: - User Info
            item.bindUserInfo(holder.binding.errorText, holder.binding.userAvatar)
            holder.binding.apply {

                val icon = statusText
                val actionItem = mentionLayout
                val iconView = mediaImage

                // A count of 0 or 1 gets the singular label. A null count fails both checks, so it
                // gets the plural label while formatInt shows 0; for example likes = null shows
                // "0" followed by the UPVOTES text.
                val likeText = if (item.likes == 0 || item.likes == 1)
                    context.getString(R.string.UPVOTE)
                else
                    context.getString(R.string.UPVOTES)

                val likeCount = AppHelper.formatInt(item.likes ?: 0)
                statusText.text = "$likeCount $likeText"
                actionItem.visibility = View.VISIBLE

                // MARK: - Like Colors
                if (item.isLiked == "YES") {

                    val accentColor = HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )

                    if ((item.likes ?: 0) > 0) {
                        iconView.setColorFilter(accentColor)
                        icon.setFontColor(context.getString(R.string.ACCENT_COLOR))
                    } else {
                        val resolved = HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                        iconView.setColorFilter(resolved)
                        icon.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                    }

                } else {
                    val resolved = HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                    iconView.setColorFilter(resolved)
                    icon.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                }

                // MARK: - Reply User
                val replyName = item.answeredBy?.trim()
                hintText.text = "$replyName ${activity.getString(R.string.REPLIED)}"
                replyContainer.visibility =
                    if (item.answeredBy.isNullOrEmpty()) View.GONE else View.VISIBLE

                // MARK: - Main Text
                item.bindCommentText(mentionText)

                // The rest of the layout splits on this: unanswered questions show an action
                // toolbar, answered ones show the answer text.
                val hasAnswer = !item.answer.isNullOrEmpty()

                // An unanswered question hides both the answer area and the answer composer,
                // whatever the role or mode.
                if (!hasAnswer) {
                    attachmentLayout.visibility = View.GONE
                    composerLayout.visibility = View.GONE

                    // With isAnonymous set, the toolbar is shown and the preview icon hidden.
                    // displayMode then picks the buttons: 1 shows send and poll, 3 shows send
                    // only, and 2 or any other value shows poll only. Outside mode 3, a non-host
                    // (isHost exactly false) also gets ic_delete set as the poll button's icon.
                    if (isAnonymous) {
                        toolbarLayout.visibility = View.VISIBLE
                        previewImage.visibility = View.GONE

                        when (displayMode) {
                            1 -> {
                                sendButton.visibility = View.VISIBLE
                                pollButton.visibility = View.VISIBLE

                                if (isHost == false) {
                                    pollButton.setIconOnStartOrEnd(
                                        null,
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_delete
                                        )
                                    )
                                }
                            }

                            2 -> {
                                sendButton.visibility = View.GONE
                                pollButton.visibility = View.VISIBLE

                                if (isHost == false) {
                                    pollButton.setIconOnStartOrEnd(
                                        null,
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_delete
                                        )
                                    )
                                }
                            }

                            3 -> {
                                sendButton.visibility = View.VISIBLE
                                pollButton.visibility = View.GONE
                            }

                            else -> {
                                sendButton.visibility = View.GONE
                                pollButton.visibility = View.VISIBLE

                                if (isHost == false) {
                                    pollButton.setIconOnStartOrEnd(
                                        null,
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_delete
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Without isAnonymous, an unanswered question has no toolbar at all.
                        toolbarLayout.visibility = View.GONE

                        // isAnonymous is false in this branch, so the id comparison alone decides
                        // whether the preview icon shows.
                        if (isAnonymous) {
                            previewImage.visibility = View.VISIBLE
                        } else {
                            // If AppPrefs returns no instance, the `?.` chain gives null and
                            // toString yields "null". An item whose user or user id is null also
                            // yields "null", and those two then compare equal.
                            val loggedInUserId = AppPrefs.getInstance(context)
                                ?.getString("LoggedInUSerMongoId", "")
                                .toString()

                            if (item.user?.id.toString() == loggedInUserId) {
                                previewImage.visibility = View.VISIBLE
                            } else {
                                previewImage.visibility = View.GONE
                            }
                        }
                    }

                } else {

                    // An answered question always shows the answer area. Who sees the preview icon
                    // follows the same rule as the unanswered, non-anonymous case.
                    attachmentLayout.visibility = View.VISIBLE

                    if (isAnonymous) {
                        previewImage.visibility = View.VISIBLE
                    } else {
                        val loggedInUserId = AppPrefs.getInstance(context)
                            ?.getString("LoggedInUSerMongoId", "")
                            .toString()

                        if (item.user?.id.toString() == loggedInUserId) {
                            previewImage.visibility = View.VISIBLE
                        } else {
                            previewImage.visibility = View.GONE
                        }
                    }

                    // A host in anonymous mode gets the toolbar instead of the composer, with
                    // attachButton hidden in every mode. A displayMode outside 1..3 matches no
                    // branch here, so send and poll keep their earlier visibility.
                    if (isHost == true && isAnonymous) {

                        composerLayout.visibility = View.GONE
                        toolbarLayout.visibility = View.VISIBLE

                        when (displayMode) {
                            1 -> {
                                sendButton.visibility = View.VISIBLE
                                pollButton.visibility = View.VISIBLE
                                attachButton.visibility = View.GONE
                            }

                            2 -> {
                                sendButton.visibility = View.GONE
                                pollButton.visibility = View.VISIBLE
                                attachButton.visibility = View.GONE
                            }

                            3 -> {
                                sendButton.visibility = View.VISIBLE
                                pollButton.visibility = View.GONE
                                attachButton.visibility = View.GONE
                            }
                        }

                    } else {
                        // Everyone else gets no toolbar, and the composer only when isAnonymous is
                        // set. In this branch that means a non-host, or a host whose isHost is
                        // null.
                        composerLayout.visibility =
                            if (isAnonymous) View.VISIBLE else View.GONE

                        toolbarLayout.visibility = View.GONE
                    }

                    // toString turns a null answer into "null", but this branch runs only when the
                    // answer is non-empty. `editText` is the composer's inputField, through the
                    // extension at the end of the document.
                    val modified = item.answer.toString().trim()
                    AppHelper.setTruncatedTextDefault(context, modified, editText)
                }

                // The counter shows how many of 300 characters remain in the text now in editText.
                // For example, a 120-character answer gives 300 - 120 = 180.
                counterText.text =
                    AppHelper.formatInt(
                        300 - editText.length()
                    )

                // MARK: - Listeners

                statusText.setOnClickListener(
                    ActionClickListener(
                        commentList,
                        position,
                        this@QnaAdapter,
                        statusText,
                        2
                    )
                )

                // Each listener captures the list and this bind's position, so it acts on that
                // index until the row is rebound. The trailing numbers are passed straight through
                // to the listener classes.
                mentionButton.setOnClickListener(
                    RowClickListener(
                        commentList,
                        position,
                        this@QnaAdapter,
                        holder
                    )
                )

                pollButton.setOnClickListener(
                    ClickHandler(
                        commentList,
                        position,
                        this@QnaAdapter,
                        holder,
                        6
                    )
                )

                sendButton.setOnClickListener(
                    ClickDispatcher(
                        commentList,
                        position,
                        this@QnaAdapter,
                        4
                    )
                )

                // The watcher from this holder's previous bind is removed before a new one is
                // added, so a recycled EditText keeps only one.
                val captionWatcher = CaptionTextWatcher(
                    editText,
                    counterText,
                    closeButton
                )
                holder.textWatcher?.let { editText.removeTextChangedListener(it) }
                holder.textWatcher = captionWatcher
                editText.addTextChangedListener(captionWatcher)

                // Unlike the others, the close listener gets the input field and mention container
                // rather than a position, and works on them directly.
                closeButton.setOnClickListener(
                    ItemClickListener2(
                        commentList,
                        holder,
                        editText,
                        mentionContainer,
                        this@QnaAdapter
                    )
                )

                // LikeClickListener is this package's CommentLikeListener under an import alias.
                // It receives the like icon (mediaImage) along with the holder and position.
                mediaImage.setOnClickListener(
                    LikeClickListener(
                        commentList,
                        holder,
                        this@QnaAdapter,
                        position,
                        mediaImage
                    )
                )

                // The same ActionClickListener class as on the upvote text, with the avatar as its
                // view and a trailing 3 instead of 2.
                userAvatar.setOnClickListener(
                    ActionClickListener(
                        commentList,
                        position,
                        this@QnaAdapter,
                        userAvatar,
                        3
                    )
                )

                // ResetFormListener receives the answer, toolbar and mention views, the close
                // button and the input field. It takes no list or position.
                attachButton.setOnClickListener(
                    ResetFormListener(
                        attachmentLayout,
                        toolbarLayout,
                        mentionContainer,
                        closeButton,
                        this@QnaAdapter,
                        editText
                    )
                )

                // This listener receives every layout and button whose visibility this method
                // sets, plus the input field, list and position.
                emojiButton.setOnClickListener(
                    CommentAnswerVisibilityListener(
                        commentList,
                        position,
                        editText,
                        attachmentLayout,
                        this@QnaAdapter,
                        composerLayout,
                        toolbarLayout,
                        sendButton,
                        pollButton,
                        attachButton,
                        mentionContainer
                    )
                )

                // The preview icon's listener gets the comment list passed as ArrayList<ListItem>,
                // plus the icon, the holder and a trailing 2.
                previewImage.setOnClickListener(
                    BoothItemClickListener(
                        commentList as ArrayList<ListItem>,
                        position,
                        this@QnaAdapter,
                        previewImage,
                        holder,
                        2
                    )
                )
            }
        }
    }


    /**
     * viewType is ignored. The layout depends only on `type`, so all rows share one holder class,
     * and the `is` checks in onBindViewHolder quietly skip any holder of the other class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (type == "MAIN_STAGE_QNA") {
            val binding = MentionCommentBinding.inflate(inflater, parent, false)
            MainStageQnaViewHolder(binding)
        } else {
            val binding = CommentComposerBinding.inflate(inflater, parent, false)
            QuestionViewHolder(binding)
        }
    }

    /**
     * Uses the same type split as addItems, so the count always comes from the list that binding
     * reads.
     */
    override fun getItemCount(): Int {
        return if (type == "SESSION_TYPE" || type == "MAIN_STAGE_QNA") qnaItems?.size ?: 0 else listItems.size
    }

    /**
     * Three binding paths: MAIN_STAGE_QNA rows are read-only, SESSION_TYPE rows go to
     * bindSessionQnA, and every other type binds a ListItem inline with its own listener classes.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(type == "MAIN_STAGE_QNA"){
            if (holder is MainStageQnaViewHolder) {
                // The row index comes from holder.h() rather than the `position` parameter.
                val pos = holder.h()
                // If qnaItems is null the bind returns early, and a recycled holder keeps the
                // previous row's content.
                val item = qnaItems?.get(pos) ?: return

                holder.binding.apply {

                    // MARK: - Bind User Info
                    item.bindUserInfo(askedByText, avatarView)

                    // MARK: - Replied By Section
                    val replyName = item.answeredBy?.trim()
                    // A null answeredBy would print as "null", but rootLayout is then hidden
                    // below.
                    val replyText = "$replyName ${activity.getString(R.string.REPLIED)}"
                    primaryBodyText.text = replyText

                    primaryBodyText.setFontColor(
                        context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                    )
                    primaryBodyText.setLinkColor(
                        context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                    )

                    // The whole replied-by row shows only when someone has answered.
                    if (item.answeredBy.isNullOrEmpty()) {
                        rootLayout.visibility = View.GONE
                    } else {
                        rootLayout.visibility = View.VISIBLE
                    }

                    // MARK: - Primary Text Colors
                    primaryBodyText.setTextColor(
                        HDSThemeColorHelper.getTertiaryFontColor(context)
                    )
                    primaryBodyText.setLinkColor(
                        context.getString(R.string.TERTIARY_FONT_COLOR)
                    )

                    // MARK: - Mention Text
                    mentionText.setTextColor(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                        )
                    )

                    mentionText.setLinkColor(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                        )
                    )

                    // A null or empty comment leaves mentionText with its previous text.
                    item.bindCommentText(mentionText)

                    // MARK: - Answer Section
                    val answer = contentLayout
                    val ques = editText

                    // The main-stage answer area shows only for a non-empty answer. The answer is
                    // trimmed and shortened by setTruncatedTextDefault into the answer field.
                    if (!item.answer.isNullOrEmpty()) {

                        answer.visibility = View.VISIBLE

                        val modifiedText = item.answer.toString().trim()
                        AppHelper.setTruncatedTextDefault(context, modifiedText, ques)

                    } else {

                        answer.visibility = View.GONE
                    }

                    // MARK: - Avatar Click
                    avatarView.setOnClickListener(
                        ItemClickListener(
                            qnaItems!!,
                            pos,
                            this@QnaAdapter,
                            holder.binding.avatarView
                        )
                    )

                    // MARK: - Link Text Colors
                    holder.binding.mentionText.setLinkTextColor(
                        HDSThemeColorHelper.getTertiaryFontColor(context)
                    )

                    // Links in both the question and the answer use the theme's tertiary font
                    // color, matching the plain text set above.
                    holder.binding.editText.setLinkTextColor(
                        HDSThemeColorHelper.getTertiaryFontColor(context)
                    )
                }
            }
        }else {
            // Only QuestionViewHolder rows are bound here. Holders of the other class would appear
            // only if `type` differed when they were created.
            if (holder is QuestionViewHolder) {
                holder.binding.apply {

                    val position = holder.h()

                    // Session questions use bindSessionQnA. All other types read listItems through
                    // the inline code below, which uses a different set of listener classes.
                    if(type == "SESSION_TYPE"){
                        bindSessionQnA(position,holder,qnaItems)
                    }else{
                        val item = listItems[position]

                        // The first name is used as-is, or "" if null or empty; a non-empty last
                        // name adds a space and the last name. For example, first "Ana" with no
                        // last name gives "Ana", and no first name with last "Lee" gives " Lee",
                        // which is trimmed when shown.
                        val fullName = buildString {
                            append(
                                item.user?.firstName
                                    ?.takeIf { it.isNotEmpty() }
                                    ?: ""
                            )

                            val lastName = item.user?.lastName
                            if (!lastName.isNullOrEmpty()) {
                                append(" ")
                                append(lastName)
                            }
                        }

                        // Lowercasing with Locale.ROOT keeps the result the same on every device
                        // locale.
                        val actionText =
                            if (isAnonymous) context.resources.getString(R.string.ASKED)
                                .lowercase(Locale.ROOT)
                            else context.resources.getString(R.string.ASKED)


                        // These rows identify the author by ListItem.userId, while bindUserInfo
                        // uses user.id. A null userId becomes "null", and so does a missing stored
                        // id, so the two would match.
                        val userId = listItems[position].userId.toString()

                        val loggedInUserId = AppPrefs.getInstance(context)
                            ?.getString("LoggedInUSerMongoId", "").toString()

                        if (userId == loggedInUserId) {
                            errorText.text = "${context.resources.getString(R.string.YOU)} $actionText"
                        } else {
                            errorText.text = "${fullName.trim()} $actionText"
                        }

                        // The thumbnail is preferred, then the full-size picture. With neither,
                        // the URL is "", and loadProfileImage gets initials taken from the
                        // untrimmed full name.
                        val profileUrl = listItems[position].user?.profilePictures?.let { profile ->
                            when {
                                !profile.thumb.isNullOrEmpty() -> profile.thumb
                                !profile.orignal.isNullOrEmpty() -> profile.orignal
                                else -> ""
                            }
                        } ?: ""


                        val string = fullName
                        val initials = AppHelper.getInitials(string)
                        GlideHelper.loadProfileImage(
                            userAvatar,
                            userAvatar.context,
                            profileUrl,
                            initials
                        )

                        // The avatar view is drawn through a hardware layer.
                        userAvatar.setLayerType(View.LAYER_TYPE_HARDWARE, null)


                        // Same label rule as the session path: 0 or 1 is singular, and null falls
                        // into the plural label while showing 0.
                        val likeText = if (listItems[position].likes == 0 || listItems[position].likes == 1) {
                            context.getString(R.string.UPVOTE)
                        } else {
                            context.getString(R.string.UPVOTES)
                        }

                        val likeCount = AppHelper.formatInt(listItems[position].likes ?: 0)
                        statusText.text = "$likeCount $likeText"

                        // A null or empty comment leaves mentionText untouched.
                        listItems[position].comment?.let { comment ->
                            if(comment.isNotEmpty()){
                                mentionText.setText(comment.trim())
                            }
                        }

                        // These rows split on whether an answer exists, like the session path,
                        // with some differences in when the delete icon is applied.
                        val answer = listItems[position].answer
                        if(!answer.isNullOrEmpty()){
                            attachmentLayout.visibility = View.VISIBLE

                            if (isAnonymous) {
                                previewImage.visibility = View.VISIBLE
                            }else{

                                val userId = listItems[position].userId.toString()

                                val loggedInUserId = AppPrefs.getInstance(context)
                                    ?.getString("LoggedInUSerMongoId", "").toString()

                                if (userId == loggedInUserId) {
                                    previewImage.visibility = View.VISIBLE
                                }else{
                                    previewImage.visibility = View.GONE
                                }
                            }

                            // A host in anonymous mode gets the toolbar. In modes 1 and 2 the poll
                            // button gets ic_delete unless type is "ROOMS" or "SessionQnA"; isHost
                            // is not tested again here because this branch already requires it to
                            // be true.
                            if (isHost == true && isAnonymous) {
                                composerLayout.visibility = View.GONE
                                toolbarLayout.visibility = View.VISIBLE

                                when (displayMode) {
                                    1 -> {
                                        sendButton.visibility = View.VISIBLE
                                        pollButton.visibility = View.VISIBLE
                                        attachButton.visibility = View.GONE

                                        if (type != "ROOMS" && type != "SessionQnA") {
                                            pollButton.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.ic_delete
                                                )
                                            )
                                        }

                                    }

                                    2 -> {
                                        sendButton.visibility = View.GONE
                                        pollButton.visibility = View.VISIBLE
                                        attachButton.visibility = View.GONE

                                        if (type != "ROOMS" && type != "SessionQnA") {
                                            pollButton.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.ic_delete
                                                )
                                            )
                                        }

                                    }
                                    3 -> {
                                        sendButton.visibility = View.VISIBLE
                                        pollButton.visibility = View.GONE
                                        attachButton.visibility = View.GONE
                                    }
                                }

                            }else{
                                // In this branch isHost is not true, so a non-host, or a host with
                                // null isHost, gets the composer only when isAnonymous is set.
                                composerLayout.visibility = if(isAnonymous) View.VISIBLE else View.GONE
                                toolbarLayout.visibility = View.GONE
                            }

                            // `answer` is smart-cast to non-null by the isNullOrEmpty check above,
                            // so it is trimmed directly.
                            val modifiedText = answer.trim()
                            AppHelper.setTruncatedTextDefault(context, modifiedText, editText)
                        }else{
                            // Unanswered rows hide the answer area and composer. Unlike answered
                            // host rows, attachButton is made visible when the toolbar shows.
                            attachmentLayout.visibility = View.GONE
                            composerLayout.visibility = View.GONE
                            if(isAnonymous){
                                toolbarLayout.visibility = View.VISIBLE
                                attachButton.visibility = View.VISIBLE
                                previewImage.visibility = View.GONE
                                when (displayMode) {
                                    1 -> {
                                        sendButton.visibility = View.VISIBLE
                                        pollButton.visibility = View.VISIBLE

                                        // Here the delete icon requires a non-"ROOMS" type and
                                        // isHost exactly false, so a null isHost keeps the poll
                                        // button's existing icon.
                                        if(type != "ROOMS" && isHost == false){
                                            pollButton.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(context,R.drawable.ic_delete)
                                            )
                                        }

                                    }

                                    2 -> {
                                        sendButton.visibility = View.GONE
                                        pollButton.visibility = View.VISIBLE

                                        if(type != "ROOMS" && isHost == false){
                                            pollButton.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(context,R.drawable.ic_delete)
                                            )
                                        }

                                    }
                                    3 -> {
                                        sendButton.visibility = View.VISIBLE
                                        pollButton.visibility = View.GONE
                                    }
                                    else -> {
                                        sendButton.visibility = View.GONE
                                        pollButton.visibility = View.VISIBLE

                                        if(type != "ROOMS" && isHost == false){
                                            pollButton.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(context,R.drawable.ic_delete)
                                            )
                                        }
                                    }
                                }

                            }else{
                                // Without isAnonymous there is no toolbar. The check below is
                                // false in this branch, so author matching decides the preview
                                // icon.
                                toolbarLayout.visibility = View.GONE

                                if (isAnonymous) {
                                    previewImage.visibility = View.VISIBLE
                                }else{

                                    val userId = listItems[position].userId.toString()

                                    val loggedInUserId = AppPrefs.getInstance(context)
                                        ?.getString("LoggedInUSerMongoId", "").toString()

                                    if (userId == loggedInUserId) {
                                        previewImage.visibility = View.VISIBLE
                                    }else{
                                        previewImage.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        // The like row is shown for every ListItem row, whatever its answer state.
                        mentionLayout.visibility = View.VISIBLE

                        // This ClickHandler is app.toggle.ClickHandler. The adapters.ClickHandler
                        // class is imported under the alias ListItemClickListener and used on the
                        // send button.
                        userAvatar.setOnClickListener(
                            ClickHandler(
                                listItems,
                                position,
                                holder,
                                this@QnaAdapter,
                                5
                            )
                        )
                        statusText.setOnClickListener(
                            BoothItemClickListener(
                                listItems,
                                position,
                                this@QnaAdapter,
                                type,
                                holder,
                                0
                            )
                        )
                        previewImage.setOnClickListener(
                            ItemActionClickListener(
                                listItems,
                                position,
                                holder,
                                this@QnaAdapter,
                                0
                            )
                        )

                        if (listItems[position].isLiked == "YES") {
                            val resolvedAccent = HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )

                            if ((listItems[position].likes ?: 0) > 0) {
                                mediaImage.setColorFilter(resolvedAccent)
                                statusText.setFontColor(context.getString(R.string.ACCENT_COLOR))
                            } else {
                                val resolvedSecondary = HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                )
                                mediaImage.setColorFilter(resolvedSecondary)
                                statusText.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                            }
                        } else {
                            val resolvedSecondary = HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                            mediaImage.setColorFilter(resolvedSecondary)
                            statusText.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                        }

                        mentionButton.setOnClickListener(
                            ClickListener(
                                listItems,
                                position,
                                this@QnaAdapter,
                                4
                            )
                        )
                        // Fully qualified because the plain name ItemClickListener is imported
                        // from app.session.ui and is used on the main-stage avatar.
                        pollButton.setOnClickListener(
                            adapters.ItemClickListener(
                                listItems,
                                position,
                                this@QnaAdapter,
                                5
                            )
                        )
                        sendButton.setOnClickListener(
                            ListItemClickListener(
                                listItems,
                                position,
                                this@QnaAdapter,
                                4
                            )
                        )
                        // HolderClickListener is an alias for app.clicks.ClickDispatcher, a
                        // different class from app.ui.click.ClickDispatcher used on the session
                        // send button and in the popup.
                        attachButton.setOnClickListener(
                            HolderClickListener(
                                12,
                                holder,
                                this@QnaAdapter
                            )
                        )
                        emojiButton.setOnClickListener(
                            BoothItemClickListener(
                                listItems,
                                position,
                                holder,
                                this@QnaAdapter,
                                type.orEmpty()
                            )
                        )
                        closeButton.setOnClickListener(
                            ItemActionClickListener(
                                listItems,
                                position,
                                holder,
                                this@QnaAdapter,
                                1
                            )
                        )
                        // The keyboard shows a Done action and a text layout.
                        editText.imeOptions = EditorInfo.IME_ACTION_DONE
                        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
                        // The counter starts at the full 300 on every bind. Unlike the session
                        // path, it does not subtract text already in the field. setMaxLength caps
                        // the input at the same 300.
                        val characterLimit = 300
                        counterText.text = AppHelper.formatInt(characterLimit)
                        AppHelper.setMaxLength(editText,characterLimit)
                        // The holder records the watcher, so the next bind of this recycled holder
                        // removes it before adding a new one, and the field keeps only one.
                        val charWatcher = CharCountWatcher(holder)
                        holder.textWatcher?.let { editText.removeTextChangedListener(it) }
                        holder.textWatcher = charWatcher
                        editText.addTextChangedListener(charWatcher)
                        // The like icon's listener takes the whole list and the holder, with no
                        // position.
                        mediaImage.setOnClickListener(MultiClickListener(9, listItems, holder, this@QnaAdapter))
                    }
                }
            }
        }
    }

    /**
     * Holds the read-only main-stage row, which has no composer, toolbar or text watcher.
     */
    inner class MainStageQnaViewHolder(val binding:MentionCommentBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * `textWatcher` remembers the watcher attached to this holder's input field, so each rebind
     * can remove the old one before adding its own.
     */
    inner class QuestionViewHolder(@JvmField var binding:CommentComposerBinding): RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }

    /**
     * Opens a focusable popup anchored below `icon`. With requiresEdit it offers edit in the
     * second slot and delete in the first; without it, only delete. Each option's listener
     * receives popupWindow, and the delete listener differs by branch: position-based when editing
     * is allowed, holder-based otherwise.
     */
    fun showPopupMenu(requiresEdit: Boolean, icon: CustomThemeImageView,position: Int,holder: RecyclerView.ViewHolder) {
        if(requiresEdit){
            val bindingPopup = PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow = PopupWindow(bindingPopup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.showAsDropDown(icon)

            bindingPopup.textTwo.text = context.resources.getString(R.string.EDIT)
            bindingPopup.imageTwo.visibility = View.VISIBLE
            bindingPopup.imageTwo.setImageDrawable(activity.getDrawable(R.drawable.ic_edit_booth))
            bindingPopup.layoutTwo.visibility = View.VISIBLE
            // ClickRouter gets the holder and the popup, with a trailing 8.
            bindingPopup.layoutTwo.setOnClickListener(ClickRouter(8, holder, this, popupWindow))

            bindingPopup.imageOne.setImageDrawable(activity.getDrawable(R.drawable.ic_delete_product))
            bindingPopup.imageOne.visibility = View.VISIBLE
            // This ClickDispatcher is app.ui.click.ClickDispatcher, built here with the adapter
            // first, then the position, the popup and 5.
            bindingPopup.layoutOne.setOnClickListener(ClickDispatcher(this, position, popupWindow, 5))

        }else{
            val bindingPopup = PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow = PopupWindow(bindingPopup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.showAsDropDown(icon)

            // PopupClickListener is an import alias for app.ui.adapter2.ActionClickListener, a
            // different class from the app.session.ui ActionClickListener used on session rows.
            bindingPopup.layoutOne.setOnClickListener(PopupClickListener(5, this, holder, popupWindow))
            bindingPopup.imageOne.setImageDrawable(activity.getDrawable(R.drawable.ic_delete_product))
            bindingPopup.imageOne.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when the comment is null or empty, or when there is no target view, so the
     * previous text stays.
     */
    private fun CommentsItem.bindCommentText(target: MentionTextView?) {
        if (!comment.isNullOrEmpty() && target != null) {
            target.setText(comment.toString().trim())
        }
    }

    /** The item action listener under the names the mention button's Java click listener uses. */
    inner class QnaActionListener {
        /**
         * Forwards the call unchanged to the adapter's current `listener`, which is read at call
         * time. Nothing happens while `listener` is null.
         */
        fun onQnaAction(actionFlag: Int, position: Int, flagType: String, flagReason: String, resourceType: String) {
            listener?.onAction(actionFlag, position, flagType, flagReason, resourceType)
        }
    }

    /**
     * A single instance per adapter, exposed as a plain Java field.
     */
    @JvmField
    val qnaActionListener = QnaActionListener()

    /**
     * This adapter sends action 1 from onDeleteClicked and action 2 from onRemoveClicked. In both,
     * the item id travels in the fourth argument and the other string arguments are "".
     */
    interface ItemActionListener {
        fun onAction(actionFlag: Int, position: Int, flagType: String, flagReason: String, resourceType: String)
    }

    /**
     * SESSION_TYPE reads the id from qnaItems, where toString turns a null id into "null". Every
     * other type, MAIN_STAGE_QNA included, reads listItems and uses "" for a null id. Either
     * lookup throws if `position` is out of range.
     */
    fun onDeleteClicked(position: Int) {
        val sessionId = if (type == "SESSION_TYPE") {
            qnaItems?.get(position)?.id.toString()
        } else {
            listItems[position].id ?: ""
        }
        val action = 1
        listener?.onAction(action,position,"",sessionId,"")
    }

    /**
     * A position of -1 (RecyclerView.NO_POSITION) is ignored. Outside SessionDetailActivity, or
     * when the row is not the one the activity shows, the host gets action 2 with the caller's
     * sessionId.
     */
    fun onRemoveClicked(position: Int, sessionId: String) {
        if(position != -1){
            if(activity is SessionDetailActivity){

                val instance = (activity as SessionDetailActivity).commentItem
                val displayedId = instance?.id

                // The question shown on the main stage needs a confirmation before removal
                val isSelected = displayedId != null && displayedId == qnaItems?.get(position)?.id

                // For the displayed row, no action is sent until the dialog reports back.
                // onDismiss2 sends a delete (action 1) through onDeleteClicked, and onComplete
                // does nothing.
                if (isSelected) {
                    AppHelper.showConfirmDialog(
                        activity,
                        context.resources.getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                        context.resources.getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE),
                        context.resources.getString(R.string.CONFIRM),
                        context.resources.getString(R.string.CANCEL),
                        object : LoadCallback {
                            override fun onComplete() {
                            }

                            override fun onDismiss2() {
                                onDeleteClicked(position)
                            }
                        }
                    )
                } else {
                    val action = 2
                    listener?.onAction(action,position,"",sessionId,"")
                }
            }else{
                val action = 2
                listener?.onAction(action,position,"",sessionId,"")
            }
        }
    }

    /**
     * Writes the "asked" label and loads the avatar for one CommentsItem. Either view may be null
     * and is then skipped.
     */
    private fun CommentsItem.bindUserInfo(
        errorText: HDSBodyTextView?,
        avatarView: HDSCustomAvatarCircularImageView?
    ) {

        val userInstance = user

        // The first name is trimmed before use, and a non-empty last name is added after one
        // space. For example, " Ana " and "Lee" give "Ana Lee"; no first name with "Lee" gives "
        // Lee", which is trimmed in the label.
        var fullName = userInstance?.firstName?.takeIf { it.isNotEmpty() }?.trim() ?: ""
        val lastName = userInstance?.lastName
        if (!lastName.isNullOrEmpty()) {
            fullName = "$fullName ${lastName.trim()}"
        }

        // Anonymous mode uses the lowercased ASKED text with Locale.ROOT, so the result does not
        // depend on the device language.
        val actionText = if (this@QnaAdapter.isAnonymous) {
            context.resources.getString(R.string.ASKED).lowercase(Locale.ROOT)
        } else {
            context.resources.getString(R.string.ASKED)
        }

        // A missing user or id becomes "null". A missing AppPrefs instance also makes
        // loggedInUserId "null", and in that case the two compare equal.
        val userId = userInstance?.id.toString()
        val loggedInUserId = AppPrefs
            .getInstance(context)
            ?.getString("LoggedInUSerMongoId", "")
            .toString()

        // The author sees the YOU text in place of their own name.
        errorText?.text =
            if (userId == loggedInUserId) {
                "${context.resources.getString(R.string.YOU)} $actionText"
            } else {
                "${fullName.trim()} $actionText"
            }

        // A null user or picture set gives "", since orEmpty covers the null from `?.let`.
        val profileUrl = userInstance?.profilePictures?.let {
            when {
                !it.thumb.isNullOrEmpty() -> it.thumb
                !it.orignal.isNullOrEmpty() -> it.orignal
                else -> ""
            }
        }.orEmpty()

        // Initials come from the untrimmed full name and are passed to the loader along with the
        // URL.
        val initials = AppHelper.getInitials(fullName)
        // With no avatar view, no image load is started.
        avatarView?.let {
            GlideHelper.loadProfileImage(
                it,
                it.context,
                profileUrl,
                initials
            )
        }
        avatarView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }



}

// The names the adapter reads on its bindings, holders and items.
private val CommentComposerBinding.editText get() = inputField
/**
 * On main-stage rows, the asked-by label is the binding's secondaryBodyText.
 */
private val MentionCommentBinding.askedByText get() = secondaryBodyText
/**
 * Stores the highlight state on the item, where bindSessionQnA sets it on every bind inside
 * SessionDetailActivity.
 */
private fun CommentsItem.setQnAHighlighted(highlighted: Boolean) { isQnAHighlighted = highlighted }
