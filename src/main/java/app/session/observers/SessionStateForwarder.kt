/*
 * Passes each session result straight to the view model's handleState, together with the view
 * model itself.
 */
package app.session.observers

import app.result.SessionRepository.SessionResult
import com.torritra.viewmodels.session.SessionViewModel

class SessionStateForwarder(private val viewModel: SessionViewModel) :
    (SessionResult) -> Unit {
    override fun invoke(result: SessionResult) = viewModel.handleState(viewModel, result)
  }
