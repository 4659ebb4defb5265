package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Exhibitor detail has a local count, an id-keyed local read, a save and a remote fetch.
 */
interface ExhibitorDetailDataSource {

    fun getDetailCount(): il.k_2<Int>

    /**
     * The id picks the local record, not a network request.
     */
    fun getDetail(id: Int): il.d<ExhibitorDetailResponse>

    fun saveDetail(response: ExhibitorDetailResponse): il.d<Long>

    fun fetchDetail(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorDetailResponse>>
}
