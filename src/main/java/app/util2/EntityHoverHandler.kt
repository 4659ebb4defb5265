/*
 * Turns a resolved entity tag into a UI action. handleEntityHover reads the entity kind from the
 * link block's meta. It re-serialises the untyped success data through Gson into that kind's typed
 * model, then shows a not-accessible dialog, opens a profile or booth bottom sheet, or navigates
 * through openLounge, openRoom or openAgendaSession. When the tag was tapped from a session or the
 * main-stage chat, navigation is deferred behind showLeaveSessionDialog, whose
 * LeaveSessionCallback runs it from onDismiss2. Navigation calls MainActivity.openFragment with a
 * Bundle, or from any other activity starts MainActivity with the same extras and finishes the
 * current activity.
 */
package app.util2

import app.analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.callback.LoadCallback
import app.chat.conversation.YesNoBottomSheetDialog
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.models.tagging.EntityHoverBoothResponse
import com.torritra.models.tagging.EntityHoverLoungeResponse
import com.torritra.models.tagging.EntityHoverPeopleResponse
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.EntityHoverRoomResponse
import com.torritra.models.tagging.EntityHoverSessionResponse
import com.torritra.ui.activity.main.MainActivity
import errorhandling.ErrorHandler
import org.json.JSONObject
import java.util.Date
import app.ui.PeopleProfileBottomSheet
import app.ui.PeopleProfileBottomSheet2
import ui.MessageDialog
import ui.YesNoDialogFragment
import app.belvavia.DorteRexProfileSheet

object EntityHoverHandler {
    /**
     * Sends a "click tag" event in Amplitude mode; the entity kind and the caller's source travel
     * in the JSON payload, and the Bundle goes out empty.
     */
    private fun trackEntityClick(mAct:Activity?,type:String,from:String
                                ){
        val bundle: Bundle = Bundle()

        var jsData = JSONObject()
        jsData.put("entity",type)
        jsData.put("source",from)
        AnalyticsTracker().trackEvent(
            mAct, AnalyticsModeEnum.AMPLITUDE.toString(), "click tag",
            this::class.java.simpleName, bundle, jsData
        )
    }

