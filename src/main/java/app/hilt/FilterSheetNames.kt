package app.hilt

import app.databinding.SearchListBinding

/** The filter sheet's footer caption, which lists the tracks picked so far. */
val SearchListBinding.tvTracksSelected get() = footerCaptionText
