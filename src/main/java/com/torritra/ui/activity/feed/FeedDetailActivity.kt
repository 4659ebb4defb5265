/*
 * Shows one feed post in full with its comments, and handles likes, poll votes, interest taps,
 * mentions and deletion for it. onCreate takes the post from the "FeedsItem" extra, or only an id
 * from "FEED_ID", and wires listener and observer objects that are handed this activity. It
 * registers them on the navigation, feed, comment, tag-suggestion and entity-hover LiveData, then
 * requests navigation data and the post's details. When the post came with the intent, setupViews
 * binds it and requests the first comment page; bindFeed shows one layout block by feed type, and
 * the regular, link and poll blocks share bindHeader. Public fields such as binding4, feedItem and
 * isPositionSent are the state those helper objects read and change.
 */
package com.torritra.ui.activity.feed

import adapters.CommentsAdapter
import adapters.TagSuggestionsAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ImageCaptionBinding2
import app.databinding.CommentItemBinding4
import app.databinding.ProfileEditBinding
import app.feed.CommentDisableHandler
import app.feed.EntityHoverResponseHandler
import app.feed.FeedDetailActionListener
import app.feed.FeedDetailBaseActivity
import app.feed.FeedDetailClickListener
import app.feed.FeedDetailClickListener2
import app.feed.FeedDetailFocusListener
import app.feed.FeedDetailInterestClickListener
import app.feed.FeedDetailLikeClickListener
import app.feed.FeedDetailMentionClickListener
import app.feed.FeedDetailTagSuggestions
import app.feed.FeedDetailUserClickListener
import app.feed.FeedDetailVideoClickListener
import app.feed.FeedResponseObserver
import app.feed.ItemClickHandler
import app.feed.LikeResponseObserver
import app.feed.ResponseObserver
import app.feed.ScrollEndListener
import app.callback.IntStringCallback
import app.util2.AppHelper
import app.util2.DateTimeUtils
import timeformat.RelativeTimeFormatter
import app.util2.EntityHoverHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import app.ui.PeopleProfileBottomSheet
import config.EventConfig
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda
import java.io.File

