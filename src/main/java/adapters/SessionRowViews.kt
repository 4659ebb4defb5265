/*
 * Reaches the session row's countdown views and the upcoming session's speaker list by their
 * layout ids; each getter returns the generated binding field on every read and holds nothing.
 */
package adapters

import app.databinding.RecyclerLayoutBinding

// The session row's countdown views (session_inner_list_item) under their layout ids, as AgendaListAdapter reads them;
// SessionDetailBinding7 binds txtSessionTimer to headingText, txtSessionTimerHeading to bodyText, txtSessionLive to detailOne.
val RecyclerLayoutBinding.txtSessionTimer get() = headingText
val RecyclerLayoutBinding.txtSessionTimerHeading get() = bodyText
val RecyclerLayoutBinding.txtSessionLive get() = detailOne

// The upcoming session row's speaker list (layout_upcomming_session_item's rlSpeakers), bound by SessionItemBinding as
// recyclerView.
val app.databinding.ContentListBinding.rlSpeakers get() = recyclerView
