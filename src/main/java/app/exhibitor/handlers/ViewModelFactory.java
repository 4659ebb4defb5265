/*
 * Builds one of nine view models on request, choosing the type from an index fixed at construction
 * and passing it the object returned by the injected provider. The provider's result is cast to
 * the repository type that the chosen view model takes. The index and the provider must therefore
 * be paired to match, or create() fails with a ClassCastException.
 */
package app.exhibitor.handlers;

import androidx.lifecycle.ViewModel;

import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.meeting.MeetingsViewModel;
import com.torritra.viewmodels.navigation.LiveStatusViewModel;
import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;

import creator.ViewModelCreator;
import injection.AppComponent;
import provider.InstanceProvider;
import app.result.ExhibitorListRepository;
import app.result.LeaderBoardRepository;
import repository.LiveStatusRepository;
import repository.MeetingInteractionRepository;
import repository.MeetingsRepository;
import repository.SpeakerRepository;
import app.result.StateCallRepository;
import app.result.UserInteractionRepository;
import app.signedurl.SignedUrlSource;

public final class ViewModelFactory implements ViewModelCreator {
    public final int index;
    public final InstanceProvider provider;

    /**
     * The provider is kept only as an InstanceProvider. Each create() call asks it again, so
     * whether the repository object is shared depends on the provider.
     */
    public ViewModelFactory(AppComponent.RetainedComponent.ViewModelComponent.SwitchingProvider switchingProvider, int index) {
        this.index = index;
        this.provider = switchingProvider;
    }

    // The index selects the view model; the provider supplies its data source.
    @Override
    public final ViewModel create() {
        switch (index) {
            case 0:
                // Index 0 gives an exhibitor list view model over an ExhibitorListRepository;
                // indexes 1 to 7 follow the same pattern.
                return new ExhibitorListViewModel((ExhibitorListRepository) provider.get());
            case 1:
                return new SignedUrlViewModel((SignedUrlSource) provider.get());
            case 2:
                return new LeaderBoardViewModel((LeaderBoardRepository) provider.get());
            case 3:
                return new MeetingInteractionViewModel((MeetingInteractionRepository) provider.get());
            case 4:
                return new MeetingsViewModel((MeetingsRepository) provider.get());
            case 5:
                return new LiveStatusViewModel((LiveStatusRepository) provider.get());
            case 6:
                return new SpeakerViewModel((SpeakerRepository) provider.get());
            case 7:
                return new StateCallViewModel((StateCallRepository) provider.get());
            // Any index outside 0 to 7, negatives included, falls through to the user interaction
            // view model.
            default:
                return new UserInteractionViewModel((UserInteractionRepository) provider.get());
        }
    }
}
