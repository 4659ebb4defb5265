package app.result

import app.dorterex.ExhibitorDetailRepository
import app.dorterex.ExhibitorDetailRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse

/**
 * Holds exhibitor detail states; the implementation is kept behind its interface.
 */
class ExhibitorDetailStateHolder(
    repository: ExhibitorDetailRepositoryImpl
) {

    private val repository: ExhibitorDetailRepository = repository

    /**
     * Network success keeps the nullable wrapper; database success holds the bare response.
     */
    sealed class ExhibitorDetailState {
        object Idle : ExhibitorDetailState()
        data class Success(val ExhibitorDetailResponse: CommonResponse<ExhibitorDetailResponse?>) :
            ExhibitorDetailState()

        data class SuccessFromDB(val ExhibitorDetailResponse: ExhibitorDetailResponse) :
            ExhibitorDetailState()

        data class Failure(val throwable: Throwable) : ExhibitorDetailState()
    }

}
