/*
 * Handles the result of a lounge-table join request for a LoungeJoinSheet. On a usable response it
 * records the lounge join in app preferences, copies each filled-in field of the returned data
 * onto a fresh ChannelUsersItem and saves the channel and channel-user ids. On any other response
 * it shows the error message instead, and both paths re-enable the join button and close the
 * sheet.
 */
package app.ui

import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.viewmodels.lounge.LoungeViewModel

class LoungeJoinHandler(
    val view: LoungeJoinSheet,
    val table: LoungeTablesItem
) : Function1<CommonResponse<LoungeJoinResponse>, Unit> {

    override fun invoke(response: CommonResponse<LoungeJoinResponse>) {
        // Runs first on every response, so subscriptions held by the sheet's view model are
        // dropped whether the join succeeded or not.
        view.viewModel.disposables.clear()
        // Success needs no error plus both a success wrapper and its data; a response carrying an
        // error alongside data still takes the error branch.
        if (response.error == null && response.success != null && response.success?.data != null) {
            val model = response.success?.data!!
            val channelUsersItem = ChannelUsersItem()

            // Marks the user as in a lounge rather than a room; each preference write is skipped
            // when AppPrefs.getInstance returns null.
            AppPrefs.getInstance(view.requireContext())?.putBoolean(
                "isUserJoinedInRoom",
                false
            )
            AppPrefs.getInstance(view.requireContext())?.putBoolean(
                "isUserJoinedInLounge",
                true
            )
            AppPrefs.getInstance(view.requireContext())?.putString(
                "loungeId",
                table.id
            )
            AppPrefs.getInstance(view.requireContext())?.putInt(
                table.sourceId,
                "loungeSourceId"
            )

            // Each string field is copied only when non-null and non-empty, so blank server values
            // leave the item's defaults in place.
            if (model.userId != null && model.userId!!.isNotEmpty()) {
                channelUsersItem.userId = model.userId
            }


            if (model.loungeTableId != null && model.loungeTableId!!.isNotEmpty()) {
                channelUsersItem.loungeTableId = model.loungeTableId
            }


            // Besides going onto the item, the channel id is saved to preferences, as is the
            // channel-user id below.
            if (model.loungeChannelId != null && model.loungeChannelId!!.isNotEmpty()) {
                channelUsersItem.loungeChannelId = model.loungeChannelId
                AppPrefs.getInstance(view.requireContext())?.putString(
                    "loungeChannelId",
                    model.loungeChannelId
                )
            }

            // toInt() throws NumberFormatException on non-numeric text such as "A3", and nothing
            // here catches it.
            if (model.seatNumber != null && model.seatNumber!!.isNotEmpty()) {
                channelUsersItem.seatNumber = model.seatNumber!!.toInt()
            }

            if (model.channelUserToken != null && model.channelUserToken!!.isNotEmpty()) {
                channelUsersItem.channelUserToken = model.channelUserToken
            }

            if (model.channelUserTokenExpiryMilli != null && model.channelUserTokenExpiryMilli!!.isNotEmpty()) {
                channelUsersItem.channelUserTokenExpiryMilli =
                    model.channelUserTokenExpiryMilli
            }
            if (model.loungeChannelUserId != null && model.loungeChannelUserId!!.isNotEmpty()) {
                channelUsersItem.loungeChannelUserId = model.loungeChannelUserId
                AppPrefs.getInstance(view.requireContext())?.putString(
                    "loungeChannelUserId",
                    model.loungeChannelUserId
                )
            }

            if (model.agoraJoinId != null && model.agoraJoinId!!.isNotEmpty()) {
                channelUsersItem.agoraJoinId = model.agoraJoinId
            }

            if (model.firstName != null && model.firstName!!.isNotEmpty()) {
                channelUsersItem.firstName = model.firstName
            }

            if (model.lastName != null && model.lastName!!.isNotEmpty()) {
                channelUsersItem.lastName = model.lastName
            }

            // Unlike the string fields, these two are copied whenever non-null, even if empty.
            if (model.profilePictures != null) {
                channelUsersItem.profilePictures = model.profilePictures
            }

            if (model.organisationName != null) {
                channelUsersItem.organisationName = model.organisationName
            }

            if (model.isScreenShare != null && model.isScreenShare!!.isNotEmpty()) {
                channelUsersItem.isScreenShare = model.isScreenShare
            }

            if (model.designation != null && model.designation!!.isNotEmpty()) {
                channelUsersItem.designation = model.designation
            }

            if (model.channelStartMilli != null && model.channelStartMilli!!.isNotEmpty()) {
                channelUsersItem.channelStartMilli = model.channelStartMilli
            }

            if (model.channelExipryMilli != null && model.channelExipryMilli!!.isNotEmpty()) {
                channelUsersItem.channelExipryMilli = model.channelExipryMilli
            }

            if (model.channelUserExhibitorId != null && model.channelUserExhibitorId!!.isNotEmpty()) {
                channelUsersItem.channelUserExhibitorId = model.channelUserExhibitorId
            }
            view.binding.btnJoin.applyEnabledState(true)
            view.dismiss()
        } else {
            // A null error message is shown as an empty string.
            AppHelper
                .showErrorMessage(
                    view.requireActivity(),
                    null,
                    response.error?.message.orEmpty(),
                    true
                )
            view.binding.btnJoin.applyEnabledState(true)
            view.dismiss()
        }
    }
}
