/*
 * Handles check changes on radio groups for three screens, chosen by kind: 0 drives the
 * people-search filter in SearchActivity, 1 switches the date tab in SessionViewPagerFragment, and
 * any other value restyles buttons in MyScheduleMeetingsFragment. The owner is cast to the screen
 * type for its kind, so a mismatched pair throws ClassCastException on the first change. Every
 * branch acts only when the newly checked button is being pressed. In the search branch, the
 * button's text decides whether speakers, attendees or both are reset, reloaded for the last query
 * and shown.
 */
package app.torritra.callbacks;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torritra.geckocon24.R;
import com.torritra.ui.activity.search.SearchActivity;

import app.mysession.MyScheduleMeetingsFragment;

import app.util2.RadioGroupHelper;

import ui.PeopleTabsFragment;
import ui.SessionViewPagerFragment;

public final class CheckedChangeListener
    implements RadioGroup.OnCheckedChangeListener {
  /**
   * Selects the owner type and the branch in onCheckedChanged. It is fixed at construction.
   */
  public final int kind;
  /**
   * The screen whose fields and methods the branch for kind reads and changes. It is held as
   * Object and cast again on each call.
   */
  public final Object owner;

  public CheckedChangeListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * i is the id of the newly checked button and is looked up with group.findViewById. If no child
   * has that id, the not-null check throws before any state changes; in branch 1 the try block
   * absorbs that exception.
   */
  @Override
  public final void onCheckedChanged(RadioGroup group, int i) {
        switch (kind) {
    case 0: {
    SearchActivity trueOwner = (SearchActivity) owner;
        int DEFAULT_VALUE = SearchActivity.DEFAULT_VALUE;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  View checkedView = group.findViewById(i);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
                  RadioButton button = (RadioButton) checkedView;
                  // isPressed is true only while the user is touching the button, so this skips
                  // check changes made from code, such as a setChecked call.
                  if ((button).isPressed()) {
                      RadioGroupHelper.setCheckedStyle(button, true);
                      // The unchecking runs over radioGrpSelection from the activity's binding,
                      // which need not be the group passed to this callback.
                      RadioGroup selectionGroup = trueOwner.getBinding7().radioGrpSelection;
                      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectionGroup, "binding.radioGrpSelection");
                      RadioGroupHelper.uncheckOthers(selectionGroup, (button).getId());
                      // Filtering applies only when the activity was opened from
                      // PeopleTabsFragment, compared by simple class name. From any other screen
                      // the click only restyles the buttons.
                      if (kotlin.jvm.internal.Intrinsics.areEqual(trueOwner .cameFrom,
                      PeopleTabsFragment.class.getSimpleName())) {
                          CharSequence text = (button).getText();
                          kotlin.jvm.internal.Intrinsics.checkNotNull(text);
                          // The text is matched first against the localized ALL string, then
                          // speakerLabel, then delegateLabel. Text that matches none of them
                          // changes nothing further.
                          if (kotlin.jvm.internal.Intrinsics.areEqual(text.toString(),
                          trueOwner .getResources().getString(R.string.ALL))) {
                              // ALL resets both sources. Speakers restart at page 1 with startPage
                              // 1, attendees restart at page 0 with a total of 0 pages, both lists
                              // are cleared, and both observed flags are cleared.
                              trueOwner .selectedRadioIndex = 0;
                              trueOwner .isAllSelected = true;
                              trueOwner .isSpeakerObserved = false;
                              trueOwner .canLoadMore = true;
                              trueOwner .attendeeTotalPages = 0;
                              trueOwner .startPage = 1;
                              trueOwner .speakers.clear();
                              trueOwner .speakerPage = 1;
  
                              // A load is requested only for a non-empty query. With an empty
                              // query both lists stay cleared, so the visibility choice below ends
                              // in the empty-view case.
                              if (trueOwner .lastQuery.length() > 0) {
                                  trueOwner .loadSpeakers(trueOwner .lastQuery);
                              }
  
                              trueOwner .isAttendeeObserved = false;
                              trueOwner .isInitialLoad = true;
                              trueOwner .attendees.clear();
                              trueOwner .attendeePage = 0;
  
                              if (trueOwner .lastQuery.length() > 0) {
                                  String obj = trueOwner .lastQuery;
                                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trueOwner .getResources().getString(R.string.ALL), "resources.getString(R.string.ALL)");
                                  trueOwner .loadAttendees(obj);
                              }
                              // Sub-page 2 marks the combined view; the speaker branch sets 0 and
                              // the attendee branch sets 1.
                              trueOwner .selectedSubPage = 2;
                              trueOwner.getBinding7().sessionsLayout.setVisibility(View.GONE);
                              trueOwner.getBinding7().exhibitorsLayout.setVisibility(View.GONE);
                              trueOwner.getBinding7().loungesLayout.setVisibility(View.GONE);
                              trueOwner.getBinding7().otherResultsLayout.setVisibility(View.GONE);
  
                              // The counts are read right after the clear and load calls, so they
                              // hold whatever those calls have added by the time they return.
                              int speakerCount = trueOwner.speakers.size();
                              int total = trueOwner.attendees.size() + speakerCount;
  
                              TextView resultText = trueOwner.getBinding7().speakersCountText;
                              String query = trueOwner .lastQuery;
                              String allLabel = trueOwner .getResources().getString(R.string.ALL);
                              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allLabel, "resources.getString(R.string.ALL)");
  
                              // In the combined view the single total goes into speakersCountText,
                              // labelled with the ALL string, and attendeesCountText is hidden in
                              // every case below.
                              resultText.setText(trueOwner.buildResultText(total,
                                  query,
                                  allLabel));
                              // Picks one of four layouts by which lists are non-empty. When both
                              // are, both headers, lists and view-all links show. When one is,
                              // only its own views show, and when neither is, only the empty view
                              // shows. For example, 3 speakers and 0 attendees take the second
                              // case, with a total of 3 in speakersCountText.
                              if (trueOwner.speakers.size() > 0 && trueOwner.attendees.size() > 0) {
                                  trueOwner.getBinding7().speakersCountText.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().attendeesCountText.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesHeader.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().speakersHeader.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().emptyView.setVisibility(View.GONE);
                                  trueOwner.getBinding7().speakersList.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().attendeesList.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().speakersViewAll.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().attendeesViewAll.setVisibility(View.VISIBLE);
                              } else if (trueOwner.speakers.size() > 0 && trueOwner.attendees.size() <= 0) {
                                  trueOwner.getBinding7().speakersCountText.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().attendeesCountText.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesHeader.setVisibility(View.GONE);
                                  trueOwner.getBinding7().speakersHeader.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().emptyView.setVisibility(View.GONE);
                                  trueOwner.getBinding7().speakersList.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().attendeesList.setVisibility(View.GONE);
                                  trueOwner.getBinding7().speakersViewAll.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().attendeesViewAll.setVisibility(View.GONE);
                              } else if (trueOwner.speakers.size() <= 0 && trueOwner.attendees.size() > 0) {
                                  // speakersCountText stays visible here even though the speakers
                                  // list is hidden, since in this view it carries the combined
                                  // total.
                                  trueOwner.getBinding7().speakersCountText.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().attendeesCountText.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesHeader.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().speakersHeader.setVisibility(View.GONE);
                                  trueOwner.getBinding7().emptyView.setVisibility(View.GONE);
                                  trueOwner.getBinding7().speakersList.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesList.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().speakersViewAll.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesViewAll.setVisibility(View.VISIBLE);
                              } else {
                                  trueOwner.getBinding7().speakersCountText.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesCountText.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesHeader.setVisibility(View.GONE);
                                  trueOwner.getBinding7().speakersHeader.setVisibility(View.GONE);
                                  trueOwner.getBinding7().emptyView.setVisibility(View.VISIBLE);
                                  trueOwner.getBinding7().speakersList.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesList.setVisibility(View.GONE);
                                  trueOwner.getBinding7().speakersViewAll.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesViewAll.setVisibility(View.GONE);
                              }
                          } else {
                              CharSequence speakerText = (button).getText();
                              kotlin.jvm.internal.Intrinsics.checkNotNull(speakerText);
                              if (kotlin.jvm.internal.Intrinsics.areEqual(speakerText.toString(),
                              trueOwner .speakerLabel)) {
                                  // Speakers-only resets just the speaker paging and list;
                                  // attendee state is left as it was.
                                  trueOwner .selectedRadioIndex = 0;
                                  trueOwner .isAllSelected = false;
                                  trueOwner .selectedSubPage = 0;
                                  trueOwner .canLoadMore = true;
                                  trueOwner.getBinding7().attendeesHeader.setVisibility(View.GONE);
                                  trueOwner .isSpeakerObserved = false;
                                  trueOwner .startPage = 1;
                                  trueOwner .speakers.clear();
                                  trueOwner .speakerPage = 1;
  
                                  if (trueOwner .lastQuery.length() > 0) {
                                      trueOwner .loadSpeakers(trueOwner .lastQuery);
                                  }
  
  
                                  // Visibility follows the list size after the load call: any
                                  // speakers show the header, count and list, and otherwise the
                                  // empty view shows.
                                  if (trueOwner .speakers.size() > 0) {
                                      trueOwner.getBinding7().speakersHeader.setVisibility(View.VISIBLE);
                                      trueOwner.getBinding7().emptyView.setVisibility(View.GONE);
                                      trueOwner.getBinding7().speakersCountText.setVisibility(View.VISIBLE);
                                      trueOwner.getBinding7().speakersList.setVisibility(View.VISIBLE);
                                  } else {
                                      trueOwner.getBinding7().speakersHeader.setVisibility(View.GONE);
                                      trueOwner.getBinding7().emptyView.setVisibility(View.VISIBLE);
                                      trueOwner.getBinding7().speakersCountText.setVisibility(View.GONE);
                                      trueOwner.getBinding7().speakersList.setVisibility(View.GONE);
                                  }
  
                                  // The count text is set even when it is hidden, using the
                                  // speaker count and speakerLabel.
                                  trueOwner.getBinding7().speakersCountText.setText(trueOwner.buildResultText(trueOwner.speakers.size(),
                                      trueOwner .lastQuery,
                                      trueOwner .speakerLabel));
  
                                  trueOwner.getBinding7().sessionsLayout.setVisibility(View.GONE);
                                  trueOwner.getBinding7().exhibitorsLayout.setVisibility(View.GONE);
                                  trueOwner.getBinding7().loungesLayout.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesCountText.setVisibility(View.GONE);
                                  trueOwner.getBinding7().attendeesList.setVisibility(View.GONE);
                                  trueOwner.getBinding7().speakersViewAll.setVisibility(View.GONE);
                              } else {
                                  CharSequence delegateText = (button).getText();
                                  kotlin.jvm.internal.Intrinsics.checkNotNull(delegateText);
                                  if (kotlin.jvm.internal.Intrinsics.areEqual(delegateText.toString(),
                                  trueOwner .delegateLabel)) {
                                      // Attendees-only mirrors the speaker branch. It clears the
                                      // attendee list, restarts at page 0 with a total of 0 pages
                                      // and sets sub-page 1, leaving speaker state untouched.
                                      trueOwner .selectedRadioIndex = 0;
                                      trueOwner .isAttendeeObserved = false;
                                      trueOwner .isInitialLoad = true;
                                      trueOwner .isAllSelected = false;
                                      trueOwner .selectedSubPage = 1;
                                      trueOwner .attendeeTotalPages = 0;
                                      trueOwner .attendees.clear();
                                      trueOwner .attendeePage = 0;
  
                                      if (trueOwner .lastQuery.length() > 0) {
                                          trueOwner .loadAttendees(trueOwner .lastQuery);
                                      }
  
  
                                      if (trueOwner .attendees.size() > 0) {
                                          trueOwner.getBinding7().attendeesHeader.setVisibility(View.VISIBLE);
                                          trueOwner.getBinding7().attendeesCountText.setVisibility(View.VISIBLE);
                                          trueOwner.getBinding7().attendeesList.setVisibility(View.VISIBLE);
                                          trueOwner.getBinding7().emptyView.setVisibility(View.GONE);
                                      } else {
                                          trueOwner.getBinding7().attendeesHeader.setVisibility(View.GONE);
                                          trueOwner.getBinding7().attendeesCountText.setVisibility(View.GONE);
                                          trueOwner.getBinding7().attendeesList.setVisibility(View.GONE);
                                          trueOwner.getBinding7().emptyView.setVisibility(View.VISIBLE);
                                      }
  
                                      trueOwner.getBinding7().attendeesCountText.setText(trueOwner.buildResultText(trueOwner.attendees.size(),
                                          trueOwner .lastQuery,
                                          trueOwner .delegateLabel));
  
                                      trueOwner.getBinding7().speakersHeader.setVisibility(View.GONE);
                                      trueOwner.getBinding7().sessionsLayout.setVisibility(View.GONE);
                                      trueOwner.getBinding7().exhibitorsLayout.setVisibility(View.GONE);
                                      trueOwner.getBinding7().loungesLayout.setVisibility(View.GONE);
                                      trueOwner.getBinding7().speakersCountText.setVisibility(View.GONE);
                                      trueOwner.getBinding7().speakersList.setVisibility(View.GONE);
                                      trueOwner.getBinding7().attendeesViewAll.setVisibility(View.GONE);
                                  }
                              }
                          }
                      }
                  }
    
                  return ;
    }
    case 1: {
    // The try block covers the whole date switch. A missing previous button, a null tag or an
    // exception from the owner's methods is swallowed, leaving whatever steps ran before the
    // failure in place.
    SessionViewPagerFragment trueOwner = (SessionViewPagerFragment) owner;
        int unusedValue = SessionViewPagerFragment.DEFAULT_TAB;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  try {
                      View checkedRadioId = group.findViewById(i);
                      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedRadioId,
                          "group.findViewById(checkedId)");
                      RadioButton button = (RadioButton) checkedRadioId;
                      if ((button).isPressed()) {
                          // Finds the previously selected button by the stored selectedButtonId so
                          // it can be unchecked before the new one is checked. If no child has
                          // that id, the null check throws into the catch and nothing below runs.
                          checkedRadioId = group.findViewById(trueOwner .selectedButtonId);
                          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedRadioId,
                                  "group.findViewById(\n    \u2026                        )");
                          trueOwner .checkRadioButton((RadioButton) checkedRadioId, false);
                          // Switching dates turns the live agenda flag to "NO", and the same value
                          // is passed to the fetch.
                          trueOwner .liveAgendaFlag =
                              "NO";
  
                          trueOwner .checkRadioButton((button), true);
                          // The button's tag holds the date string; it is stored as selectedDate
                          // and also used for the fetch.
                          trueOwner .selectedDate =
                              (button).getTag().toString();
                          trueOwner .fetchSessions((button).getTag().toString(), "NO");
                      }
                  } catch (Exception ignored) {
                      //ignore exception
                  }
                  return ;
    }
    default: {
    // Any kind other than 0 and 1 lands here.
    MyScheduleMeetingsFragment trueOwner = (MyScheduleMeetingsFragment) owner;
        int DEFAULT_VALUE = MyScheduleMeetingsFragment.DEFAULT_VALUE;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  View checkedRadioId = group.findViewById(i);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedRadioId, "group.findViewById(checkedId)");
                  RadioButton button = (RadioButton) checkedRadioId;
                  if ((button).isPressed()) {
                      // Styles the pressed button as checked, then has the owner uncheck the other
                      // buttons in the same group by id.
                      trueOwner .styleRadioButton((button), true);
                      trueOwner .uncheckOtherButtons(group,
                      (button).getId());
                  }
  
                  return ;
    }
  }
}
}
