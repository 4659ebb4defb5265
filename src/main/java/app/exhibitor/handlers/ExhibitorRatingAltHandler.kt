/*
 * Callback that forwards each rating result, with its view model, to
 * ExhibitorRatingViewModel.onRatingResult, which does all of the state mapping.
 */
package app.exhibitor.handlers

import app.result.ExhibitorRatingHolder
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel

class ExhibitorRatingAltHandler(private val viewModel: ExhibitorRatingViewModel) :
    (ExhibitorRatingHolder.ExhibitorRatingResult) -> Unit {

    override operator fun invoke(state: ExhibitorRatingHolder.ExhibitorRatingResult) {
        ExhibitorRatingViewModel.onRatingResult(viewModel, state)
    }
}
