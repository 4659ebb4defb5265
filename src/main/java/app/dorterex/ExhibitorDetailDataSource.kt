/*
 * Declares the remote and local operations for exhibitor details. getDetail is the only read among
 * these exhibitor sources that selects a stored record by id.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

interface ExhibitorDetailDataSource {

    fun clearDetails(): io.reactivex.Single<Int>

    fun getDetail(id: Int): io.reactivex.Single<ExhibitorDetailResponse>

    fun saveDetail(response: ExhibitorDetailResponse): io.reactivex.Single<Long>

    /**
     * The remote fetch takes a full request rather than an id, unlike the local getDetail.
     */
    fun fetchDetail(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorDetailResponse>>
}
