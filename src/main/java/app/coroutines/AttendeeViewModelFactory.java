/*
 * Builds view models on demand by mapping a fixed integer index to one concrete ViewModel class
 * and passing it a single dependency taken from the InstanceProvider. The index and provider are
 * set at construction, so one factory instance always produces the same kind of view model. Each
 * create() call builds a fresh instance and asks the provider for its dependency again. The
 * provider's result is cast to the type the chosen constructor expects, so a provider paired with
 * a given index must supply that type, or create() throws ClassCastException.
 */
package app.coroutines;

import androidx.lifecycle.ViewModel;

import com.torritra.myschedule.viewmodel.DatesViewModel;
import com.torritra.search.SearchViewModel;

import api.result.LanguagesUseCase;

import apiholder.ApiHolder;

import app.profile.result.BriefcaseActionHolder;
import app.profile.result.BriefcaseCertificatesRepository;
import app.profile.result.BriefcaseFilesRepository;
import app.result.ContestRepository;
import app.result.CreateQnAQuestionRepository;
import app.result.DataStore;
import app.result.ExhibitorBookmarkStore;
import app.result.GeneralQuizRepository;
import app.result.GroupChatFlow;
import app.result.LoungeStore;
import app.result.NavigateRepository;
import app.result.NotificationStateHolder;
import app.result.QnaHolder;
import app.result.RecommendationRepository;
import app.result.RepoHolder;
import app.result.RoomSource;
import app.result.SendMessageUseCase;
import app.result.SessionFilterStore;
import app.result.SessionRepository;
import app.result.SubmitVoteRepository;
import app.result.UsersSource;
import app.services.ServiceHolder;

import factory.ViewModelCreator;

import provider.InstanceProvider;

public final class AttendeeViewModelFactory implements ViewModelCreator {
    /**
     * Selects the branch in create(): 0 to 22 each pick a specific view model, and any other
     * value, including negatives, yields BranoTecViewModel.
     */
    public final int index;
    /**
     * Supplies the only constructor argument; get() is called once per create() call, and its
     * result is cast to whatever the selected case needs.
     */
    public final InstanceProvider provider;

    public AttendeeViewModelFactory(InstanceProvider provider, int index) {
        this.index = index;
        this.provider = provider;

    }

    @Override
    public final ViewModel create() {
        // Every case returns directly, so there is no fall-through and the index alone decides
        // which cast runs, e.g. index 4 casts the provided object to SendMessageUseCase before
        // building SendMessagesViewModel.
        switch (this.index) {
            case 0:
                return new DatesViewModel((ServiceHolder) provider.get());
            case 1:
                return new com.torritra.reception.viewmodel.ReceptionViewModel((RoomSource) provider.get());
            case 2:
                return new SearchViewModel((DataStore) provider.get());
            case 3:
                return new com.torritra.session.viewmodel.SessionDetailViewModel((ApiHolder) provider.get());
            case 4:
                return new com.torritra.viewmodels.chat.SendMessagesViewModel((SendMessageUseCase) provider.get());
            case 5:
                return new com.torritra.viewmodels.chat.UsersViewModel((UsersSource) provider.get());
            case 6:
                return new com.torritra.viewmodels.contest.ContestViewModel((ContestRepository) provider.get());
            case 7:
                return new com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel((CreateQnAQuestionRepository) provider.get());
            case 8:
                return new com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel((ExhibitorBookmarkStore) provider.get());
            case 9:
                return new com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel((QnaHolder) provider.get());
            case 10:
                return new com.torritra.viewmodels.exhibitor.GroupChatViewModel((GroupChatFlow) provider.get());
            case 11:
                return new com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel((SubmitVoteRepository) provider.get());
            case 12:
                return new com.torritra.viewmodels.lounge.LoungeViewModel((LoungeStore) provider.get());
            case 13:
                return new com.torritra.viewmodels.navigation.NavigationCallViewModel((NavigateRepository) provider.get());
            case 14:
                return new com.torritra.viewmodels.notification.NotificationViewModel((NotificationStateHolder) provider.get());
            case 15:
                return new com.torritra.viewmodels.people.RecommendationViewModel((RecommendationRepository) provider.get());
            case 16:
                return new com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel((BriefcaseCertificatesRepository) provider.get());
            case 17:
                return new com.torritra.viewmodels.profile.BriefcaseFilesViewModel((BriefcaseFilesRepository) provider.get());
            case 18:
                return new com.torritra.viewmodels.profile.FilesActionViewModel((BriefcaseActionHolder) provider.get());
            case 19:
                return new com.torritra.viewmodels.quiz.QuizViewModel((GeneralQuizRepository) provider.get());
            case 20:
                return new com.torritra.viewmodels.session.SessionFilterViewModel((SessionFilterStore) provider.get());
            case 21:
                return new com.torritra.viewmodels.session.SessionViewModel((SessionRepository) provider.get());
            case 22:
                return new com.torritra.viewmodels.user.UserLanguageViewModel((LanguagesUseCase) provider.get());
            // Reached for every index outside 0 to 22, so an out-of-range index still returns a
            // view model instead of throwing.
            default:
                return new com.torritra.viewmodels.branotec.BranoTecViewModel((RepoHolder) provider.get());
        }
    }
}
