/*
 * Passes every rating result straight to ExhibitorRatingViewModel.onRatingResult along with the
 * held view model; it keeps no logic or state of its own.
 */
package app.exhibitor.handlers

import app.result.ExhibitorRatingHolder
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel

class ExhibitorRatingHandler(private val viewModel: ExhibitorRatingViewModel) :
    (ExhibitorRatingHolder.ExhibitorRatingResult) -> Unit {

    override operator fun invoke(state: ExhibitorRatingHolder.ExhibitorRatingResult) {
        ExhibitorRatingViewModel.onRatingResult(viewModel, state)
    }
}
