/*
 * When a filter is applied, counts the track, speaker and tag selections and shows that count in
 * the filter badge. It also resets selectedButtonId and liveAgendaFlag, then fetches sessions
 * again using the live toggle's state.
 */
package ui

import android.view.View
import app.ui.FilterBottomSheet

class SelectionCountUpdater(
    private val owner: SessionViewPagerFragment)
    : FilterBottomSheet.OnFilterAppliedListener {

    override fun onFilterApplied() {
        // Example: 2 tracks, 1 speaker and 0 tags give 3, so the badge shows with "3". A total of
        // 0 hides it.
        if ((owner.selectedTrackIds.size + owner.selectedSpeakerIds.size + owner.selectedTagIds.size) > 0) {
            owner.binding.filterCountLayout.visibility = View.VISIBLE
        } else {
            owner.binding.filterCountLayout.visibility = View.GONE
        }
        owner.binding.filterCountText.text =
            (owner.selectedTrackIds.size + owner.selectedSpeakerIds.size + owner.selectedTagIds.size).toString()
        owner.selectedButtonId = 0
        owner.liveAgendaFlag = "NO"
        // The fetch passes "YES" when the live toggle is checked and "NO" otherwise, whatever
        // liveAgendaFlag was just set to.
        if (owner.binding.liveToggle.isChecked)
            owner.fetchSessions("", "YES")
        else
            owner.fetchSessions("", "NO")
    }
}
