/*
 * Maps the search screen binding's generic views to result-section names, as extension properties
 * for Kotlin handlers and as a field holder for Java, with no logic beyond forwarding.
 */
package app.torritra.callbacks

import app.databinding.FragmentSearchBinding

// The people results of the search screen (layout fragment_search) under the names their handlers read:
// speakers (linSpeakers, txtSpeakerHeading, peopleRecyclerView), attendees (linDelegates,
// txtDelegateHeading, txtDelegate, delegateRecyclerView), the result count (txtResultCont), the
// selection radios, the loader and the empty screen.
internal val FragmentSearchBinding.toolbar get() = searchBar
/**
 * The loader name resolves to the root of the emptyLayout include, and the empty-screen name below
 * resolves to the root of the toolbarLayout include.
 */
internal val FragmentSearchBinding.progressBar get() = emptyLayout.root
internal val FragmentSearchBinding.noResultsLayout get() = toolbarLayout.root
internal val FragmentSearchBinding.radioGrpSelection get() = radioGroupSecond
internal val FragmentSearchBinding.rbAll get() = radioFirst
internal val FragmentSearchBinding.rbAttendees get() = radioSecond
internal val FragmentSearchBinding.rbSpeakers get() = radioThird
internal val FragmentSearchBinding.speakersContainer get() = rowFive
internal val FragmentSearchBinding.speakersHeader get() = labelFive
internal val FragmentSearchBinding.speakersDivider get() = rowSeven
internal val FragmentSearchBinding.rvSpeakers get() = shimmerGrid
/**
 * Both the attendees section and its container resolve to rowOne, so hiding either hides the same
 * view.
 */
internal val FragmentSearchBinding.attendeesSection get() = rowOne
internal val FragmentSearchBinding.attendeesContainer get() = rowOne
internal val FragmentSearchBinding.attendeesHeader get() = labelThree
internal val FragmentSearchBinding.attendeesDivider get() = rowSix
internal val FragmentSearchBinding.rvAttendees get() = shimmerRecycler
internal val FragmentSearchBinding.tvAttendeeResults get() = headingOne
/**
 * tvAllResults and tvSelectionResults share labelFour, so text written through one shows through
 * the other.
 */
internal val FragmentSearchBinding.tvAllResults get() = labelFour
internal val FragmentSearchBinding.tvSelectionResults get() = labelFour

/** The same views as fields, for the Java listeners (SearchActivity.getBinding7()). */
class SearchViews(b: FragmentSearchBinding) {
    /**
     * Each field is read once when the holder is built, so a holder stays tied to the binding it
     * was made from.
     */
    @JvmField val radioGrpSelection = b.radioGrpSelection
    @JvmField val sessionsLayout = b.rowFour
    @JvmField val exhibitorsLayout = b.rowEight
    @JvmField val loungesLayout = b.rowTwo
    @JvmField val otherResultsLayout = b.rowThree
    @JvmField val speakersCountText = b.tvAllResults
    @JvmField val attendeesCountText = b.tvAttendeeResults
    @JvmField val speakersHeader = b.speakersHeader
    @JvmField val attendeesHeader = b.attendeesHeader
    @JvmField val emptyView = b.noResultsLayout
    @JvmField val speakersList = b.rvSpeakers
    @JvmField val attendeesList = b.rvAttendees
    /**
     * The view-all names point to the divider rows, through the same aliases the Kotlin handlers
     * use.
     */
    @JvmField val speakersViewAll = b.speakersDivider
    @JvmField val attendeesViewAll = b.attendeesDivider
    @JvmField val loadMoreProgress = b.progressBar
}
