/*
 * Read-only aliases that map the slot adapter's names onto the holder's context and the
 * participant list binding's views.
 */
package com.torritra.search

import app.databinding.ParticipantListBinding
import app.session.ui.AgendaSessionViewHolder

/* The session search slots' holder and views under the names the slot adapter reads them by. */
val AgendaSessionViewHolder.activity get() = context
/**
 * Each getter returns the bound view itself, so changes made through an alias change the layout's
 * view.
 */
val ParticipantListBinding.chipSessionStartsIn get() = thumbnailChip
val ParticipantListBinding.badgeLayout get() = rootContainer
val ParticipantListBinding.tvSlotTimeSessionCount get() = titleText
val ParticipantListBinding.btnViewAll get() = actionButton
