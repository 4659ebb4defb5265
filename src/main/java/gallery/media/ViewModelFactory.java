/*
 * Builds one of ten view models on demand, chosen by the integer id fixed at construction. Each
 * createInstance call asks the injected provider for one object and casts it to the dependency
 * type that the chosen view model's constructor takes. It then returns a new view model wrapping
 * that object. Ids 0 to 8 map one to one to specific view models, and every other id yields the
 * survey questions view model.
 */
package gallery.media;

import androidx.lifecycle.ViewModel;

import com.torritra.viewmodels.ChatUsersViewModel;
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel;
import com.torritra.viewmodels.chat.ChatMessagesViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.exhibitor.ActionPollViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.weldetec.WeldeTecViewModel;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;

import app.core.AppComponentImpl.ActivityComponentBuilder.ActivityComponentImpl.ViewModelProvider;
import app.result.ExhibitorRemoveBookmarkStore;
import app.result.SurveyRepository;
import app.result.ExhibitorAnalyticsStore;
import app.result.TeamMemberStore;
import app.result.SyncRepository;
import app.result.ChatMessagesSource;
import app.result.ChatUserStore;
import app.result.EventListUseCase;
import app.result.ActionPollStore;
import app.profile.result.ProfileActionHolder;

import injection.InstanceProvider;
import viewmodel.Factory;

public final class ViewModelFactory implements Factory {

   /**
    * Must agree with what the provider returns: the cast in createInstance throws
    * ClassCastException if the provider's object is not the type this id expects.
    */
   public final int id;
   public final InstanceProvider provider;


   public ViewModelFactory(ViewModelProvider viewModelProvider, int i) {
      this.id = i;
      // The provider is stored under its InstanceProvider type, and only its get method is used.
      this.provider = viewModelProvider;
   }

   @Override
   public final ViewModel createInstance() {
      // provider.get is called exactly once per call, inside the chosen case only.
      switch (this.id) {
      case 0:
         return new ChatUsersViewModel((ChatUserStore)
               provider.get());
      case 1:
         return new CalendarSyncViewModel((SyncRepository)
               provider.get());
      case 2:
         return new ChatMessagesViewModel((ChatMessagesSource)
               provider.get());
      case 3:
         return new EventListViewModel((EventListUseCase)
               provider.get());
      case 4:
         return new ActionPollViewModel((ActionPollStore)
               provider.get());
      case 5:
         return new ExhibitorRemoveBookMarkViewModel((ExhibitorRemoveBookmarkStore)
               provider.get());
      case 6:
         return new ExhibitorTeamMemberViewModel((TeamMemberStore)
               provider.get());
      case 7:
         return new WeldeTecViewModel((ExhibitorAnalyticsStore)
               provider.get());
      case 8:
         return new ProfileSectionsViewModel((ProfileActionHolder)
               provider.get());
      // Covers 9 and any out-of-range id, negative ones included.
      default:
         return new SurveyQuestionsViewModel((SurveyRepository)
               provider.get());
      }
   }
}
