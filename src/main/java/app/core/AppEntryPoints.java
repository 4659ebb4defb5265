/*
 * Gathers the injector interfaces of the feature packages, plus Hilt's default view-model factory
 * and fragment-builder entry points, onto one abstract generated component. Because the class
 * implements all of them, code holding the component can cast it to any listed injector interface
 * and call its inject method.
 */
package app.core;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppEntryPoints implements
        app.eventlist.ActivityInjector,
        app.feed.FeedCreateInjector,
        app.feed.FeedDetailInjector,
        app.leaderboard.ActivityInjector,
        app.main.callbacks.ActivityInjector,
        app.onboarding.OnBoardingInjector,
        app.password.ChangePasswordInjectable,
        app.password.ForgotPasswordInjectable,
        app.password.ResetPasswordInjectable,
        auth.LoginInjector,
        app.productvideo.ActivityInjector,
        app.productvideo.VideoInjector,
        app.profile.ui.ProfileActivityComponent,
        app.profile.ui.ProfileSectionsComponent,
        app.session.detail.EventSettings2,
        app.torritra.callbacks.SearchActivityInjector,
        app.videocall.VideoCallInitializer,
        injection.ActivityInjector,
        survey.GeneralSurveyComponent,
        survey.SurveyQuestionComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

}
