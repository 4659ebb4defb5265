/*
 * Builds view models on demand from a fixed integer index, passing each one a single dependency
 * from the InstanceProvider cast to the type its constructor takes. Index and provider are final,
 * so a factory instance always builds the same class, with a new instance and a new provider.get()
 * call on each create(). A provider that supplies the wrong type for its index makes create()
 * throw ClassCastException.
 */
package app.coroutines;

import androidx.lifecycle.ViewModel;

import com.torritra.myschedule.viewmodel.MyMeetingsViewModel;
import com.torritra.socket.SocketViewModel;

import api.result.LoginResultHolder;

import apiholder.ApiHolder;

import app.result.AnalyticsRepository;
import app.result.AttendeeRepository;
import app.result.CreatePollUseCase;
import app.result.EventBannerHolder;
import app.result.ExhibitorRatingHolder;
import app.result.ExhibitorTagFlow;
import app.result.FeedLikeRepository;
import app.result.GeneralSurveyRepository;
import app.result.PollStateHolder;

import app.services.ServiceWrapper;

import app.socket.SocketConnector;

import factory.ViewModelCreator;

import provider.InstanceProvider;

public final class ScheduleViewModelFactory implements ViewModelCreator {
    /**
     * Cases 0 to 11 choose a specific view model, and every other value falls to UserViewModel.
     */
    public final int index;
    public final InstanceProvider provider;

    public ScheduleViewModelFactory(InstanceProvider provider, int index) {
        this.index = index;
        this.provider = provider;

    }

    @Override
    public final ViewModel create() {
        // Each case returns at once, so no branch falls into the next; e.g. index 2 casts the
        // provided object to SocketConnector for SocketViewModel.
        switch (this.index) {
            case 0:
                return new MyMeetingsViewModel((ServiceWrapper) provider.get());
            case 1:
                return new com.torritra.session.viewmodel.SessionViewModel((ApiHolder) provider.get());
            case 2:
                return new SocketViewModel((SocketConnector) provider.get());
            case 3:
                return new com.torritra.viewmodels.analytics.AnalyticsViewModel((AnalyticsRepository) provider.get());
            case 4:
                return new com.torritra.viewmodels.chat.AttendeeViewModel((AttendeeRepository) provider.get());
            case 5:
                return new com.torritra.viewmodels.contest.ContestOptionsViewModel((FeedLikeRepository) provider.get());
            case 6:
                return new com.torritra.viewmodels.eventbanner.EventBannerViewModel((EventBannerHolder) provider.get());
            case 7:
                return new com.torritra.viewmodels.exhibitor.CreatePollViewModel((CreatePollUseCase) provider.get());
            case 8:
                return new com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel((ExhibitorRatingHolder) provider.get());
            case 9:
                return new com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel((ExhibitorTagFlow) provider.get());
            case 10:
                return new com.torritra.viewmodels.exhibitor.GetPollViewModel((PollStateHolder) provider.get());
            case 11:
                return new com.torritra.viewmodels.survey.SurveyViewModel((GeneralSurveyRepository) provider.get());
            // Covers negative values and anything above 11 as well as the intended last slot.
            default:
                return new com.torritra.viewmodels.user.UserViewModel((LoginResultHolder) provider.get());
        }
    }
}
