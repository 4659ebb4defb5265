package app.result

import app.dorterex.ExhibitorRatingDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse

class ExhibitorRatingHolder(val repository: ExhibitorRatingDataSource) {
    /**
     * Success carries the network CommonResponse wrapper. SuccessFromDB carries the bare
     * ExhibitorRatingResponse, and Failure keeps the original Throwable.
     */
    sealed class ExhibitorRatingResult {
        object ExhibitorRatingLoading : ExhibitorRatingResult()
        data class Success(val exhibitorRatingResponse: CommonResponse<ExhibitorRatingResponse>) :
            ExhibitorRatingResult()

        data class SuccessFromDB(val exhibitorRatingResponse: ExhibitorRatingResponse) :
            ExhibitorRatingResult()

        data class Failure(val throwable: Throwable) : ExhibitorRatingResult()
    }
}
