/*
 * Applies one page of attendee search results to SearchActivity's views and paging state. It reads
 * and writes the activity's shared fields (isInitialLoad, attendeePage, attendees,
 * selectedRadioIndex, speakers, lastQuery, isAllSelected) and its view binding directly. A
 * non-empty page is appended to the activity's attendee list and updates the running count text.
 * It then picks which sections and headers show from the attendee and speaker counts, and either
 * installs a new adapter on page 0 or refreshes the existing one. An empty page only rewrites the
 * All count text and the visibilities, and a call that completes ends by clearing the loading flag
 * and the shimmer.
 */
package app.torritra.callbacks

import adapters.AttendeeAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.search.SearchActivity
import ui.PeopleTabsFragment

/**
 * Implements Function1 so it can be passed where an (Any?) -> Unit callback is expected; all the
 * state it reads and writes lives on the activity it holds.
 */
class AttendeeResponseHandler(val activity: SearchActivity) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The cast is unchecked: null gives a null model and skips to the final flag resets, while
        // a non-null value of another type throws ClassCastException before the progress bar is
        // hidden.
        val mdl: AttendeeResponse? = p1 as AttendeeResponse?

        activity.binding.progressBar.visibility = View.GONE

        activity.binding.rvAttendees.visibility = View.VISIBLE


        // Responses are applied only while isInitialLoad is true. A non-empty page sets it false,
        // so later calls skip every update here and only reach the loading-flag reset at the end
        // until the flag is set true again.
        if (activity.isInitialLoad) {
            if (mdl != null) {
                // The server's total count is stored even when this page turns out to be empty.
                activity.attendeeResultCount = mdl.count

                if (mdl.attendees.isNotEmpty() && mdl.attendees.size > 0) {
                    activity.isInitialLoad = false
                    // Page 0 starts a new result set: the accumulated list is emptied before
                    // appending and the attendee section is revealed; on later pages the existing
                    // entries are kept.
                    if (activity.attendeePage == 0) {
                        activity.attendees.clear()
                        activity.binding.attendeesSection.visibility = View.VISIBLE
                    }
                    // The response list is appended, so activity.attendees holds every page
                    // loaded so far.
                    activity.attendees.addAll(mdl.attendees)
                    // A new vertical LinearLayoutManager is attached on every non-empty page, not
                    // only the first.
                    activity.binding.rvAttendees.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    activity.binding.attendeesContainer.visibility = View.VISIBLE
                    activity.binding.noResultsLayout.visibility = View.GONE

                    // With a query the count text quotes it, e.g. a query of design is passed as
                    // "design".
                    if (activity.lastQuery.isNotEmpty()) {
                        val query = buildString {
                            append('"')
                            append(activity.lastQuery)
                            append('"')
                        }
                        if (activity.isAllSelected) {
                            // selectedRadioIndex accumulates the number of attendees received
                            // rather than holding an index: if it stands at 20 and this page
                            // brings 20 more with 5 speakers loaded, it becomes 40 and the All
                            // text shows 45.
                            activity.selectedRadioIndex += mdl.attendees.size

                            activity.binding.tvAllResults.text = activity.buildResultText(
                                (activity.selectedRadioIndex + activity.speakers.size),
                                query,
                                activity.resources.getString(R.string.ALL)
                            )
                        } else {
                            activity.selectedRadioIndex += mdl.attendees.size
                            // On the attendee-only tab the count leaves speakers out and is
                            // labelled with delegateLabel.
                            activity.binding.tvAttendeeResults.text = activity.buildResultText(
                                activity.selectedRadioIndex,
                                query,
                                activity.delegateLabel
                            )
                        }
                    } else {
                        // Without a query, the All branch uses selectedRadioIndex as it stands and
                        // does not add this page's size, so the All count does not grow here.
                        if (activity.isAllSelected) {
                            activity.binding.tvAllResults.text = activity.buildResultText(
                                (activity.selectedRadioIndex + activity.speakers.size),
                                "",
                                activity.resources.getString(R.string.ALL)
                            )
                        } else {
                            // With no query and a single tab, the count text is built, the
                            // attendee header is hidden and the container is shown.
                            activity.selectedRadioIndex += mdl.attendees.size
                            // delegateLabel is passed both in the query slot and as the label.
                            activity.binding.tvAttendeeResults.text = activity.buildResultText(
                                activity.selectedRadioIndex,
                                activity.delegateLabel,
                                activity.delegateLabel
                            )
                            activity.binding.tvAttendeeResults.visibility = View.GONE
                            activity.binding.attendeesHeader.visibility = View.GONE
                            activity.binding.attendeesContainer.visibility = View.VISIBLE
                        }
                    }


                    // Visibility is chosen from the accumulated attendee list and the speakers
                    // list already on the activity, so speakers loaded earlier decide which
                    // headers show.
                    if (activity.isAllSelected) {
                        // Neither list has entries: the no-results layout is shown and every
                        // section, header and count text is hidden.
                        if (activity.attendees.size <= 0 && activity.speakers.size <= 0) {
                            activity.binding.noResultsLayout.visibility = View.VISIBLE
                            activity.binding.tvAttendeeResults.visibility = View.INVISIBLE
                            activity.binding.attendeesContainer.visibility = View.GONE
                            activity.binding.tvAllResults.visibility = View.GONE
                            activity.binding.speakersHeader.visibility = View.GONE
                            activity.binding.speakersContainer.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.GONE
                            activity.binding.attendeesHeader.visibility = View.GONE
                        } else if (activity.speakers.size > 0 && activity.attendees.size > 0) {
                            activity.binding.noResultsLayout.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.GONE
                            activity.binding.attendeesContainer.visibility = View.VISIBLE
                            activity.binding.speakersContainer.visibility = View.VISIBLE
                            activity.binding.tvAllResults.visibility = View.VISIBLE
                            activity.binding.attendeesHeader.visibility = View.VISIBLE
                            activity.binding.speakersHeader.visibility = View.VISIBLE
                            activity.binding.speakersDivider.visibility = View.VISIBLE
                            activity.binding.attendeesDivider.visibility = View.VISIBLE
                        } else if (activity.attendees.size <= 0 && activity.speakers.size > 0) {
                            activity.binding.noResultsLayout.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.GONE
                            activity.binding.attendeesContainer.visibility = View.GONE
                            activity.binding.tvAllResults.visibility = View.VISIBLE
                            activity.binding.speakersContainer.visibility = View.VISIBLE
                            activity.binding.attendeesHeader.visibility = View.GONE
                            activity.binding.speakersHeader.visibility = View.VISIBLE
                        } else if (activity.speakers.size <= 0 && activity.attendees.size > 0) {
                            activity.binding.noResultsLayout.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.GONE
                            activity.binding.attendeesContainer.visibility = View.VISIBLE
                            activity.binding.speakersContainer.visibility = View.VISIBLE
                            activity.binding.tvAllResults.visibility = View.VISIBLE
                            activity.binding.attendeesHeader.visibility = View.VISIBLE
                            activity.binding.speakersHeader.visibility = View.GONE
                            activity.binding.attendeesDivider.visibility = View.VISIBLE
                        }
                    } else {
                        // On a single tab only the attendee list size matters; an empty list hides
                        // the recycler itself as well as the header.
                        if (activity.attendees.size <= 0) {
                            activity.binding.noResultsLayout.visibility = View.VISIBLE
                            activity.binding.tvAttendeeResults.visibility = View.INVISIBLE
                            activity.binding.attendeesHeader.visibility = View.GONE
                            activity.binding.rvAttendees.visibility = View.GONE
                        } else {
                            activity.binding.noResultsLayout.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.VISIBLE
                            activity.binding.attendeesHeader.visibility = View.VISIBLE
                            activity.binding.tvAllResults.visibility = View.GONE
                        }
                    }
                    // Page 0 creates a new AttendeeAdapter over the activity's own attendees list,
                    // passing the activity for two parameters, a source tag and a listener that
                    // ignores actions; it is kept in adapterHelper so later pages can reach it.
                    if (activity.attendeePage == 0) {
                        activity.adapterHelper = AttendeeAdapter(
                            activity.attendees,
                            activity,
                            activity,
                            "SearchActivity",
                            EmptySelectionHandler()
                        )
                        activity.binding.rvAttendees.adapter = activity.adapterHelper
                    } else {
                        // Later pages hand the same accumulated list to updateData; when no
                        // adapter has been created yet, nothing is refreshed.
                        if (activity.adapterHelper != null) {
                            activity.adapterHelper?.updateData(activity.attendees)
                        }
                    }
                } else {
                    // Empty page: isInitialLoad stays true, nothing is cleared or appended and
                    // selectedRadioIndex is unchanged, so only the All count text is rewritten.
                    if (activity.lastQuery.isNotEmpty()) {
                        val query = buildString {
                            append('"')
                            append(activity.lastQuery)
                            append('"')
                        }
                        if (activity.isAllSelected) {
                            activity.binding.tvAllResults.text = activity.buildResultText(
                                (activity.selectedRadioIndex + activity.speakers.size),
                                query,
                                activity.resources.getString(R.string.ALL)
                            )
                        }
                    } else {
                        if (activity.isAllSelected) {
                            activity.binding.tvAllResults.text = activity.buildResultText(
                                (activity.selectedRadioIndex + activity.speakers.size),
                                "",
                                activity.resources.getString(R.string.ALL)
                            )
                        }
                    }

                    // Visibility is recomputed from whatever the lists already hold, since this
                    // page added nothing; unlike the non-empty path, no dividers are changed here.
                    if (activity.isAllSelected) {
                        if (activity.attendees.size <= 0 && activity.speakers.size <= 0) {
                            activity.binding.noResultsLayout.visibility = View.VISIBLE
                            activity.binding.tvAttendeeResults.visibility = View.INVISIBLE
                            activity.binding.attendeesContainer.visibility = View.GONE
                            activity.binding.tvAllResults.visibility = View.GONE
                            activity.binding.speakersHeader.visibility = View.GONE
                            activity.binding.speakersContainer.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.GONE
                            activity.binding.attendeesHeader.visibility = View.GONE
                        } else if (activity.speakers.size > 0 && activity.attendees.size > 0) {
                            activity.binding.noResultsLayout.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.GONE
                            activity.binding.attendeesContainer.visibility = View.VISIBLE
                            activity.binding.speakersContainer.visibility = View.VISIBLE
                            activity.binding.tvAllResults.visibility = View.VISIBLE
                            activity.binding.attendeesHeader.visibility = View.VISIBLE
                            activity.binding.speakersHeader.visibility = View.VISIBLE


                        } else if (activity.attendees.size <= 0 && activity.speakers.size > 0) {
                            activity.binding.noResultsLayout.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.GONE
                            activity.binding.attendeesContainer.visibility = View.GONE
                            activity.binding.tvAllResults.visibility = View.VISIBLE
                            activity.binding.speakersContainer.visibility = View.VISIBLE
                            activity.binding.attendeesHeader.visibility = View.GONE
                            activity.binding.speakersHeader.visibility = View.VISIBLE

                        } else if (activity.speakers.size <= 0 && activity.attendees.size > 0) {
                            activity.binding.noResultsLayout.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.GONE
                            activity.binding.attendeesContainer.visibility = View.VISIBLE
                            activity.binding.speakersContainer.visibility = View.VISIBLE
                            activity.binding.tvAllResults.visibility = View.VISIBLE
                            activity.binding.attendeesHeader.visibility = View.VISIBLE
                            activity.binding.speakersHeader.visibility = View.GONE
                        }
                    } else {
                        if (activity.attendees.size <= 0) {
                            activity.binding.noResultsLayout.visibility = View.VISIBLE
                            activity.binding.tvAttendeeResults.visibility = View.INVISIBLE
                            activity.binding.attendeesHeader.visibility = View.GONE
                            activity.binding.rvAttendees.visibility = View.GONE
                        } else {
                            activity.binding.noResultsLayout.visibility = View.GONE
                            activity.binding.tvAttendeeResults.visibility = View.VISIBLE
                            activity.binding.attendeesHeader.visibility = View.VISIBLE
                            activity.binding.tvAllResults.visibility = View.GONE
                        }
                    }
                }

                // When the search came from PeopleTabsFragment, attendeeTotalPages is reset and
                // refilled on every applied response; otherwise totalPages is set only on page 0.
                // A null totalPages leaves the value at 0, and an exception while reading it is
                // swallowed with the same result.
                if (activity.cameFrom == PeopleTabsFragment::class.java.simpleName) {
                    activity.attendeeTotalPages = 0
                    try {
                        if (mdl.totalPages != null) {
                            activity.attendeeTotalPages = mdl.totalPages
                        }
                    } catch (_: Exception) {
                    }
                } else {
                    if (activity.attendeePage == 0) {
                        activity.totalPages = 0
                        try {
                            if (mdl.totalPages != null) {
                                activity.totalPages = mdl.totalPages
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }
        // Reached by every call that gets past the cast, including null models and calls skipped
        // because isInitialLoad is false, so neither the loading flag nor the shimmer stays set
        // after such a response.
        activity.isLoading = false
        activity.binding.rvAttendees.hideShimmerAdapter()
    }
}
