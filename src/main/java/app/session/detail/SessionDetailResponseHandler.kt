/*
 * Handles the reply to a session-detail request by copying its data into a SessionDetailActivity
 * and filling that activity's views. The handler is a function object that holds only the
 * activity. On success it stores agenda, survey, feed and stream values on the activity and starts
 * two timers. It then fills the title, banner, tags, speakers, sponsors, rating, date, files,
 * engagement tabs and location, in that order. On an error it asks the activity to open the video
 * link instead, and both paths end with finishLoading. Some steps read activity fields that
 * earlier steps in the same call set, so the order matters.
 */
package app.session.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.di.Store
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.AgendaInfoDetail
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper
import adapters.ProductFilesAdapter
import adapters.SessionAgendaAdapter
import adapters.SpeakersAdapter2
import adapters.SponsorsAdapter
import config.EventConfig
import errorhandling.ErrorHandler
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import java.util.Calendar

/**
 * Implements the function type (CommonResponse<*>) -> Unit, so an instance can be passed wherever
 * a response callback of that shape is expected.
 */
class SessionDetailResponseHandler(
    private val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {

    /**
     * Branches only on response.error: a null error means success, and anything else goes straight
     * to openVideoLink. Every path that returns normally calls finishLoading exactly once, either
     * at the end or just before the early return in the location step.
     */
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // The details are fetched again with the agendaId the activity already holds, or ""
            // when it has none, before the id is replaced from this result.
            activity.fetchSessionDetails(activity.agendaId ?: "")
            activity.binding.includedBottom.linearLayout17.visibility = View.VISIBLE
            activity.binding.includedBottom.dividerLine3.visibility = View.VISIBLE
            activity.binding.includedBottom.dividerLine4.visibility = View.GONE
            // The double bang throws a NullPointerException when success or its data is null. The
            // cast throws a ClassCastException when data is another type, and either way nothing
            // below runs.
            val result = (response.success?.data as SessionDetailResponse?)!!
            activity.agendaId = result.agendaId
            if (result.survey?.isSurveyCompleted == false) {
                // The trigger is read from the survey the activity already holds, which is
                // replaced by the response's survey further down. The comparison is
                // case-sensitive, and a null survey or trigger counts as not "During".
                if (activity.survey?.surveyTrigger.equals("During", ignoreCase = false)) {
                    activity.isSurveyDuring = true
                } else {
                    activity.isSurveyDuring = false
                }
            } else {
                activity.isSurveyDuring = false
            }
            activity.startTimeSeconds = result.agendaInfo?.startTimeMilli
            activity.endTimeSeconds = result.agendaInfo?.endTimeMilli

            activity.isModerateQna = result.isModerateQna
            // Throws if the response carries no feedId, which stops the rest of the setup.
            activity.feedId = result.feedId!!
            // The join link and playback are set only for PRE_RECORD videos. JOIN sessions use the
            // pre-recorded live M3U8 link, and every other session type uses the stream recording
            // link. Missing times are passed as "0".
            if (activity.sessionType == SessionEnum.SessionType.JOIN.toString()) {
                if (activity.liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                    activity.joinLink = result.agendaInfo?.preRecordedLiveM3u8Link
                    activity.setupVideoPlayback(
                        result.agendaInfo?.preRecordedLiveM3u8Link ?: "",
                        result.agendaInfo?.startTimeMilli ?: "0",
                        result.agendaInfo?.endTimeMilli ?: "0"
                    )
                }
            } else {
                if (activity.liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                    activity.joinLink = result.agendaInfo?.streamRecordingLink
                    activity.setupVideoPlayback(
                        result.agendaInfo?.streamRecordingLink ?: "",
                        result.agendaInfo?.startTimeMilli ?: "0",
                        result.agendaInfo?.endTimeMilli ?: "0"
                    )
                }
            }
            activity.survey = result.survey
            // Both timers get the time left until activity.durationMillis. For example, with
            // durationMillis 1,000,000 and a current time of 900,000, each timer gets 100,000 ms.
            LeavingSurveyTimer(
                activity.durationMillis - Calendar.getInstance().time.time,
                activity,
            ).start()

            EndOfSessionTimer(
                activity.durationMillis - Calendar.getInstance().time.time, activity
            ).start()
            // Uses isSurveyDuring as decided above from the response's completion flag and the
            // stored trigger.
            activity.updateSurveyButton(activity.isSurveyDuring)
            // Holds the result's title, which later fills both headings.
            val mListErrors = result.title
            val mListWarnings = result.speakers
            val mListExhibitors = result.exhibitors
            val infoModel: AgendaInfoDetail? = result.agendaInfo
            // Everything that depends on agendaInfo is skipped when it is null. The file,
            // engagement and location steps below still run.
            if (infoModel != null) {
                if (!infoModel.description.isNullOrEmpty()) {
                    // The image is only ever made visible here. When there is no description it
                    // keeps whatever visibility it had before.
                    activity.binding.includedBottom.themeImage6.visibility = View.VISIBLE
                }

                activity.binding.includedBottom.dividerLine6.visibility = View.INVISIBLE
                if (!infoModel.agendaImage.isNullOrEmpty()) {
                    activity.binding.includedBottom.shapeableImage.visibility = View.VISIBLE
                    // Builds the banner URL from the image endpoint, the event id and the image
                    // name. For example, event 7 and image "a.png" give the endpoint followed by
                    // "sessionbanner/7/a.png".
                    val iFinalPath = Store.imageEndpoint + "sessionbanner/" +
                            EventConfig.eventId + "/" + infoModel.agendaImage
                    GlideHelper.loadImage(
                        activity.binding.includedBottom.shapeableImage,
                        activity.binding.includedBottom.shapeableImage.context,
                        iFinalPath,
                        null
                    )
                } else {
                    // Runs only when there is no banner. isHost here still holds its value from
                    // before this response, because the speaker step that can set it comes later.
                    if (activity.startTimeMillis > ErrorHandler.currentTimeMillis() && !activity.isHost) {
                        activity.updateStreamState("")
                    }
                }
                activity.binding.includedBottom.headingText3.text = mListErrors
                activity.binding.includedBottom.headingText2.text = mListErrors
                if (!infoModel.description.isNullOrEmpty()) {
                    // A non-empty description is guaranteed by the check above, so the double bang
                    // cannot throw here.
                    AppHelper.setReadMoreTextDefault(
                        activity,
                        infoModel.description!!,
                        activity.binding.includedBottom.bodyText3
                    )
                } else {
                    activity.binding.includedBottom.bodyText3.visibility = View.GONE
                }
                activity.binding.includedBottom.flowLayout.visibility = View.GONE
                // The chips are added to flowLayout2, while flowLayout stays hidden. Existing
                // children of flowLayout2 are not removed first, so each handled response appends
                // its own chips.
                if (infoModel.tags != null && infoModel.tags!!.isNotEmpty()) {
                    // Each comma-separated tag becomes a chip in the flow layout
                    val splitArrayList: List<String> = infoModel.tags!!.trim()
                        .splitToSequence(',').filter { it.isNotEmpty() }
                        .toList()
                    // The counter gives the chips ids 1, 2, 3 and so on, in tag order.
                    var i = 0
                    for (textView in splitArrayList) {
                        i = i + 1
                        val textView1 = TextView(activity)
                        textView1.id = i
                        textView1.includeFontPadding = false
                        // A StateListDrawable uses the first state set that matches. The empty
                        // state set matches every state, so it must be added last or it would hide
                        // the pressed, focused and checked entries. All four entries here use the
                        // same colour key and corner radius.
                        val drawable = StateListDrawable()
                        drawable.addState(
                            intArrayOf(android.R.attr.state_pressed),
                            HelperFunctionality.createGradientDrawable(
                                HDSThemeColorHelper
                                    .getColorByKey(activity.contextToPass, activity.resources.getString(R.string.STATE_HOVER_90)),
                                HDSThemeColorHelper
                                    .getColorByKey(activity.contextToPass, activity.resources.getString(R.string.STATE_HOVER_90)),
                                Color.TRANSPARENT,
                                activity.resources.getDimension(R.dimen._4sdp),
                                0
                            )
                        )
                        drawable.addState(
                            intArrayOf(android.R.attr.state_focused),
                            HelperFunctionality.createGradientDrawable(
                                HDSThemeColorHelper
                                    .getColorByKey(activity.contextToPass, activity.resources.getString(R.string.STATE_HOVER_90)),
                                HDSThemeColorHelper
                                    .getColorByKey(activity.contextToPass, activity.resources.getString(R.string.STATE_HOVER_90)),
                                Color.TRANSPARENT,
                                activity.resources.getDimension(R.dimen._4sdp),
                                0
                            )
                        )
                        drawable.addState(
                            intArrayOf(android.R.attr.state_checked),
                            HelperFunctionality.createGradientDrawable(
                                HDSThemeColorHelper
                                    .getColorByKey(activity.contextToPass, activity.resources.getString(R.string.STATE_HOVER_90)),
                                HDSThemeColorHelper
                                    .getColorByKey(activity.contextToPass, activity.resources.getString(R.string.STATE_HOVER_90)),
                                Color.TRANSPARENT,
                                activity.resources.getDimension(R.dimen._4sdp),
                                0
                            )
                        )

                        drawable.addState(
                            intArrayOf(),
                            HelperFunctionality.createGradientDrawable(
                                HDSThemeColorHelper
                                    .getColorByKey(activity.contextToPass, activity.resources.getString(R.string.STATE_HOVER_90)),
                                HDSThemeColorHelper
                                    .getColorByKey(activity.contextToPass, activity.contextToPass.resources.getString(R.string.STATE_HOVER_90)),
                                Color.TRANSPARENT,
                                activity.resources.getDimension(R.dimen._4sdp),
                                0
                            )
                        )

                        // The first matching row wins. Checked or pressed chips get white text,
                        // and any chip that is not pressed gets the secondary body colour.
                        val colorStatesList = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_checked),
                                intArrayOf(android.R.attr.state_pressed),
                                intArrayOf(-android.R.attr.state_pressed)
                            ),
                            intArrayOf(
                                (ContextCompat.getColor(activity, R.color.white)),
                                (ContextCompat.getColor(activity, R.color.white)),
                                HDSThemeColorHelper
                                    .getColorByKey(activity.contextToPass, activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
                            )
                        )

                        textView1.text = textView
                        textView1.gravity = Gravity.CENTER
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        // The padding value is in pixels, and it only matters if a compound
                        // drawable is later set on the chip.
                        textView1.compoundDrawablePadding = 14
                        textView1.typeface = ResourcesCompat.getFont(activity, R.font.cc_poppins_regular_400)
                        textView1.background = drawable

                        textView1.setTextColor(colorStatesList)
                        // getDimension returns pixels as a float, and toInt truncates any
                        // fraction.
                        val paddingHorizontal = activity.resources.getDimension(R.dimen._8sdp).toInt()
                        val paddingVertical = activity.resources.getDimension(R.dimen._2sdp).toInt()

                        textView1.setPadding(
                            paddingHorizontal,
                            paddingVertical,
                            paddingHorizontal,
                            paddingVertical
                        )

                        // getDimension returns pixels, so this fixed chip height is in pixels
                        // despite the variable name.
                        val heightInDp = activity.resources.getDimension(R.dimen._18sdp).toInt()
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,  // Width
                            heightInDp                              // Height
                        )
                        textView1.layoutParams = layoutParams
                        activity.binding.includedBottom.flowLayout.visibility = View.GONE
                        activity.binding.includedBottom.flowLayout2.addView(textView1)
                    }
                    // The tag row and its divider are shown only when the tags string is
                    // non-empty. This still happens when splitting leaves no tags, for example
                    // with ",,".
                    activity.binding.includedBottom.flowLayout2.visibility = View.VISIBLE
                    activity.binding.includedBottom.dividerLine5.visibility = View.VISIBLE
                } else {
                    activity.binding.includedBottom.flowLayout2.visibility = View.GONE
                    activity.binding.includedBottom.dividerLine5.visibility = View.GONE
                }

                if (!mListWarnings.isNullOrEmpty()) {
                    // A missing preference provider gives null, which is treated like an empty
                    // speaker id.
                    val speakerId = AppPrefs.AppPrefsProvider.getInstance(activity.contextToPass)?.getString(
                        "speaker_id", ""
                    )
                    val hasSpeakerId = speakerId != null && speakerId.isNotEmpty()
                    var speakersItemDetail: SpeakersItemDetail? = null
                    if (hasSpeakerId) {
                        // The user is a host when exactly one listed speaker has the stored speaker id
                        speakersItemDetail = try {
                            // singleOrNull returns null when no speaker matches or when more than
                            // one matches, so only a unique match marks the user as host. Ids are
                            // compared as strings against the stored value.
                            mListWarnings.singleOrNull { it?.id != null && it.id.toString() == speakerId }
                        } catch (e: Exception) {
                            null
                        }
                    }
                    if (speakersItemDetail != null) {
                        // isHost is only ever set to true here. A true value from an earlier
                        // response is never cleared by this handler.
                        activity.isHost = true
                    }
                    activity.binding.includedBottom.recyclerView2.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // Null speaker entries are dropped before the list reaches the adapter.
                    activity.binding.includedBottom.recyclerView2.adapter = SpeakersAdapter2(
                        emptyList(),
                        activity, activity, "SessionDetailActivity", mListWarnings.filterNotNull(),
                        ""
                    )
                    activity.binding.includedBottom.linearLayout12.visibility = View.VISIBLE
                } else {
                    activity.binding.includedBottom.linearLayout12.visibility = View.GONE
                }
                if (!mListExhibitors.isNullOrEmpty()) {
                    activity.binding.includedBottom.recyclerView3.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // The adapter receives the heading text, which the title assignment above has
                    // already filled. Moving this before that assignment would pass the old
                    // heading.
                    activity.binding.includedBottom.recyclerView3.adapter = SponsorsAdapter(
                        emptyList(), activity, activity, "SessionDetailActivity", mListExhibitors,
                        activity.sessionTitle, activity.agendaId ?: "",
                        activity.binding.includedBottom.headingText3.text.toString()
                    )
                    activity.binding.includedBottom.linearLayout13.visibility = View.VISIBLE
                } else {
                    activity.binding.includedBottom.linearLayout13.visibility = View.GONE
                }

                // The rating bar appears only when isRating is exactly 1. The caption appears only
                // for a positive userRating, so a userRating of 0 shows the bar but hides the
                // caption.
                if (infoModel.isRating != null && infoModel.isRating == 1) {
                    if (infoModel.userRating != null && infoModel.userRating!! > 0) {
                        activity.binding.includedBottom.captionText3.visibility = View.VISIBLE
                    } else {
                        activity.binding.includedBottom.captionText3.visibility = View.GONE
                    }
                    activity.binding.includedBottom.ratingBar.visibility = View.VISIBLE
                    activity.binding.includedBottom.dividerLine3.visibility = View.INVISIBLE
                } else {
                    activity.binding.includedBottom.captionText3.visibility = View.GONE
                    activity.binding.includedBottom.ratingBar.visibility = View.GONE
                    activity.binding.includedBottom.dividerLine3.visibility = View.GONE
                }

                if (!mListWarnings.isNullOrEmpty()) {
                    // SRC_IN replaces the icon's colours with the accent colour and keeps its
                    // alpha. linearLayout16 is hidden in both branches.
                    activity.binding.includedBottom.appCompatImage.setColorFilter(
                        HDSThemeColorHelper
                            .getColorByKey(activity.contextToPass, activity.getString(R.string.ACCENT_COLOR)),
                        PorterDuff.Mode.SRC_IN
                    )
                    activity.binding.includedBottom.linearLayout16.visibility = View.GONE
                } else {
                    activity.binding.includedBottom.linearLayout16.visibility = View.GONE
                }

                // This follows the non-null check, not the positive check. A userRating of 0
                // therefore sets the "you rated" text and a rating of 0, while the caption stays
                // hidden above.
                if (infoModel.userRating != null) {
                    activity.binding.includedBottom.captionText3.text =
                        activity.resources.getString(R.string.YOU_RATED)
                    activity.binding.includedBottom.ratingBar.setRating(infoModel.userRating!!.toFloat())
                } else {
                    activity.binding.includedBottom.captionText3.text =
                        activity.resources.getString(R.string.RATE_THIS_SESSION)
                    activity.binding.includedBottom.ratingBar.setRating(0f)
                }

                // startTimeMilli must parse as a Long, or toLong throws a NumberFormatException.
                if (!infoModel.startTimeMilli.isNullOrEmpty()) {
                    val today = DateTimeUtils.formatTimestamp(
                        ErrorHandler.currentTimeMillis(),
                        activity.applicationContext,
                        "dd MMMM yyyy",
                        true
                    )
                    // Both dates are formatted as "dd MMMM yyyy" and compared as strings, so
                    // "today" means the same calendar day in that formatting. A match uses the
                    // TODAY_SESSION_DATE template with "dd MMMM", and any other day uses "E, dd
                    // MMM".
                    val sessionDate = if (today == DateTimeUtils.formatTimestamp(
                            infoModel.startTimeMilli!!.toLong(),
                            activity.applicationContext,
                            "dd MMMM yyyy",
                            true
                        )
                    ) {
                        activity.resources.getString(
                            R.string.TODAY_SESSION_DATE,
                            DateTimeUtils.formatTimestamp(
                                infoModel.startTimeMilli!!.toLong(),
                                activity.applicationContext,
                                "dd MMMM",
                                true
                            )
                        )
                    } else {
                        DateTimeUtils.formatTimestamp(
                            infoModel.startTimeMilli!!.toLong(),
                            activity.applicationContext,
                            "E, dd MMM",
                            true
                        )
                    }
                    // The caption is written only when an end time exists. Otherwise captionText4
                    // keeps its previous text.
                    if (!infoModel.endTimeMilli.isNullOrEmpty()) {
                        // Joins the date and the start and end times with a bullet. Lowercase am
                        // and pm in each formatted time are turned into AM and PM.
                        activity.binding.includedBottom.captionText4.text =
                            sessionDate + " \u2022 " + activity.resources.getString(
                                R.string.SESSION_START_END_TIME,
                                DateTimeUtils.formatTime(
                                    infoModel.startTimeMilli!!.toLong(),
                                    activity.applicationContext).replace("am", "AM", false).replace("pm", "PM", false),
                                DateTimeUtils.formatTime(
                                    infoModel.endTimeMilli!!.toLong(),
                                    activity.applicationContext).replace("am", "AM", false).replace("pm", "PM", false)
                            )
                    }
                }
            }

            // Read from result again, so the files step runs even when the earlier agendaInfo
            // block was skipped.
            val multipleFile = result.agendaInfo?.multipleFile
            if (multipleFile != null && multipleFile.isNotEmpty()) {
                activity.binding.includedBottom.linearLayout4.visibility = View.VISIBLE
                activity.binding.includedBottom.recyclerView.layoutManager =
                    LinearLayoutManager(activity.contextToPass, LinearLayoutManager.VERTICAL, false)
                val myAdapter = ProductFilesAdapter(
                    ArrayList(),
                    activity,
                    activity.contextToPass,
                    "SessionDetailActivity",
                    multipleFile,
                    { _, _ -> },
                    FileActionListener(activity),
                    ""
                )
                // The same adapter instance is stored on the activity's chatSocket field and set
                // on the list.
                activity.chatSocket = myAdapter
                activity.binding.includedBottom.recyclerView.adapter = myAdapter
            } else {
                activity.binding.includedBottom.linearLayout4.visibility = View.GONE
            }

            if (!result.engagements.isNullOrEmpty()) {
                // A missing type counts as "0". Only type "1" makes the tabs depend on the stored
                // IS_ON_SITE flag, and every other type shows them.
                val isOnSite = result.agendaInfo?.type ?: "0"
                val isUserOnsite: Boolean = when (isOnSite) {
                    "0" -> {
                        true
                    }

                    "1" -> {
                        val isOnsite =
                            AppPrefs.AppPrefsProvider.getInstance(activity)?.getBoolean(
                                "IS_ON_SITE",
                                false
                            ) ?: false
                        println("ISuser onsite $isOnsite")
                        isOnsite
                    }

                    else -> {
                        true
                    }
                }
                if (isUserOnsite) {
                    // Null engagements are dropped before the tabs are built.
                    SessionDetailActivity.setupTabs(activity, result.engagements?.filterNotNull())
                } else {
                    // The tabs are still set up, with an empty list, before the pager is hidden.
                    SessionDetailActivity.setupTabs(activity, emptyList())
                    activity.binding.includedTop.viewPager.visibility = View.GONE
                }
            } else {
                activity.binding.includedTop.viewPager.visibility = View.GONE
            }

            // Runs only when sessionTitle holds the simple class name of SessionAgendaAdapter.
            if (activity.sessionTitle == SessionAgendaAdapter::class.java.simpleName) {
                SessionDetailActivity.configureStream(activity, result.agendaInfo)
            }
            val isOnSite =
                AppPrefs.AppPrefsProvider.getInstance(activity)?.getBoolean("IS_ON_SITE", false)
                    ?: false

            // The location row can appear only when the user is on site and either the hybrid or
            // the in-person flag is set. Any missing preference provider counts as false.
            if (isOnSite == true && (AppPrefs.AppPrefsProvider.getInstance(activity)?.getBoolean(
                    "IS_HYBRID",
                    false
                ) == true || AppPrefs.AppPrefsProvider.getInstance(activity)?.getBoolean(
                    "IS_IN_PERSON",
                    false
                ) == true)
            ) {
                if (!result.agendaInfo?.location.isNullOrEmpty()) {
                    activity.binding.includedBottom.linearLayout8.visibility = View.VISIBLE
                    activity.binding.includedBottom.captionText6.text = result.agendaInfo?.location
                    // This path finishes loading and returns early so that the shared
                    // finishLoading call at the end does not run a second time.
                    activity.finishLoading()
                    return
                } else {
                    activity.binding.includedBottom.linearLayout8.visibility = View.GONE
                }
            } else {
                activity.binding.includedBottom.linearLayout8.visibility = View.GONE
            }
        } else {
            // An error response skips all view setup and only opens the video link before loading
            // finishes.
            activity.openVideoLink()
        }
        activity.finishLoading()
    }
}
