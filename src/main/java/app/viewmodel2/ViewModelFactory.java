/*
 * Builds one of fifteen view models, chosen by an integer fixed at construction, and gives it the
 * single object its InstanceProvider returns. create casts the provider's result to the dependency
 * type that index needs and passes it to the view model's constructor. Indices 0 through 13 each
 * map to their own view model. Every other value, negative ones included, yields
 * UserTimeZoneViewModel.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.torritra.filter.viewmodel.FilterViewModel;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel;
import com.torritra.viewmodels.people.PeopleFilterViewModel;
import com.torritra.viewmodels.profile.BookmarksListViewModel;
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel;
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel;
import com.torritra.viewmodels.quiz.QuizQuestionsViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.torritra.viewmodels.user.BlockedUsersViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;

import app.client.DataSources;
import app.result.DeleteQnAQuestionSource;
import app.result.ExhibitorCategoryFlow;
import app.result.PeopleFilterStore;
import app.result.QnAVoteListStore;
import app.result.QuizRepository;
import app.result.ServiceHolder;
import app.result.SessionDetailRepository;
import app.result.SetReactionStateHolder;
import app.result.SubmitAnswerStore;
import app.result.UserMarkReadRepository;
import app.profile.result.BookmarkListRepository;
import app.profile.result.BriefcaseDownloadRepository;
import app.profile.result.BriefcaseNoteRepository;
import api.result.TimeZoneRequestState;

import providers.InstanceProvider;
import viewmodelcreators.ViewModelCreator;

public final class ViewModelFactory implements ViewModelCreator {
    /**
     * Read only by create; values outside 0 to 13 fall to the default branch.
     */
    public final int index;

    /**
     * Must return the dependency type its index expects, or the cast in create throws
     * ClassCastException.
     */
    public final InstanceProvider provider;

    /**
     * Stores both values without checks; nothing is built until create is called.
     */
    public ViewModelFactory(InstanceProvider provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    // The index selects which view model is built; the provider supplies its dependency.
    @Override
    public final ViewModel create() {
        // Example: index 7 calls provider.get once, casts the result to PeopleFilterStore and
        // returns a new PeopleFilterViewModel; each create call builds a fresh view model.
        switch (this.index) {
            case 0:
                return new FilterViewModel((DataSources)this.provider.get());
            case 1:
                return new SetReactionViewModel((SetReactionStateHolder)this.provider.get());
            case 2:
                return new DeleteQnAQuestionsViewModel((DeleteQnAQuestionSource)this.provider.get());
            case 3:
                return new ExhibitorCategoryListViewModel((ExhibitorCategoryFlow)this.provider.get());
            case 4:
                return new GetQnAVoteViewModel((QnAVoteListStore)this.provider.get());
            case 5:
                return new SubmitQnAAnswersViewModel((SubmitAnswerStore)this.provider.get());
            case 6:
                return new NotificationMarkReadViewModel((UserMarkReadRepository)this.provider.get());
            case 7:
                return new PeopleFilterViewModel((PeopleFilterStore)this.provider.get());
            case 8:
                return new BookmarksListViewModel((BookmarkListRepository)this.provider.get());
            case 9:
                return new BriefcaseDownloadViewModel((BriefcaseDownloadRepository)this.provider.get());
            case 10:
                return new BriefcaseNoteViewModel((BriefcaseNoteRepository)this.provider.get());
            case 11:
                return new QuizQuestionsViewModel((QuizRepository)this.provider.get());
            case 12:
                return new SessionDetailViewModel((SessionDetailRepository)this.provider.get());
            case 13:
                return new BlockedUsersViewModel((ServiceHolder)this.provider.get());
            // Catches every index outside 0 to 13, so 14, 99 and -1 all build
            // UserTimeZoneViewModel with a TimeZoneRequestState.
            default:
                return new UserTimeZoneViewModel((TimeZoneRequestState)this.provider.get());
        }
    }
}
