package app.result

import com.torritra.models.common.CommonResponse

/**
 * Accepts CommonResponse of any payload type, so the payload is not checked here.
 */
object ResponseToExhibitorRatingSuccessMapper : (CommonResponse<*>) -> ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess {
    override fun invoke(it: CommonResponse<*>)= ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess(it)
}
