/*
 * Handles two clicks on the feed create screen. Variant 0 switches the form to an intro post and
 * loads templates, and any other variant selects the OFFER intro type. The intro switch resets
 * selectedGroupId and sets feedType to INTRO. It then asks the FeedPostViewModel for templates,
 * hides the header, avatar, toolbar and filter views, and updates the tab states.
 */
package app.feed;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callbacks.CallbackAdapter;
import app.databinding.ListScreenBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.ui.DispatchAdapter;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import app.result.CommonArrayResponseMapper;
import app.result.ConsumerAdapter;
import app.result.FeedSource;

import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedPostRequest;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import io.reactivex.internal.functions.Functions;

public final
class FeedCreateTypeListener implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int variant;
    public final FeedCreateActivity activity;

    public FeedCreateTypeListener(FeedCreateActivity feedCreateActivity, int variant) {
        this.variant = variant;
        this.activity = feedCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                FeedCreateActivity feedCreateActivity = this.activity;
                ListScreenBinding listScreenBinding = feedCreateActivity.binding;
                View sortButton;
                // The switch is skipped while the sort button is selected. A missing binding or
                // button counts as not selected, so the switch goes ahead.
                if (!(listScreenBinding != null && (sortButton = listScreenBinding.sortButton) != null && sortButton.isSelected())) {
                    // selectedGroupId, which the submit handler sends as the poll end time, is
                    // zeroed here.
                    feedCreateActivity.selectedGroupId = 0L;
                    feedCreateActivity.feedType = FeedType.INTRO.toString();
                    // Templates are requested with an empty post body.
                    Request request = new Request<>(new Payload<>(new FeedPostRequest()));
                    FeedPostViewModel feedPostViewModel = feedCreateActivity.getFeedPostViewModel();
                    // Emit the loading state first, work on the io scheduler, deliver on the main thread.
                    feedPostViewModel.fetchTemplates(request);
                    // isCaptureInProgress makes observer registration happen once. The first
                    // switch registers the templates observer and sets the flag, and later
                    // switches only refetch through the observer already in place.
                    if (!feedCreateActivity.isCaptureInProgress) {
                        feedCreateActivity.isCaptureInProgress = true;
                        feedCreateActivity.getFeedPostViewModel().templatesResponse.observe(feedCreateActivity, new FeedCreateActivity.ObserverAdapter(new TemplateListHandler(feedCreateActivity)));
                    }
                    ListScreenBinding listScreenBinding2 = feedCreateActivity.binding;
                    // Each view is hidden only if it exists. With a null binding nothing is
                    // hidden, but the tab calls below still run.
                    View view4 = listScreenBinding2 == null ? null : listScreenBinding2.listHeaderLayout;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                    ListScreenBinding listScreenBinding3 = feedCreateActivity.binding;
                    View view5 = listScreenBinding3 == null ? null : listScreenBinding3.firstAvatarImage;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    ListScreenBinding listScreenBinding4 = feedCreateActivity.binding;
                    View view6 = listScreenBinding4 == null ? null : listScreenBinding4.toolbarLayout;
                    if (view6 != null) {
                        view6.setVisibility(View.GONE);
                    }
                    ListScreenBinding listScreenBinding5 = feedCreateActivity.binding;
                    View view3 = listScreenBinding5 == null ? null : listScreenBinding5.filterLayout;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    // Intro becomes the selected tab, while the poll, image and video tabs are
                    // deselected. The style calls match those of the submit listener's LOOK
                    // toggle.
                    feedCreateActivity.selectIntroTab(true);
                    feedCreateActivity.selectPollTab(false);
                    feedCreateActivity.styleImageTab(true);
                    feedCreateActivity.styleIntroTab(false);
                    feedCreateActivity.selectImageTab(false);
                    feedCreateActivity.selectVideoTab(false);
                    return;
                }
                return;
            default:
                // Selects OFFER and styles the intro tab as active, the mirror of
                // FeedCreateSubmitListener's LOOK toggle.
                FeedCreateActivity feedCreateActivity2 = this.activity;
                feedCreateActivity2.introType = FeedCreateActivity.IntroType.OFFER.toString();
                feedCreateActivity2.styleImageTab(false);
                feedCreateActivity2.styleIntroTab(true);
                return;
        }
    }
}
