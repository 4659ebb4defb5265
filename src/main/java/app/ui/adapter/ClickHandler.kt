/*
 * A single click listener whose meaning depends on kind. For kind 8 it takes a booth, its
 * DorteRexAdapter and the card's binding, then logs a "view booth profile" event with the booth's
 * id, name and size. It then opens the booth's profile sheet, attaches a bookmark listener for
 * that booth, and disables the card for 50 ms.
 */
package app.ui.adapter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsTracker
import app.belvavia.DorteRexProfileSheet
import app.databinding.ProfileHeaderBinding6
import app.torritra.callbacks.CommonHelpers
import belvavia.BookmarkAddedListener
import belvavia.DorteRexAdapter
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.dorteRex.ExhibitorsItem

/**
 * Click listener shared by lists; [kind] says what [first], [second] and [third] are. 8: a medium
 * booth card (the booth, its DorteRexAdapter, the card's binding) opens the booth. Kind 4 (the
 * group chat's delete row, from ClickDispatcher2) is the chat list's to handle.
 */
class ClickHandler(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only kind 8 has a branch; any other kind makes the click do nothing.
        when (kind) {
            8 -> {
                // The three slots must hold these exact types for kind 8, otherwise the casts
                // throw ClassCastException.
                val booth = first as ExhibitorsItem
                val adapter = second as DorteRexAdapter
                val binding = third as ProfileHeaderBinding6
                val details = CommonHelpers.createJsonObject("source", "booth")
                details.put("booth id", booth.exhibitorId)
                details.put("booth name", booth.name)
                details.put("booth type", booth.boothSize)
                // A null adapter activity throws here, before the sheet is built.
                AnalyticsTracker().trackEvent(
                    adapter.activity!!, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile", adapter.cameFrom, Bundle(), details
                )
                // A null exhibitor id throws NullPointerException, and a non-numeric one throws
                // NumberFormatException.
                val sheet = DorteRexProfileSheet.Factory.newInstance(booth.exhibitorId!!.toInt())
                // The cast requires the adapter's activity to be a FragmentActivity.
                sheet.show((adapter.activity as FragmentActivity).supportFragmentManager, DorteRexProfileSheet.TAG)
                // show only schedules the fragment transaction, so the listener is set before the
                // sheet is created.
                sheet.bookmarkAddedListener = BookmarkAddedListener(booth)
                // A quick second tap can't open a second sheet.
                binding.contentLayout.isEnabled = false
                // The card accepts taps again 50 ms later, on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ binding.contentLayout.isEnabled = true }, 50L)
            }
        }
    }
}
