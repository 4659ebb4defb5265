package app.belvavia

import com.torritra.models.dorteRex.ExhibitorDetailResponse

/** exhibitor_detail, the name the detail callback reads and writes the sheet's profile response by. */
var DorteRexProfileSheet.exhibitor_detail: ExhibitorDetailResponse?
    get() = exhibitorProfileResponse
    set(value) { exhibitorProfileResponse = value }
