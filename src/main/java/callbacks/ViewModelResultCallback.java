/*
 * Lets Java code pass a Kotlin (UserInteractionResult) -> Unit callback that forwards every result
 * to handleInteractionState of the view model fixed at construction.
 */
package callbacks;

import app.result.UserInteractionRepository;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands each result of an interaction request (such as the session video check) to the view model. */
public final class ViewModelResultCallback implements Function1<UserInteractionRepository.UserInteractionResult, Unit> {

    private final UserInteractionViewModel viewModel;

    public ViewModelResultCallback(UserInteractionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(UserInteractionRepository.UserInteractionResult result) {
        viewModel.handleInteractionState(result);
        // Kotlin callers of a Function1 returning Unit expect the Unit singleton, not null.
        return Unit.INSTANCE;
    }
}
