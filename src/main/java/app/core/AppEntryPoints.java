package app.core;

import blockedusers.BlockedUsersListener;
import callbacks.AppCallback;
import chat.ChatMessageListener;
import chat.ChatTypingListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import app.feed.FeedCreateInjector;
import app.feed.FeedDetailInjector;
import feedback.FeedbackCallback;
import listeners.BaseListener;
import listeners.ChatListener;
import listeners.GroupListener;
import listeners.MeetingListener;
import listeners.ProfileListener;
import listeners.SurveyListener;
import login.LoginAction;
import login.LoginCallback;
import login.LoginListener;
import onboarding.OnBoardingInjector;
import app.password.ChangePasswordInjectable;
import app.password.ForgotPasswordInjectable;
import app.password.ResetPasswordInjectable;
import productvideo.ProductVideoBase;
import productvideo.ProductVideoListener;
import app.profile.ui.ProfileActivityComponent;
import app.profile.ui.ProfileSectionsComponent;
import refresh.Refreshable;
import talsaria.TalsaRiaListener;
import schedule.ScheduleCallback;
import sessiondetail.SessionCallback;
import signup.SignupListener;
import survey.GeneralSurveyComponent;
import survey.SurveyQuestionComponent;
import app.videocall.VideoCallInitializer;

/**
 * Marker type whose interface list makes one generated component serve as the entry point for
 * every screen listed here. Removing an interface here breaks the cast that the matching screen
 * makes on generatedComponent(). The ActivityEntryPoint and FragmentComponentBuilderEntryPoint
 * interfaces let Hilt fetch default view model factories and build fragment components from this
 * component.
 */
public abstract class AppEntryPoints implements
        ScheduleCallback,
        FeedbackCallback, AppCallback, BaseListener, ProfileListener, MeetingListener, ChatListener,
        GroupListener, SurveyListener, BlockedUsersListener, ChatMessageListener, ChatTypingListener,
        eventlist.ActivityInjector,
        ProductVideoBase, ProductVideoListener,
        FeedCreateInjector, FeedDetailInjector,
        ChangePasswordInjectable,
        ForgotPasswordInjectable,
        ResetPasswordInjectable,
        leaderboard.ActivityInjector,
        LoginListener, LoginCallback, LoginAction,
        main.ActivityInjector,
        OnBoardingInjector,
        ProfileActivityComponent, ProfileSectionsComponent,
        TalsaRiaListener,
        Refreshable,
        SessionCallback,
        SignupListener,
        injection.ActivityInjector, GeneralSurveyComponent, SurveyQuestionComponent,
        VideoCallInitializer,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

}