    /**
     * The cameFrom value serves both as the analytics source and as the switch for leave-session
     * prompts. The id value is used only in the AGENDA branch, where it is compared with the block
     * meta cId.
     */
    fun handleEntityHover(
        activity:FragmentActivity,
        entityHoverResponse: EntityHoverResponse,
        cameFrom:String,
        id:String
    ) {
        var res=entityHoverResponse.linkItem
        var torritraResponse=entityHoverResponse.response
        var block=res.block
        var meta=block?.meta
        // The context value is the entity kind code; if the link block or its meta is null it
        // becomes null and reaches the else branch, which shows the Invalid toast.
        var context=meta?.c
        // An error without data is reported before any entity type is looked at.
        if (torritraResponse?.success == null && torritraResponse?.error != null) {
            // Falls back to the generic string only when the error has no message; an empty
            // message passes through and showToast then drops it, so nothing is shown before the
            // return.
            val message = if (entityHoverResponse.response?.error?.message == null)
                 activity.getString(R.string.SOMETHING_WENT_WRONG)
            else entityHoverResponse.response?.error?.message!!
            showToast( activity,message)
            return
        }
        // Each branch writes the success data to JSON and reads it back as its own model, turning
        // a map-shaped payload into a typed object; a conversion exception is printed and yields
        // null.
        when(context){
            "LOUNGE"->{
                var dat = torritraResponse?.success?.data
                val loungeResponse = try {
                    val stringResponse =
                        Gson().toJson(dat)
                    Gson().fromJson(
                        stringResponse,
                        EntityHoverLoungeResponse::class.java
                    )
                } catch (exp: java.lang.Exception) {
                    exp.printStackTrace()
                    null
                }
                // Tracked before the accessibility check, so taps on blocked or unparsable lounges
                // are counted too.
                trackEntityClick(activity,"lounge",cameFrom)

                // The test isDisabled != false treats both true and null as disabled, so a lounge
                // opens only when it has an id and the payload says false explicitly.
                if (loungeResponse?.id == null || loungeResponse.isDisabled != false) {
                    showNotAccessibleDialog(
                        activity,context,
                        activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                    )
                } else if (cameFrom.equals(
                        "SESSION",
                        ignoreCase = true
                    ) || cameFrom.equals("MAIN_STAGE_CHAT", ignoreCase = true)
                ) {
                    // The lambda defers openLounge until the leave-session dialog reports back
                    // through onDismiss2.
                    showLeaveSessionDialog(activity) { openLounge(activity, loungeResponse, cameFrom) }
                } else {
                    openLounge(activity,loungeResponse,cameFrom)
                }
            }
            "PEOPLE"->{
                var dat = torritraResponse?.success?.data
                val personResponse = try {
                    val stringResponse =
                        Gson().toJson(dat)
                    Gson().fromJson(
                        stringResponse,
                        EntityHoverPeopleResponse::class.java
                    )
                } catch (exp: java.lang.Exception) {
                    exp.printStackTrace()
                    null
                }
                if (personResponse == null) { }
                else {
                    // A null or empty userId counts as not found whatever the subContext is.
                    if (personResponse.userId == null || personResponse.userId.isNullOrEmpty()) {
                        showNotAccessibleDialog(
                            activity,context,
                            activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND)
                        )
                    } else {
                        // The subContext value picks the sheet: ATTENDEE opens the attendee
                        // profile keyed by userId, and SPEAKER opens the speaker profile keyed by
                        // speakerId. Any other value shows nothing and tracks nothing.
                        if ("ATTENDEE".equals(
                                personResponse.subContext,
                                ignoreCase = true
                            )
                        ) {
                            // The userId is non-empty at this point, so the empty-string fallback
                            // only satisfies the nullable type.
                            var attendeeId = personResponse.userId ?: ""
                            trackEntityClick(activity,"attendee",cameFrom)
                            var peopleProfileBottomSheet =
                                PeopleProfileBottomSheet.newInstance(
                                    cameFrom, 0, cameFrom,
                                    attendeeId
                                )
                            // One object serves both interfaces: onAction forwards to
                            // onBooleanIntCompleted with its two arguments put into that method's
                            // order, and the handler body does nothing.
                            peopleProfileBottomSheet.callback = object :
                                app.callback.BooleanIntCallback, PeopleProfileBottomSheet.ItemActionListener {
                                override fun onAction(position: Int, isBookmarked: Boolean) = onBooleanIntCompleted(isBookmarked, position)
                                override fun onBooleanIntCompleted(
                                    isTrue: Boolean,
                                    pos: Int
                                ) {

                                }
                            }
                            var bundle = Bundle()
                            bundle.putString(
                                "AttendeeId",
                                attendeeId
                            )
                            peopleProfileBottomSheet.show(activity.supportFragmentManager,
                                PeopleProfileBottomSheet.TAG
                            )
                        } else if ("SPEAKER".equals(
                                personResponse.subContext,
                                ignoreCase = true
                            )
                        ) {
                            var speakerId = personResponse.speakerId.toString()
                            trackEntityClick(activity,"speaker",cameFrom)
                            var peopleProfileBottomSheet2 =
                                PeopleProfileBottomSheet2.newInstance(
                                    0,
                                    speakerId,
                                    cameFrom
                                )
                            peopleProfileBottomSheet2.listener=object : app.callback.BooleanIntCallback{
                                override fun onBooleanIntCompleted(
                                    isTrue: Boolean,
                                    pos: Int
                                ) {

                                }

                            }

                            peopleProfileBottomSheet2.show(activity.supportFragmentManager,
                                PeopleProfileBottomSheet2.TAG
                            )
                        }
                    }
                }
            }


            "ROOM"->{
                var dat = torritraResponse?.success?.data
                val roomResponse = try {
                    val stringResponse =
                        Gson().toJson(dat)
                    Gson().fromJson(
                        stringResponse,
                        EntityHoverRoomResponse::class.java
                    )
                } catch (exp: java.lang.Exception) {
                    exp.printStackTrace()
                    null
                }
                // Tracked before the null check, so the room click is sent even when the payload
                // could not be converted.
                trackEntityClick(activity,"room",cameFrom)
                if (roomResponse == null) { }
                else if (roomResponse.isDisabled != false) {

                    // Reached when isDisabled is true or null; the id check below runs only for
                    // rooms marked enabled explicitly.
                    showNotAccessibleDialog(
                        activity,context,
                        activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
                    )
                } else {
                    // An enabled room without an id gets the same not-accessible text as a
                    // disabled one.
                    if (roomResponse.id == null || roomResponse.id.isNullOrEmpty()) {
                        showNotAccessibleDialog(
                            activity,context,
                            activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
                        )
                    } else if (cameFrom.equals(
                            "SESSION",
                            ignoreCase = true
                        ) || cameFrom.equals(
                            "MAIN_STAGE_CHAT",
                            ignoreCase = true
                        )
                    ) {
                        // Opening the room from a session or main-stage chat waits for the
                        // leave-session dialog.
                        showLeaveSessionDialog(activity) { openRoom(activity, roomResponse, cameFrom) }
                    } else {
                        openRoom(activity,roomResponse,cameFrom)
                    }
                }
            }
            "V_BOOTH"->{
                var dat = torritraResponse?.success?.data
                val boothResponse = try {
                    val stringResponse =
                        Gson().toJson(dat)
                    Gson().fromJson(
                        stringResponse,
                        EntityHoverBoothResponse::class.java
                    )
                } catch (exp: java.lang.Exception) {
                    exp.printStackTrace()
                    null
                }
                if (boothResponse != null) {
                    // Like lounges, a booth needs an id and isDisabled exactly false. Unlike rooms
                    // and lounges, the click is tracked only after this check passes. Booths open
                    // a bottom sheet with no leave-session prompt, whatever cameFrom is.
                    if (boothResponse.id == null || boothResponse.isDisabled != false) {
                        showNotAccessibleDialog(
                            activity,context,
                            activity.getString(R.string.BOOTH_NOT_ACCESSIBLE)
                        )
                    } else {
                        var mDorteRexProfileSheet =
                            DorteRexProfileSheet.newInstance(
                                boothResponse.id ?: 0, cameFrom
                            )
                        trackEntityClick(activity,"booth",cameFrom)
                        mDorteRexProfileSheet.show(activity.supportFragmentManager, DorteRexProfileSheet.TAG)

                    }
                }
            }
            "AGENDA"->{
                var dat = torritraResponse?.success?.data
                val sessionResponse = try {
                    val stringResponse =
                        Gson().toJson(dat)
                    Gson().fromJson(
                        stringResponse,
                        EntityHoverSessionResponse::class.java
                    )
                } catch (exp: java.lang.Exception) {
                    exp.printStackTrace()
                    null
                }
                // No click is tracked in this branch; openSession tracks "session" only when
                // navigation actually runs.
                if (sessionResponse != null) {
                    // As elsewhere, both true and null count as disabled.
                    if (sessionResponse.isDisabled != false) {
                        showNotAccessibleDialog(
                            activity,context,
                            activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
                        )
                    } else if (cameFrom.equals(
                            "SESSION",
                            ignoreCase = true
                        ) || cameFrom.equals(
                            "MAIN_STAGE_CHAT",
                            ignoreCase = true
                        )
                    ) {
                        // A match between the tag's cId and the caller's id means the tag points
                        // at the session already open, so the user gets a toast instead of a
                        // reopen.
                        if (block?.meta?.cId == id) {
                            val message = activity.getString(R.string.ALREADY_INTO_SAME_SESSION)
                            showToast(activity,message)
                        } else {
                            openAgendaSession(activity,sessionResponse, true,cameFrom)
                        }
                    } else {
                        openAgendaSession(activity,sessionResponse, false,cameFrom)
                    }
                }

            }
            else -> Toast.makeText(
                activity,
                "Invalid",
                Toast.LENGTH_SHORT
            ).show()

        }

    }
    /**
     * For callers with no current entity id, this passes an empty id, which only affects the
     * AGENDA same-session check.
     */
    fun handleEntityHoverFromFragment(mAct:FragmentActivity, response: EntityHoverResponse,from:String){
        handleEntityHover(mAct,response,from,"")

    }
    /**
     * Inside MainActivity the lounge opens as a fragment, with a NavigateTo marker, the parcelable
     * response and the source in a Bundle. From any other activity the same three values go as
     * Intent extras to a new MainActivity, and the current activity is finished.
     */
    fun openLounge(
        mAct:Activity,
        response: EntityHoverLoungeResponse,
        from:String
    ) {
        if (mAct is MainActivity) {
            var bundle = Bundle()
            bundle.putString("NavigateTo", "LOUNGE")
            bundle.putParcelable(
                "TAG_ENTITY_RESPONSE_DATA",
                response
            )
            bundle.putString(
                "TAG_ENTITY_SOURCE",
                from
            )

            mAct.openFragment(
                bundle,
                "LOUNGE"
            )
        } else {
            var intent = Intent(
                mAct,
                MainActivity::class.java
            )
            intent.putExtra("NavigateTo", "LOUNGE")
            intent.putExtra(
                "TAG_ENTITY_RESPONSE_DATA",
                response
            )
            intent.putExtra(
                "TAG_ENTITY_SOURCE",
                from
            )
            mAct.startActivity(intent)
            mAct.finish()
        }

    }

    /**
     * Uses the same two navigation paths as openLounge, with ROOMS as both the NavigateTo value
     * and the fragment tag.
     */
    fun openRoom(
        mAct:Activity,
        response: EntityHoverRoomResponse,
        from:String
    ) {
        if (mAct is MainActivity) {
            var bundle =  Bundle()
            bundle.putString("NavigateTo", "ROOMS")
            bundle.putParcelable(
                "TAG_ENTITY_RESPONSE_DATA",
                response
            )
            bundle.putString(
                "TAG_ENTITY_SOURCE",
                from
            )
            mAct.openFragment(
                bundle,
                "ROOMS"
            )
        } else {
            var intent = Intent(
                mAct,
                MainActivity::class.java
            )
            intent.putExtra("NavigateTo", "ROOMS")
            intent.putExtra(
                "TAG_ENTITY_RESPONSE_DATA",
                response
            )
            intent.putExtra(
                "TAG_ENTITY_SOURCE",
                from
            )
            mAct.startActivity(intent)
            mAct.finish()
        }
    }
    /**
     * Tracks the session click first, then navigates like openLounge using AGENDA.
     */
    fun openSession(
        mAct:Activity,
        response: EntityHoverSessionResponse,
        from:String
    ){
        trackEntityClick(mAct,"session",from)
        if (mAct is MainActivity) {
            var bundle =  Bundle()
            bundle.putString("NavigateTo", "AGENDA")
            bundle.putParcelable(
                "TAG_ENTITY_RESPONSE_DATA",
                response
            )
            bundle.putString(
                "TAG_ENTITY_SOURCE",
                from
            )
            mAct.openFragment(
                bundle,
                "AGENDA"
            )
        } else {
            var intent = Intent(
                mAct,
                MainActivity::class.java
            )
            intent.putExtra("NavigateTo", "AGENDA")
            intent.putExtra(
                "TAG_ENTITY_RESPONSE_DATA",
                response
            )
            intent.putExtra(
                "TAG_ENTITY_SOURCE",
                from
            )
            mAct.startActivity(intent)
            mAct.finish()
        }
    }
    /**
     * A session passes when the user is registered, or is unregistered with
     * isRegistrationStatusOpen equal to 1, and the current time lies inside the registration
     * window. Otherwise, a session with both window bounds set is blocked, and one with either
     * bound missing or unparsable (0) still opens. Example: start 1000, end 2000, now 2500,
     * registered YES; the window test fails and both bounds are non-zero, so the not-accessible
     * dialog shows. With the end missing, end becomes 0, the window test fails again, the second
     * test is skipped and the session opens.
     */
    private fun openAgendaSession(
        mAct: FragmentActivity,
        response: EntityHoverSessionResponse,
        prompt: Boolean,
        from:String
    ) {
        if (response.isDisabled == true) showNotAccessibleDialog(
            mAct,"AGENDA",
            mAct.getString(R.string.SESSION_NOT_ACCESSIBLE)
        ) else {
            var currentTime: Long = ErrorHandler.currentTimeMillis()
            var registrationEndTime: Long = 0
            // Bounds arrive as millisecond strings; a null or non-numeric value leaves 0.
            if (response.registrationEndTimeMilli != null)
                registrationEndTime = response.registrationEndTimeMilli?.toLongOrNull() ?: 0L
            var registrationStartTime: Long = 0
            if (response.registrationStartTimeMilli != null)
                registrationStartTime = response.registrationStartTimeMilli?.toLongOrNull() ?: 0L

            // Date.after and Date.before are strict, so a current time exactly equal to either
            // bound fails the window test.
            if ((response.isRegistred == "YES" || (response.isRegistred == "NO" && response.isRegistrationStatusOpen != null && response.isRegistrationStatusOpen == 1)) &&
                Date(currentTime).after(Date(registrationStartTime)) && Date(
                    currentTime
                ).before(
                    Date(registrationEndTime)
                )
            ) {
                // The prompt flag is true only when handleEntityHover saw the tap come from a
                // session or the main-stage chat.
                if (prompt)
                    showLeaveSessionDialog(mAct) { openSession(mAct, response, from) }
                else openSession(mAct,response,from)
            } else if (registrationEndTime != 0L && registrationStartTime != 0L) {
                // A registration window is set and the current time is outside it.
                    showNotAccessibleDialog(
                        mAct,"AGENDA",
                        mAct.getString(R.string.SESSION_NOT_ACCESSIBLE)
                    )

            } else if (prompt) {
                showLeaveSessionDialog(mAct) { openSession(mAct, response, from) }
            } else {
                openSession(mAct,response,from)
            }
        }
    }

    /**
     * Picks an illustration and a description by entity type and shows them in a MessageDialog
     * with a single OK button. A non-null error text replaces the type's default string. PEOPLE
     * keeps the generic ic_no_state image, and an unknown type also ignores error and leaves the
     * description empty.
     */
    fun showNotAccessibleDialog(
        activity:Activity,
        type: String?,
        error: String?
    ) {
        var errorLine = "";
        var image = R.drawable.ic_no_state
        when (type) {
            "LOUNGE" -> {
                image = R.drawable.ic_no_lounge
                errorLine = if (error == null)  activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                            else error?:""
            }

            "ROOM" -> {
                image = R.drawable.ic_no_room
                errorLine = if (error == null)  activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
                else error?:""

            }

            "AGENDA" -> {
                image = R.drawable.ic_no_session
                errorLine = if (error == null)  activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
                else error?:""

            }

            "PEOPLE" -> {

                errorLine = if (error == null)  activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND)
                else error?:""

            }

            "V_BOOTH" -> {
                image = R.drawable.ic_no_booth
                errorLine = if (error == null)  activity.getString(R.string.BOOTH_NOT_ACCESSIBLE)
                else error?:""

            }

        }

        val positiveBtnText = activity.getString(R.string.OK)
        // Both callbacks are empty, so closing this dialog triggers nothing further.
        val outerListener:LoadCallback = object :LoadCallback{
            override fun onComplete() {
            }

            override fun onDismiss2() {
            }

        }
        val bundle = Bundle()
        bundle.putString("dialog_positive_button_text", positiveBtnText)
        bundle.putString("desc", errorLine)
        bundle.putInt("resource_id", image)
        val dialog = MessageDialog()
        dialog.arguments = bundle
        // The cast throws ClassCastException for an Activity that is not a FragmentActivity; every
        // call inside this object passes a FragmentActivity.
        dialog.show(
            (activity as FragmentActivity).supportFragmentManager,
            YesNoBottomSheetDialog.TAG
        )
        dialog.listener = outerListener

    }

    /**
     * Shows a Leave/Cancel confirmation and wraps the pending navigation in LeaveSessionCallback,
     * which runs it from onDismiss2 and does nothing from onComplete.
     */
    private fun showLeaveSessionDialog(
        mAct:FragmentActivity,
        value: () -> Unit
    ) {
        val title: String = mAct.getString(R.string.LEAVING_SESSION)
        val message: String = mAct.getString(R.string.LEAVING_SESSION_DESCRIPITON)

        val positiveBtnText: String = mAct.getString(R.string.LEAVE)

        val negativeBtnText: String = mAct.getString(R.string.CANCEL)

        val outerListener:LoadCallback = LeaveSessionCallback(value)

        val bundle = Bundle()
        bundle.putString("dialog_title", title)
        bundle.putString("dialog_message", message)
        bundle.putString("dialog_positive_button_text", positiveBtnText)
        bundle.putString("dialog_negative_button_text", negativeBtnText)
        val dialog = YesNoDialogFragment()
        dialog.arguments = bundle
        // The dialog is shown under YesNoBottomSheetDialog.TAG, the same tag
        // showNotAccessibleDialog uses.
        dialog.show(
            mAct.supportFragmentManager,
            YesNoBottomSheetDialog.TAG
        )
        dialog.listener = outerListener

    }

    /**
     * Empty messages are dropped, so callers can pass a possibly empty server text without showing
     * a blank toast.
     */
    fun showToast(context:FragmentActivity, message:String) {
        if (message.isNotEmpty()) {
            Toast.makeText(
                context,
            message,
                Toast.LENGTH_SHORT
            ).show()
        }

    }


}
