/*
 * Extension properties rename the session list binding's and heading frame's views to the lounge
 * screen's names, and SessionFragmentP is another name for HappeningNowFragment. Names and targets
 * often differ: imgFilter reads imgEmpty, imgSearch reads imgError and progressBar reads
 * emptyState's root. Each target has to be checked in the binding rather than inferred from the
 * name.
 */
package ui

import app.databinding.HeadingFrameBinding
import app.databinding.SessionListBinding

/*
 * The lounge screen's views under the names the lounge screen reads them by (its binding names
 * them otherwise); the screen that hosts it inside a session is the happening-now tab.
 */
val SessionListBinding.rvLounge get() = shimmerList
val SessionListBinding.progressBar get() = emptyState.root
val SessionListBinding.nestedScrollView get() = scrollContainer
val SessionListBinding.emptyStateInclude get() = toolbarInclude
val SessionListBinding.layoutEmptyState get() = rlFooter
val SessionListBinding.layoutLoungeList get() = layoutTags
val SessionListBinding.imgFilter get() = imgEmpty
val SessionListBinding.imgSearch get() = imgError
val SessionListBinding.topActionsLayout get() = layoutFiles
val SessionListBinding.searchFilterLayout get() = layoutSessions
val SessionListBinding.activeTablesLayout get() = layoutSponsors
val SessionListBinding.sponsoredBannerInclude get() = errorInclude
val SessionListBinding.screenTitleInclude get() = loadingInclude
val HeadingFrameBinding.screenTitleLayout get() = frameLayout
val HeadingFrameBinding.tvScreenTitle get() = headingView
val SessionListBinding.swipeRefreshLayout get() = swipeRefresh
val SessionListBinding.filterIndicator get() = layoutSpeakers
val SessionListBinding.activeTablesSwitch get() = switchToggle
typealias SessionFragmentP = HappeningNowFragment
