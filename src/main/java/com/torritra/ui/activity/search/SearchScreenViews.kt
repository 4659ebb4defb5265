/*
 * Extension properties that give the screen's generic generated views the names its runnables and
 * handlers read. Several names point at the same view: rowTwo, rowFour, shimmerThird and above all
 * toolbarLayout.root each answer to more than one name. Showing or hiding through one name
 * therefore changes what every other name sees. The file also lets a SearchActivity report its
 * source screen, and lets a shimmer list end its placeholder under a refresh-style name.
 */
package com.torritra.ui.activity.search

import app.databinding.ScreenListBinding

/* The search screen's sections, headers and lists under the names its runnables and handlers read. */
val ScreenListBinding.attendeeLayout get() = rowOne
val ScreenListBinding.loungeLayout get() = rowTwo
val ScreenListBinding.loungesContainer get() = rowTwo
val ScreenListBinding.roomLayout get() = rowThree
val ScreenListBinding.sessionLayout get() = rowFour
/**
 * The sessions' section and the generic search results are the same row.
 */
val ScreenListBinding.layoutSearchResults get() = rowFour
val ScreenListBinding.speakerLayout get() = rowFive
val ScreenListBinding.attendeeViewAll get() = rowSix
val ScreenListBinding.speakerViewAll get() = rowSeven
val ScreenListBinding.exhibitorLayout get() = rowEight
val ScreenListBinding.attendeeHeader get() = labelThree
val ScreenListBinding.speakerHeader get() = labelFive
val ScreenListBinding.tvTotalCount get() = labelFour
val ScreenListBinding.tvAgenda get() = labelTwo
val ScreenListBinding.speakerRecyclerView get() = shimmerGrid
val ScreenListBinding.attendeeRecyclerView get() = shimmerRecycler
val ScreenListBinding.sessionRecyclerView get() = shimmerThird
/**
 * The sessions' list and the search results' list are one view.
 */
val ScreenListBinding.rvSearchResult get() = shimmerThird
val ScreenListBinding.rvLounges get() = recyclerView
val ScreenListBinding.radioGrpSelection get() = radioGroupSecond
/**
 * These four names, and the two in the people block, are one view, so a no-data, error or
 * no-results state shows the same layout.
 */
val ScreenListBinding.noDataLayout get() = toolbarLayout.root
val ScreenListBinding.layoutError get() = toolbarLayout.root
val ScreenListBinding.layoutNoResults get() = toolbarLayout.root
val ScreenListBinding.noResultsLayout get() = toolbarLayout.root
val ScreenListBinding.btnBrowseAgenda get() = headerLayout
val ScreenListBinding.tvLoungeResults get() = screenTitle
val ScreenListBinding.progressBar get() = emptyLayout.root

/* The speakers' results under the names the speaker response (ApiResponseObserver 2) reads. */
val ScreenListBinding.peopleLayout get() = rowFive
/**
 * The same grid as speakerRecyclerView, and its header and count are the same labels as
 * speakerHeader and tvTotalCount.
 */
val ScreenListBinding.rvSearch get() = shimmerGrid
val ScreenListBinding.resultHeader get() = labelFive
val ScreenListBinding.tvResultCount get() = labelFour
val ScreenListBinding.resultDivider get() = headingTwo
val ScreenListBinding.viewAllPeople get() = rowSeven
val ScreenListBinding.peopleDivider get() = labelSeven
val ScreenListBinding.noResultView get() = toolbarLayout.root
val ScreenListBinding.peopleEmptyView get() = toolbarLayout.root
/**
 * Reads cameFrom, the simple name of the screen that opened the search.
 */
val SearchActivity.sourceScreen get() = cameFrom
/** A finished page load ends the list's loading placeholder. */
fun com.cooltechworks.views.shimmer.ShimmerRecyclerView.onRefreshComplete() = hideShimmerAdapter()
