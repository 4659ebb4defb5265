/*
 * Wraps a bare ExhibitorRatingResponse in the ExhibitorRatingCached case of ExhibitorRatingResult,
 * as a single stateless function object.
 */
package app.result

import com.torritra.models.dorteRex.ExhibitorRatingResponse

internal object ExhibitorRatingMapper : (ExhibitorRatingResponse) -> ExhibitorRatingHolder.ExhibitorRatingResult {
    override fun invoke(response: ExhibitorRatingResponse): ExhibitorRatingHolder.ExhibitorRatingResult {
        return ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingCached(response)
    }
}