class FeedDetailActivity : FeedDetailBaseActivity<ProfileEditBinding>(), CommentsAdapter.MentionListener,
    MentionTextView.OnMentionClickListener, IntStringCallback {

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
        /**
         * Sent as the limit with every comment-page request from loadComments.
         */
        private const val PAGE_SIZE = 10
    }

    /**
     * Set from mBinding in onCreate; every bind method returns early while it is null.
     */
    @JvmField var binding4: ProfileEditBinding? = null
    /**
     * Null when the intent carried no FeedsItem extra or one of another type; setupViews then does
     * nothing.
     */
    @JvmField var feedItem: FeedsItem? = null
    /**
     * In this class it is only paused in onPause and released in onDestroy; code that creates a
     * player must store it here for that cleanup to happen.
     */
    @JvmField var videoPlayer: SimpleExoPlayer? = null
    @JvmField var commentAdapter: CommentsAdapter? = null
    @JvmField var commentsList: ArrayList<CommentsItem>? = null
    @JvmField var navigateResponse: NavigateCallResponse? = null
    @JvmField var isFeedLoaded = false
    /**
     * likeFeed sets it before each like request and ignores taps while it is true, and its
     * observer passes replies on only while it is set, so one like request is pending at a time.
     */
    @JvmField var isPositionSent = false
    /**
     * True only when the post's author id is non-null and equals the logged-in user's id; a
     * missing id on either side gives false. It picks the introduction button's text, visibility
     * and listener.
     */
    @JvmField var isOwnFeed = false
    @JvmField var videoRequestCode = 301
    /**
     * Scoped to this activity through viewModels(), so it and its LiveData values outlive
     * configuration changes.
     */
    val feedViewModel: FeedViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    private val groupChatViewModel: GroupChatViewModel by viewModels()
    var mentionAdapter: TagSuggestionsAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Where the last handled mention came from ("comment" for comment mentions); set before the
     * entity-hover request is sent.
     */
    var lastMentionSource = ""
    var isCommentsVisible = false
    var isTaggingEnabled = false
    var isMediaLoaded = false
    var isRefreshing = false
    var isActive = true
    /** 1-based page of comments last asked for; selectedIndex holds the number of pages. */
    var currentPage = 1
    var selectedIndex = 0
    var pollOptionCount = 0
    var pendingCount = 0
    val self: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before mBinding is read on the next line.
        setContentBinding(R.layout.activity_feed_detail)
        binding4 = mBinding
        // as? gives null instead of throwing when the extra is missing or is not a FeedsItem.
        feedItem = intent.getSerializableExtra("FeedsItem") as? FeedsItem
        // Null when no user is logged in, which makes isOwnFeed false below.
        val me = AppHelper.getLoggedInUser(this)?.id
        layoutManager = LinearLayoutManager(this)
        binding4?.shimmerList?.layoutManager = layoutManager
        // Both image views use one listener class and differ only by the index, 0 or 1.
        binding4?.firstImage?.setOnClickListener(FeedDetailClickListener2(this, 0))
        binding4?.secondImage?.setOnClickListener(FeedDetailClickListener2(this, 1))
        binding4?.actionButton?.setOnClickListener(FeedDetailClickListener(this, 1))
        binding4?.inputText?.onFocusChangeListener = FeedDetailFocusListener(this)
        binding4?.scrollContainer?.viewTreeObserver?.addOnScrollChangedListener(ScrollEndListener(0, this))

        // A new CommentDisableHandler is built for every emitted value and handed that value.
        navigationViewModel.navigateResponse.observe(this, Observer { CommentDisableHandler(this).invoke(it) })
        navigationViewModel.fetchNavigation()
        // All observers are attached before the two requests below go out, and with this activity
        // as owner they stop with its lifecycle.
        feedViewModel.feedsItemResponse.observe(this, FeedResponseObserver(this, 0))
        feedViewModel.commentResponse.observe(this, ResponseObserver(0, this))
        groupChatViewModel.tagSuggestionsResponse.observe(this, Observer { FeedDetailTagSuggestions(this).invoke(it) })
        groupChatViewModel.entityHoverResponse.observe(this, Observer { EntityHoverResponseHandler(this).invoke(it) })

        // The post's own id wins; the FEED_ID extra is used only when no post was passed, and if
        // both are absent the request still goes out with a null id.
        val feedId = feedItem?.id ?: intent.getStringExtra("FEED_ID")
        isOwnFeed = feedItem?.userId?.id != null && feedItem?.userId?.id == me
        // Without a post from the intent nothing is bound here; only the detail request below is
        // sent.
        if (feedItem != null) setupViews()
        // The post as the server has it now (feed/feed-detail): counts and poll results.
        feedViewModel.fetchComments(Request(Payload(FeedDetailsRequst().apply { this.feedId = feedId })))
    }

    /** Shows the post and loads its first page of comments. */
    fun setupViews() {
        // Returns at once while feedItem is null.
        val item = feedItem ?: return
        isOwnFeed = item.userId?.id != null && item.userId?.id == AppHelper.getLoggedInUser(this)?.id
        bindFeed(item)
        // Paging restarts at page 1, and the old adapter, list and RecyclerView adapter are all
        // cleared before the first page is requested.
        currentPage = 1
        isActive = true
        commentAdapter = null
        commentsList = null
        binding4?.shimmerList?.adapter = null
        loadComments(item)
    }

    /** A page of the post's comments (feed/comment); ResponseObserver shows it. */
    fun loadComments(item: FeedsItem) {
        // Inside apply the FeedRequest is the receiver, so an unqualified currentPage means its
        // own property; the qualified one reads the activity's page. With page 3 the request
        // carries page 3 and limit 10.
        feedViewModel.getComments(Request(Payload(FeedRequest().apply {
            feedId = item.id
            currentPage = this@FeedDetailActivity.currentPage
            limit = PAGE_SIZE
        })))
    }

    /** Likes or unlikes the post (feed/like); LikeResponseObserver adds the server's count change. */
    fun likeFeed(item: FeedsItem) {
        // A second tap while a like request is pending does nothing.
        if (isPositionSent) return
        // Removing earlier observers first leaves exactly one like observer, bound to the post
        // from this call.
        feedViewModel.likeResponse.removeObservers(this)
        // The new observer is handed the previous reply at once; only the reply to this tap counts.
        feedViewModel.likeResponse.observe(this) { if (isPositionSent) LikeResponseObserver(item, this).onChanged(it) }
        // Set before the request so both the guard above and the observer's check already see it.
        isPositionSent = true
        feedViewModel.fetchVotes(Request(Payload(FeedRequest().apply {
            feedId = item.id
            // The opposite of the current state: a liked post sends "NO", and a post with isLiked
            // false or null sends "YES".
            isLike = if (item.isLiked == true) "NO" else "YES"
        })))
    }

    /** The post in the block of its kind: header, text, media, link, poll or introduction. */
    fun bindFeed(item: FeedsItem) {
        val b = binding4 ?: return
        // A null feed type becomes empty and so falls to block 0.
        val type = item.feedType.orEmpty()
        b.bodyText.text = item.userId?.firstName.orEmpty()
        // The list order is each block's code: 0 regular post, 1 link, 2 poll, 3 introduction;
        // index 4, the parent of eighthInclude, is never chosen below, so it is always hidden.
        val blocks = listOf(b.seventhRow, b.thirdRow, b.sixthRow, b.fifthRow, b.eighthInclude.root.parent as View)
        // Case-insensitive match against the enum names, so "polls" gives 2; VIDEO, PHOTO, empty
        // and any other value give 0.
        val shown = when {
            type.equals(FeedType.LINKS.toString(), true) -> 1
            type.equals(FeedType.POLLS.toString(), true) -> 2
            type.equals(FeedType.INTRO.toString(), true) -> 3
            else -> 0
        }
        // Exactly one of the first four blocks is left visible.
        blocks.forEachIndexed { i, v -> v.visibility = if (i == shown) View.VISIBLE else View.GONE }
        when (shown) {
            0 -> {
                bindHeader(b.secondInclude, b.sixthInclude, item, 0)
                b.mentionOne.setMentionText(item.mBlocks, item.info ?: "")
                b.mentionOne.setOnMentionClickListener(FeedDetailMentionClickListener(this))
                // A missing creation time is passed to the formatter as 0L.
                b.secondMention.text = RelativeTimeFormatter.formatRelativeTime(this, item.localCreatedAt ?: 0L)
                // Photo posts show firstIcon, video posts show fourthIcon and thirdIcon, other
                // regular posts show none of the three, and the player view starts hidden in every
                // case.
                val isVideo = type.equals(FeedType.VIDEO.toString(), true)
                val isPhoto = type.equals(FeedType.PHOTO.toString(), true)
                b.firstIcon.visibility = if (isPhoto) View.VISIBLE else View.GONE
                b.fourthIcon.visibility = if (isVideo) View.VISIBLE else View.GONE
                b.thirdIcon.visibility = if (isVideo) View.VISIBLE else View.GONE
                b.videoPlayer.visibility = View.GONE
                // The image is loaded only for a photo post with a non-empty URL.
                if (isPhoto && !item.imageUrl.isNullOrEmpty()) Glide.with(this).load(item.imageUrl).into(b.firstIcon)
                // Video tap listeners are attached only for video posts.
                if (isVideo) {
                    b.thirdIcon.setOnClickListener(FeedDetailVideoClickListener(0, item, this))
                    b.fourthIcon.setOnClickListener(FeedDetailActionListener(item, this))
                }
            }
            1 -> {
                // Variant 1 marks the link block for the header's listeners.
                bindHeader(b.thirdInclude, b.fourthInclude, item, 1)
                b.mentionFour.setMentionText(item.mBlocks, item.info ?: "")
                b.mentionFour.setOnMentionClickListener(FeedDetailMentionClickListener(this))
                b.mentionFive.text = item.title
                b.mentionThree.text = item.description
                // The preview image is loaded only when the URL is non-empty.
                if (!item.imageUrl.isNullOrEmpty()) Glide.with(this).load(item.imageUrl).into(b.roundImage)
            }
            2 -> bindPollFeed(item)
            3 -> bindIntroFeed(item)
        }
    }

    /** Author, time, like and comment counts of one block; variant picks the like listener's branch. */
    private fun bindHeader(header: CommentItemBinding4, counts: ImageCaptionBinding2, item: FeedsItem, variant: Int) {
        // First and last name are joined with a space and trimmed, so a missing last name leaves
        // no trailing space and two missing names give an empty string.
        val name = "${item.userId?.firstName.orEmpty()} ${item.userId?.lastName.orEmpty()}".trim()
        header.nameText.text = name
        header.createdAtText.text = RelativeTimeFormatter.formatRelativeTime(this, item.localCreatedAt ?: 0L)
        // The initials of that name are passed along with the thumbnail URL.
        GlideHelper.loadProfileImage(header.avatarImage, this, item.userId?.profilePictures?.thumb, AppHelper.getInitials(name))
        header.avatarImage.setOnClickListener(FeedDetailUserClickListener(variant, item, this))
        header.imageView.visibility = View.GONE
        val likes = item.likeCount ?: 0
        val comments = item.commentCount ?: 0
        // The singular resource is used only for a count of exactly 1; 0 and counts above 1 take
        // the plural one, and null counts show as 0.
        counts.likeCountText.text = getString(if (likes == 1) R.string.COUNT_LIKE else R.string.COUNT_LIKES, AppHelper.formatInt(likes))
        counts.commentCountText.text = getString(if (comments == 1) R.string.COUNT_COMMENT else R.string.COUNT_COMMENTS, AppHelper.formatInt(comments))
        // The like icon takes the theme's accent colour when isLiked is true and the primary font
        // colour when it is false or null.
        counts.likeIcon.setColorFilter(HDSThemeColorHelper.getColorByKey(this,
            getString(if (item.isLiked == true) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR)))
        // The like tap carries the variant, so one listener class serves the regular (0), link (1)
        // and poll (2) blocks.
        counts.likeIcon.setOnClickListener(FeedDetailActionListener(variant, item, this))
        counts.likeCountText.setOnClickListener(FeedDetailClickListener(this, FeedDetailClickListener.Mode.SHOW_LIKE_USERS))
    }

    /** The poll: question, time left or ended, and one row per option with its share; a tap votes. */
    fun bindPollFeed(item: FeedsItem) {
        val b = binding4 ?: return
        bindHeader(b.firstInclude, b.fifthInclude, item, 2)
        // The question is set into both mention views.
        b.mentionTwo.setMentionText(item.mBlocks, item.pollQuestion ?: "")
        b.firstMention.setMentionText(item.mBlocks, item.pollQuestion ?: "")
        // Milliseconds until the poll closes; a null end time counts as 0, which makes timeLeft
        // negative, so the poll reads as ended. With an end 60000 ms from now, timeLeft is 60000,
        // the time-left text shows and the option rows take taps.
        val timeLeft = (item.pollEndMilli ?: 0L) - System.currentTimeMillis()
        val votes = item.totalVotes ?: 0
        val votesText = getString(if (votes == 1) R.string.COUNT_VOTE else R.string.COUNT_VOTES, AppHelper.formatInt(votes))
        b.headingText.text = if (timeLeft > 0) DateTimeUtils.formatTimeLeft(this, timeLeft) else getString(R.string.POLL_ENDED)
        b.captionText.text = votesText
        // Old rows are removed first so binding again does not add the options twice.
        b.firstRow.removeAllViews()
        item.option.orEmpty().forEachIndexed { i, option ->
            val share = item.result?.get(option?.id.toString()) ?: 0.0
            val row = TextView(this)
            row.text = "${option?.title.orEmpty()}  ${AppHelper.formatNumber(share, 2, 2)}%"
            // The option the user voted for is shown in the accent colour.
            if (option?.isVote == true) row.setTextColor(HDSThemeColorHelper.getColorByKey(this, getString(R.string.ACCENT_COLOR)))
            // The option index i goes to the click handler; ended polls get no listener, so their
            // rows cannot be tapped.
            if (timeLeft > 0) row.setOnClickListener(ItemClickHandler(this, item, i, 0))
            b.firstRow.addView(row)
        }
    }

    /** An introduction: who offers or looks for what, and the interest button. */
    fun bindIntroFeed(item: FeedsItem) {
        val intro = binding4?.ownerInclude ?: return
        val name = "${item.userId?.firstName.orEmpty()} ${item.userId?.lastName.orEmpty()}".trim()
        intro.header.nameText.text = name
        intro.header.createdAtText.text = RelativeTimeFormatter.formatRelativeTime(this, item.localCreatedAt ?: 0L)
        intro.mentionText.setMentionText(item.mBlocks, item.info ?: "")
        intro.mentionText.setOnMentionClickListener(FeedDetailMentionClickListener(this))
        // introType exactly "LOOK" (case-sensitive) gives the looking-for text; any other value,
        // null included, gives the offering text.
        intro.captionText.text = item.userId?.firstName.toString() + " " +
            getString(if (item.introType.equals("LOOK", false)) R.string.IS_LOOKING_FOR else R.string.IS_OFFERING)
        val likes = item.likeCount ?: 0
        intro.reactionBar.likeCountText.text = getString(if (likes == 1) R.string.COUNT_LIKE else R.string.COUNT_LIKES, AppHelper.formatInt(likes))
        intro.reactionBar.likeIcon.setOnClickListener(FeedDetailLikeClickListener(1, item, this))
        intro.reactionBar.likeCountText.setOnClickListener(FeedDetailClickListener(this, FeedDetailClickListener.Mode.SHOW_LIKE_USERS))
        // parseBoolean gives true only for "true" in any letter case; null and other strings give
        // false.
        val interested = java.lang.Boolean.parseBoolean(item.isIntrested)
        // The owner's text comes first, then the interested text for a viewer who already is
        // interested.
        intro.button.text = getString(when {
            isOwnFeed -> R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED
            interested -> R.string.INTERESTED
            else -> R.string.I_AM_INTERESTED
        })
        // The button is hidden only for the owner when nobody is interested yet.
        intro.button.visibility = if (isOwnFeed && item.interested.isNullOrEmpty()) View.GONE else View.VISIBLE
        intro.actionBar.visibility = if (isOwnFeed) View.VISIBLE else View.GONE
        intro.actionBar.text = getString(R.string.PEOPLE_INTERESTED, AppHelper.formatInt(item.interested?.size ?: 0))
        // An interested viewer's button gets no listener from this call.
        if (isOwnFeed || !interested) intro.button.setOnClickListener(FeedDetailInterestClickListener(1, item, this))
        // The template image path is the CDN base plus feed/default/ plus the post's template
        // name; BackgroundTarget tints it and then colours the texts.
        Glide.with(this).asBitmap().load(Store.cdnUrl + "feed/default/" + item.feedIntroductionTemplate).into(BackgroundTarget(item, this))
    }

    /** Colours the introduction's texts; a liked post keeps its accent-coloured like icon. */
    fun applyTextColor(color: Int, isExhibitor: Boolean) {
        val intro = binding4?.ownerInclude ?: return
        intro.captionText.setTextColor(color)
        intro.mentionText.setTextColor(color)
        intro.header.nameText.setTextColor(color)
        intro.reactionBar.likeCountText.setTextColor(color)
        intro.reactionBar.commentCountText.setTextColor(color)
        intro.actionBar.setTextColor(color)
        // BackgroundTarget passes the post's liked flag as isExhibitor, with null counting as
        // false.
        if (!isExhibitor) intro.reactionBar.likeIcon.setColorFilter(color)
    }

    /** The comment box's border: its width and colour key. */
    fun applyCardStyle(strokeWidth: Int, colorKey: String) {
        binding4?.inputText?.background = com.torritra.hdscomponents.util.HelperFunctionality.createGradientDrawable(
            HDSThemeColorHelper.getColorByKey(this, getString(R.string.MAIN_BACKGROUND_COLOR)),
            HDSThemeColorHelper.getColorByKey(this, colorKey), strokeWidth,
            resources.getDimension(R.dimen._10sdp), 0)
    }

    /** The profile of a post's or comment's author. */
    fun showAttendeeDialog(attendeeId: String) {
        // The sheet is shown under its own TAG in the support fragment manager, with this class's
        // simple name as its first argument.
        PeopleProfileBottomSheet.newInstance(FeedDetailActivity::class.java.simpleName, 0, "", attendeeId)
            .show(supportFragmentManager, PeopleProfileBottomSheet.TAG)
    }

    fun openUserProfile(attendeeId: String) = showAttendeeDialog(attendeeId)

    /** A tagged entity: its details (entity hover), or the not-accessible dialog for a disabled one. */
    fun handleMentionClick(item: MentionTextView.MentionData, source: String) {
        // Mentions without a cId are ignored.
        if (item.block?.meta?.cId.isNullOrEmpty()) return
        // Saved before the request so it is in place when the entity-hover reply reaches its
        // handler.
        lastMentionSource = source
        if (!item.disabled) {
            // The mention itself goes with the request, along with its c and cId.
            groupChatViewModel.loadEntityHover(Request(Payload(HoverRequest(item.block?.meta?.c, item.block?.meta?.cId))), item)
        } else {
            EntityHoverHandler.showNotAccessibleDialog(this, item.block?.meta?.c.orEmpty(), null)
        }
    }

    /**
     * Mentions inside comments arrive here tagged "comment"; mentions in the post go through
     * FeedDetailMentionClickListener.
     */
    override fun onMentionClick(mentionData: MentionTextView.MentionData) = handleMentionClick(mentionData, "comment")

    /** The post was deleted from the options sheet: the feed is told, and this screen closes. */
    override fun onIntStringReceived(position: Int, nwVisibility: String?) {
        val intent = Intent()
        intent.setAction("com.example.ACTION_SOMETHING")
        // setPackage limits the broadcast to receivers in this app's package.
        intent.setPackage(packageName)
        // The extra named DeleteFeedPosition carries the whole post object, not a position.
        intent.putExtra("DeleteFeedPosition", feedItem)
        sendBroadcast(intent)
        // A non-empty message is shown as an error before the screen closes.
        if (!nwVisibility.isNullOrEmpty()) AppHelper.showError(this, null, nwVisibility)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Pausing without releasing lets playback resume later with the same player.
        videoPlayer?.playWhenReady = false
    }

    override fun onDestroy() {
        // Released before super.onDestroy and set to null, so a later call on this field finds
        // nothing.
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }


    /**
     * Wraps a function as a LiveData Observer; two adapters are equal when they wrap the same
     * function, so an observer can be matched again by its function.
     */
    private class ObserverAdapter(
        private val function: (Any?) -> Unit
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun equals(other: kotlin.Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int = function.hashCode()
        override fun getFunctionDelegate(): Function<*> = function
    }

    /**
     * Returns the activity's default ViewModel factory when invoked; StoreProvider and
     * ExtrasProvider do the same for the ViewModel store and creation extras, and the classes
     * numbered 2 and 3 repeat the three.
     */
    private class DefaultFactoryProvider(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    private class StoreProvider(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    private class ExtrasProvider(
        private val activity: ComponentActivity
    ) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
        override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
    }

    private class DefaultFactoryProvider2(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    private class StoreProvider2(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    private class ExtrasProvider2(
        private val activity: ComponentActivity
    ) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
        override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
    }

    private class DefaultFactoryProvider3(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    private class StoreProvider3(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    private class ExtrasProvider3(
        private val activity: ComponentActivity
    ) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
        override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
    }

    /**
     * Glide target for the introduction background, holding the post and the activity it draws
     * into.
     */
    private class BackgroundTarget(
        private val item: FeedsItem,
        private val activity: FeedDetailActivity
    ) : CustomTarget<Bitmap>() {
        /**
         * Clearing the load leaves the current background in place.
         */
        override fun onLoadCleared(placeholder: Drawable?) = Unit

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val tintedBitmap = AppHelper.tintBitmap(resource)
            val target = activity.binding4?.ownerInclude?.themeContainer
            // Nothing is drawn if the binding or its themeContainer is gone when the bitmap
            // arrives.
            target?.background = BitmapDrawable(tintedBitmap)

            // Only isTemplateType exactly "DEFAULT" (case-sensitive) gets accent-coloured text;
            // any other value, null included, gets the primary font colour.
            if (item.isTemplateType.equals("DEFAULT", ignoreCase = false)) {
                activity.applyTextColor(
                    color = HDSThemeColorHelper.getThemeColor(activity, activity.getString(R.string.ACCENT_COLOR)),
                    isExhibitor = item.isLiked ?: false
                )
            } else {
                activity.applyTextColor(
                    color = HDSThemeColorHelper.getThemeColor(activity, activity.getString(R.string.PRIMARY_FONT_COLOR)),
                    isExhibitor = item.isLiked ?: false
                )
            }
        }
    }

    /**
     * Listener that ignores every action.
     */
    private class NoOpItemActionListener : PeopleProfileBottomSheet.ItemActionListener {
        override fun onAction(position: Int, originFromMap: Boolean) = Unit
    }
}
