/*
 * Builds and submits a new feed post when variant 0 is clicked, and switches the intro type to
 * LOOK for any other variant. The submit path disables the post button and copies the text input's
 * mention blocks into a FeedPostRequest. It then fills type-specific fields by matching the
 * activity's feedType against each FeedType in turn. Photo and video posts without an uploaded
 * name, and polls with fewer than two filled options, re-enable the button and stop there.
 * Otherwise the request is wrapped in Request and Payload, sent through the FeedPostViewModel, and
 * its feedItemResponse is observed by a FeedCreateResponseHandler.
 */
package app.feed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import adapters.PollOptionAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.CheckboxRowBinding;
import app.databinding.ListScreenBinding;
import io.reactivex.disposables.CompositeDisposable;
import network.NetworkUtils;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import text.StringUtils;
import kotlin.text.StringsKt;
import app.session.detail.CallbackConsumer;
import app.result.FeedSource;
import app.util2.AppHelper;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torritra.enumeration.FeedType;
import com.torritra.geckocon24.R;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedPostRequest;
import com.torritra.models.feeds.PreviewLinkResponse;
import com.torritra.models.dorteRex.MetaBlocks;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import com.torritra.viewmodels.feed.FeedPostViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import io.reactivex.internal.functions.Functions;

public final
class FeedCreateSubmitListener implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int variant;
    /**
     * The activity supplies the binding, feed type, upload names, sizes and view model that each
     * click reads, and receives the intro type and button states that each click writes.
     */
    public final FeedCreateActivity activity;

    public FeedCreateSubmitListener(FeedCreateActivity feedCreateActivity, int variant) {
        this.variant = variant;
        this.activity = feedCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        CompoundButton compoundButton;
        CustomThemeMultiAutoCompleteTextView mentionInput;
        List<MetaBlocks> mentionText;
        CheckboxRowBinding checkboxRowBinding;
        MaterialCheckBox materialCheckBox;
        CheckboxRowBinding checkboxRowBinding2;
        String description;
        // Variant 0 is the submit handler, and every other value runs the LOOK intro toggle.
        switch (this.variant) {
            case 0:
                FeedCreateActivity feedCreateActivity = this.activity;
                // The post button is disabled before any validation, and each early return below
                // enables it again.
                feedCreateActivity.setPostButtonEnabled(false);
                // A fresh request is built on each click, so fields from an earlier attempt are
                // not carried over.
                FeedPostRequest feedPostRequest = new FeedPostRequest();
                ArrayList<MetaBlocks> metaBlocks = feedPostRequest.getMetaBlocks();
                ListScreenBinding listScreenBinding = feedCreateActivity.binding;
                // When the binding, the input or its mention list is missing, an empty list is
                // added instead, and the request then carries no mention blocks.
                if (listScreenBinding == null || (mentionInput = listScreenBinding.searchInput) == null || (mentionText = mentionInput.getMentionText()) == null) {
                    mentionText = new ArrayList<>();
                }
                metaBlocks.addAll(mentionText);
                // StringsKt.equals with ignoreCase true matches regardless of case, so
                // "discussion" selects this branch. A null feedType matches none of the branches,
                // and the request is then sent with only its mention blocks.
                if (StringsKt.equals(feedCreateActivity.feedType, FeedType.DISCUSSION.toString(), true)) {
                    feedPostRequest.setFeedType(FeedType.DISCUSSION.toString());
                    // userId is cleared explicitly for discussion and link posts. The other
                    // branches leave it as the new request holds it.
                    feedPostRequest.setUserId(null);
                    ListScreenBinding listScreenBinding2 = feedCreateActivity.binding;
                    EditText editText2;
                    feedPostRequest.setInfo(StringUtils.trim(String.valueOf((listScreenBinding2 == null || (editText2 = listScreenBinding2.searchInput) == null) ? null : editText2.getText())).toString());
                } else if (StringsKt.equals(feedCreateActivity.feedType, FeedType.LINKS.toString(), true)) {
                    feedPostRequest.setFeedType(FeedType.LINKS.toString());
                    feedPostRequest.setUserId(null);
                    ListScreenBinding listScreenBinding3 = feedCreateActivity.binding;
                    EditText editText3;
                    feedPostRequest.setInfo(StringUtils.trim(String.valueOf((listScreenBinding3 == null || (editText3 = listScreenBinding3.searchInput) == null) ? null : editText3.getText())).toString());
                    // Preview fields are copied only when a link preview was fetched. Without one,
                    // the link post carries just its text.
                    PreviewLinkResponse linkPreview = feedCreateActivity.linkPreview;
                    if (linkPreview != null) {
                        feedPostRequest.setTitle(linkPreview.getTitle());
                        PreviewLinkResponse previewLinkResponse = feedCreateActivity.linkPreview;
                        if (previewLinkResponse == null) {
                            description = null;
                        } else {
                            description = previewLinkResponse.getDescription();
                        }
                        // The description is set only when it is non-empty, so an empty preview
                        // description leaves the request's own value.
                        if (!(description == null || description.length() == 0)) {
                            PreviewLinkResponse previewLinkResponse2 = feedCreateActivity.linkPreview;
                            feedPostRequest.setDescription(previewLinkResponse2 == null ? null : previewLinkResponse2.getDescription());
                        }
                        PreviewLinkResponse previewLinkResponse3 = feedCreateActivity.linkPreview;
                        String ogImage = previewLinkResponse3 == null ? null : previewLinkResponse3.getOgImage();
                        // The image is chosen in order: a non-empty ogImage, else the first entry
                        // of images, else an empty string. For example, ogImage "" with images [a,
                        // b] gives a, and ogImage null with images [] gives "".
                        if (!(ogImage == null || ogImage.length() == 0)) {
                            PreviewLinkResponse previewLinkResponse6 = feedCreateActivity.linkPreview;
                            feedPostRequest.setImageUrl(previewLinkResponse6 == null ? null : previewLinkResponse6.getOgImage());
                        } else {
                            PreviewLinkResponse previewLinkResponse4 = feedCreateActivity.linkPreview;
                            List<String> images = previewLinkResponse4 == null ? null : previewLinkResponse4.getImages();
                            if (!(images == null || images.isEmpty())) {
                                PreviewLinkResponse previewLinkResponse5 = feedCreateActivity.linkPreview;
                                List<String> previewImages = previewLinkResponse5 == null ? null : previewLinkResponse5.getImages();
                                feedPostRequest.setImageUrl(previewImages == null ? null : previewImages.get(0));
                            } else {
                                feedPostRequest.setImageUrl("");
                            }
                        }
                    }
                } else if (StringsKt.equals(feedCreateActivity.feedType, FeedType.PHOTO.toString(), true)) {
                    String str2 = feedCreateActivity.uploadedVideoName;
                    // The photo branch tests uploadedVideoName, not a photo name. When it is empty
                    // nothing is posted.
                    if (!(str2 == null || str2.length() == 0)) {
                        feedPostRequest.setFeedType(FeedType.PHOTO.toString());
                        // Photo posts take their width and height from videoWidth and videoHeight,
                        // and their image name from uploadedVideoName, the same field tested
                        // above.
                        feedPostRequest.setImageWidth(feedCreateActivity.videoWidth);
                        feedPostRequest.setImageHeight(feedCreateActivity.videoHeight);
                        feedPostRequest.setImage(feedCreateActivity.uploadedVideoName);
                        ListScreenBinding listScreenBinding4 = feedCreateActivity.binding;
                        EditText editText4;
                        feedPostRequest.setInfo(StringUtils.trim(String.valueOf((listScreenBinding4 == null || (editText4 = listScreenBinding4.searchInput) == null) ? null : editText4.getText())).toString());
                    } else {
                        feedCreateActivity.setPostButtonEnabled(true);
                        return;
                    }
                } else if (StringsKt.equals(feedCreateActivity.feedType, FeedType.VIDEO.toString(), true)) {
                    String str3 = feedCreateActivity.uploadedVideoName;
                    if (!(str3 == null || str3.length() == 0)) {
                        feedPostRequest.setFeedType(FeedType.VIDEO.toString());
                        // Video posts set imageUrl from uploadedPhotoName and the size from
                        // photoWidth and photoHeight, while video holds uploadedVideoName. The
                        // subtype is always NATIVE.
                        feedPostRequest.setImageUrl(feedCreateActivity.uploadedPhotoName);
                        feedPostRequest.setVideo(feedCreateActivity.uploadedVideoName);
                        ListScreenBinding listScreenBinding5 = feedCreateActivity.binding;
                        EditText editText6;
                        feedPostRequest.setInfo(StringUtils.trim(String.valueOf((listScreenBinding5 == null || (editText6 = listScreenBinding5.searchInput) == null) ? null : editText6.getText())).toString());
                        feedPostRequest.setVideoSubType("NATIVE");
                        feedPostRequest.setImageWidth(feedCreateActivity.photoWidth);
                        feedPostRequest.setImageHeight(feedCreateActivity.photoHeight);
                    } else {
                        feedCreateActivity.setPostButtonEnabled(true);
                        return;
                    }
                } else if (StringsKt.equals(feedCreateActivity.feedType, FeedType.INTRO.toString(), true)) {
                    // Intro posts copy introType, templateType and linkUrl from the activity.
                    // introType is set by the LOOK toggle in this class and the OFFER toggle in
                    // FeedCreateTypeListener.
                    feedPostRequest.setFeedType(FeedType.INTRO.toString());
                    feedPostRequest.setIntroType(feedCreateActivity.introType);
                    feedPostRequest.setTemplateType(feedCreateActivity.templateType);
                    feedPostRequest.setTemplate(feedCreateActivity.linkUrl);
                    ListScreenBinding listScreenBinding6 = feedCreateActivity.binding;
                    EditText editText7;
                    feedPostRequest.setInfo(StringUtils.trim(String.valueOf((listScreenBinding6 == null || (editText7 = listScreenBinding6.searchInput) == null) ? null : editText7.getText())).toString());
                } else if (StringsKt.equals(feedCreateActivity.feedType, FeedType.POLLS.toString(), true)) {
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    feedPostRequest.setFeedType(FeedType.POLLS.toString());
                    feedPostRequest.setCustomTag(arrayList2);
                    // The start is the device clock at submit time, in epoch milliseconds. The end
                    // is read from selectedGroupId, which FeedCreateTypeListener resets to 0 when
                    // it switches to an intro post.
                    feedPostRequest.setPollStartMilli(Calendar.getInstance().getTimeInMillis());
                    feedPostRequest.setPollEndMilli(feedCreateActivity.selectedGroupId);
                    ListScreenBinding listScreenBinding7 = feedCreateActivity.binding;
                    EditText editText9;
                    // For polls, the input text is sent as the poll question instead of as info.
                    feedPostRequest.setPollQuestion(StringUtils.trim(String.valueOf((listScreenBinding7 == null || (editText9 = listScreenBinding7.searchInput) == null) ? null : editText9.getText())).toString());
                    ListScreenBinding listScreenBinding8 = feedCreateActivity.binding;
                    // A checked compatCheckBox sends other as YES. An unchecked box or any missing
                    // view in the chain sends NO.
                    if (listScreenBinding8 != null && (checkboxRowBinding2 = listScreenBinding8.includedStatusBinding) != null && (compoundButton = checkboxRowBinding2.compatCheckBox) != null && compoundButton.isChecked()) {
                        feedPostRequest.setOther("YES");
                    } else {
                        feedPostRequest.setOther("NO");
                    }
                    ListScreenBinding listScreenBinding9 = feedCreateActivity.binding;
                    // A checked checkBox makes a CHECK poll, and anything else, including a
                    // missing view, makes a RADIO poll.
                    if (listScreenBinding9 != null && (checkboxRowBinding = listScreenBinding9.includedStatusBinding) != null && (materialCheckBox = checkboxRowBinding.checkBox) != null && materialCheckBox.isChecked()) {
                        feedPostRequest.setPollType(FeedCreateActivity.PollsType.CHECK.toString());
                    } else {
                        feedPostRequest.setPollType(FeedCreateActivity.PollsType.RADIO.toString());
                    }
                    PollOptionAdapter pollOptionAdapter = feedCreateActivity.postTextInfo;
                    // Option checks run only when the adapter exists. With no adapter, the poll is
                    // sent without options.
                    if (pollOptionAdapter != null) {
                        pollOptionAdapter.getOptionsJson();
                        PollOptionAdapter pollOptionAdapter2 = feedCreateActivity.postTextInfo;
                        // Fewer than two non-empty titles stops the post. For example, three rows
                        // with one filled give a count of 1, so the message is shown, the button
                        // is re-enabled and nothing is sent.
                        if ((pollOptionAdapter2 != null ? pollOptionAdapter2.getCountNonEmptyTitles() : 0) < 2) {
                            AppHelper appHelper = AppHelper.INSTANCE;
                            String string = feedCreateActivity.getString(R.string.FILL_AT_LEAST_TWO_OPTIONS);
                            appHelper.showMessage(feedCreateActivity, null, string);
                            feedCreateActivity.setPostButtonEnabled(true);
                            return;
                        }
                        PollOptionAdapter pollOptionAdapter3 = feedCreateActivity.postTextInfo;
                        feedPostRequest.setOptions(pollOptionAdapter3 == null ? null : pollOptionAdapter3.getOptionsJson());
                    }
                }
                // Everything from here runs for every feed type, except photo or video posts
                // that have no uploaded name.
                feedCreateActivity.setUploadButtonDisabled(true);
                Request request = new Request<>(new Payload<>(feedPostRequest));
                FeedPostViewModel feedPostViewModel = feedCreateActivity.getFeedPostViewModel();
                NetworkUtils.isNetworkAvailable(feedCreateActivity);
                // Emit the loading state first, work on the io scheduler, deliver on the main thread.
                // The observer is added to the view model's disposables so the request is cleared
                // along with the view model.
                feedPostViewModel.createFeed(request);
                // The result is handled by FeedCreateResponseHandler, wrapped in the activity's
                // ObserverAdapter and observed with the activity as owner.
                feedCreateActivity.getFeedPostViewModel().feedItemResponse.observe(feedCreateActivity, new FeedCreateActivity.ObserverAdapter(new FeedCreateResponseHandler(feedCreateActivity)));
                return;
            // Any variant other than 0 selects LOOK, styles the image tab as active and styles the
            // intro tab as inactive. FeedCreateTypeListener's default branch does the reverse for
            // OFFER.
            default:
                FeedCreateActivity feedCreateActivity2 = this.activity;
                feedCreateActivity2.introType = FeedCreateActivity.IntroType.LOOK.toString();
                feedCreateActivity2.styleImageTab(true);
                feedCreateActivity2.styleIntroTab(false);
                return;
        }
    }
}
