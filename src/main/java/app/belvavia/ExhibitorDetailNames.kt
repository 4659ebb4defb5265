package app.belvavia

import com.torritra.models.dorteRex.ExhibitorDetailResponse

/** exhibitor_detail, the name the detail callback reads and writes the sheet's profile response by. */
var DorteRexProfileSheet.exhibitor_detail: ExhibitorDetailResponse?
    get() = exhibitorProfileResponse
    set(value) { exhibitorProfileResponse = value }

/** hostContext, the name the sheet's tab listeners read its context by. */
val DorteRexProfileSheet.hostContext: android.content.Context get() = requireContext()

/** ivBookMark, the name the booth's view-more dialog reads its bookmark button by. */
val app.databinding.ProfileCardBinding5.ivBookMark get() = editButton
