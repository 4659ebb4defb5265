/*
 * Wraps an exhibitor rating response in ExhibitorRatingSuccess; because it is a function object,
 * one shared instance can be passed to map.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse

object ResponseToExhibitorRatingSuccessMapper : (CommonResponse<ExhibitorRatingResponse>) -> ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess {
    override fun invoke(it: CommonResponse<ExhibitorRatingResponse>)= ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess(it)
}
