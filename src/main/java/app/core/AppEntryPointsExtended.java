package app.core;

import conversation.ConversationInjector;
import conversation.ConversationListener;
import contest.BottomSheetInjector;
import contest.FeedInjector;
import contest.FeedRefreshListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.eventfeed.FeedsFragmentComponent;
import app.weldetec.ActionCallback;
import weldetec.AttendeeNoteAdapter;
import app.weldetec.Closeable;
import app.weldetec.ComponentInjector;
import app.weldetec.DialogInjector;
import weldetec.ExhibitorTeamDao;
import app.weldetec.Loadable;
import app.weldetec.Pausable;
import app.weldetec.ServiceInjector;
import app.weldetec.Syncable;
import meetingschedule.MeetingScheduleInjector;
import mysession.MySessionComponent;
import mysession.MySessionInjector;
import mysession.MySessionListener;
import notifications.NotificationListener;
import reception.ReceptionListener;
import schedule.ScheduleItemListener;
import schedule.ScheduleRefresher;
import app.ui.ArgumentReader;
import app.ui.ContentInjector;
import app.ui.DataInjector;
import app.ui.DismissListener;
import app.ui.EventBinder;
import app.ui.EventInjector;
import app.ui.Initializable;
import app.ui.ModuleInjector;
import app.ui.ProfileInjector;
import app.ui.Refresher;
import app.ui.ScreenInjector;
import app.ui.SessionInjector;
import app.ui.SettingsInjector;
import app.ui.ViewBinder;
import app.ui.ViewInitializer;
import app.ui.WidgetInjector;
import ui.ActivityReadyListener;
import ui.ComponentReadyListener;
import ui.ContentLoadListener;
import ui.DataUpdateListener;
import ui.DialogListener;
import ui.Dismissable;
import ui.FragmentInitializer;
import ui.ItemSelectionListener;
import ui.PageListener;
import ui.PageLoadListener;
import ui.ReadyCallback;
import ui.Reloadable;
import ui.ScrollListener;
import ui.Startable;
import ui.ViewReadyCallback;
import userprofile.ProfileAboutInjector;
import userprofile.ProfileAlertsInjector;
import userprofile.ProfileBookmarksInjector;
import userprofile.ProfileConnectionsInjector;
import userprofile.ProfileContactInjector;
import userprofile.ProfileEditInjector;
import userprofile.ProfileFilesInjector;
import userprofile.ProfileHeaderInjector;
import userprofile.ProfileInterestsInjector;
import userprofile.ProfileLanguageInjector;
import userprofile.ProfileMeetingsInjector;
import userprofile.ProfileNotesInjector;
import userprofile.ProfilePhotoInjector;
import userprofile.ProfilePrivacyInjector;
import userprofile.ProfileQrCodeInjector;
import userprofile.ProfileSessionsInjector;
import userprofile.ProfileSettingsInjector;
import userprofile.ProfileSocialInjector;
import userprofile.ProfileTimezoneInjector;
import dorterex.DorteRexAction;
import dorterex.DorteRexCallback;
import dorterex.DorteRexComponent;
import booth.VirtualBoothInjector;
import booth.VirtualBoothListener;
import webview.WebViewInjector;

/**
 * Fragment-level entry point aggregate. Each listed interface is reached by casting
 * generatedComponent() to it inside the matching fragment's first attach, so dropping one turns
 * that cast into a ClassCastException at runtime. Several names such as FragmentInjector,
 * ViewInjector, ActivityInjector, Refreshable and Resettable exist in more than one package; those
 * are written fully qualified, and the package decides which screen is served, so swapping
 * packages wires the wrong injection method. FragmentEntryPoint is what
 * DefaultViewModelFactories.getFragmentFactory reads for the default view model factory.
 */
public abstract class AppEntryPointsExtended implements ReceptionListener, ScheduleItemListener,
        ScheduleRefresher, sessionnotes.FragmentInjector, session.ui.ActivityInjector, session.ui.ViewInjector,
        session.ui.FragmentInjector, SessionInjector,
        ProfileInjector, Refresher, SettingsInjector, DismissListener, ModuleInjector,
        ScreenInjector, screens.ViewInjector, EventInjector, ViewInitializer, ViewBinder, WidgetInjector,
        screens.ListInjector, Initializable, screens.Refreshable, screens.FragmentInjector, DataInjector, EventBinder,
        ArgumentReader,
        ContentInjector, MeetingScheduleInjector,
        VirtualBoothInjector,
        VirtualBoothListener,
        booth.FragmentInjector,
        booth.ViewInjector,
        ComponentReadyListener,
        ReadyCallback,
        ActivityReadyListener,
        Reloadable,
        ContentLoadListener,
        PageLoadListener,
        PageListener,
        ui.Resettable,
        ui.Refreshable,
        FragmentInitializer,
        Dismissable,
        DialogListener,
        Startable,
        DataUpdateListener,
        ScrollListener,
        ItemSelectionListener,
        ViewReadyCallback,
        ConversationListener,
        ConversationInjector, FeedInjector, BottomSheetInjector, contest.ListInjector, FeedRefreshListener,
        contest.ViewInjector,
        WebViewInjector,
        FeedsFragmentComponent,
        ComponentInjector,
        weldetec.Resettable,
        Syncable,
        ActionCallback, AttendeeNoteAdapter,
        Closeable, Pausable, Loadable,
        weldetec.FragmentInjector, weldetec.Refreshable,
        weldetec.ActivityInjector,
        DialogInjector,
        ServiceInjector,
        ExhibitorTeamDao,
        MySessionInjector,
        MySessionListener,
        MySessionComponent,
        NotificationListener,
        ProfileHeaderInjector,
        ProfileAboutInjector,
        ProfileContactInjector,
        ProfileSocialInjector,
        ProfileInterestsInjector,
        ProfileSessionsInjector,
        ProfileMeetingsInjector,
        ProfileNotesInjector,
        ProfileFilesInjector,
        ProfileSettingsInjector,
        ProfilePrivacyInjector,
        ProfileLanguageInjector,
        ProfileTimezoneInjector
        , ProfileAlertsInjector
        , ProfilePhotoInjector
        , ProfileQrCodeInjector,
        ProfileBookmarksInjector
        , ProfileConnectionsInjector
        , ProfileEditInjector
        , DorteRexComponent, DorteRexCallback,
        DorteRexAction,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

}
