/*
 * Handles a radio selection on SearchActivity by styling the chosen button, passing its id to the
 * helper for radioGroupSecond, and resetting the activity's paging state. If the user pressed the
 * button and a query exists, it reloads. The ALL label switches to the category search with
 * categoryNames; any other label collects the exhibitor category names of subsections whose label
 * matches and loads with those. Otherwise it only rebuilds filterNames and searchText. The fields
 * it writes are the same ones ScrollPageListener reads while paging.
 */
package app.torritra.callbacks;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torritra.geckocon24.R;
import com.torritra.models.statecall.CategoryListItem;
import com.torritra.ui.activity.search.SearchActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util2.RadioGroupHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class SearchRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchActivity searchActivity;

    public SearchRadioListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SearchActivity searchActivity = this.searchActivity;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // A cleared group reports checkedId -1, which findViewById answers with null, so the null
        // check after this throws.
        View findViewById = radioGroup.findViewById(checkedId);
        Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
        RadioButton radioButton = (RadioButton) findViewById;
        RadioGroupHelper.setCheckedStyle(radioButton, true);
        RadioGroup selectionGroup = searchActivity.getBinding().radioGroupSecond;
        Intrinsics.checkNotNullExpressionValue(selectionGroup, "binding.radioGrpSelection");
        RadioGroupHelper.uncheckOthers(selectionGroup, radioButton.getId());
        // isPressed is true while the button is being touched, so a check made from code with no
        // touch skips the reload and falls through to the bookkeeping below.
        if (radioButton.isPressed()) {
            String query = searchActivity.lastQuery;
            // A null or empty lastQuery also skips the reload.
            if (!(query == null || query.length() == 0)) {
                CharSequence text = radioButton.getText();
                Intrinsics.checkNotNull(text);
                // The button text is compared with the localized ALL string, so a label that
                // differs from it only in case still counts as a subsection name.
                if (Intrinsics.areEqual(text.toString(), searchActivity.getResources().getString(R.string.ALL))) {
                    // Going back to page 0 and clearing isRefreshing lets the scroll listener page
                    // again, and exhibitors is emptied before the new request starts.
                    searchActivity.currentPage = 0;
                    searchActivity.isRefreshing = false;
                    searchActivity.isSearchEnabled = true;
                    searchActivity.getBinding().toolbarLayout.getRoot().setVisibility(View.GONE);
                    searchActivity.getBinding().rowEight.setVisibility(View.GONE);
                    searchActivity.getBinding().rowNine.setVisibility(View.VISIBLE);
                    searchActivity.exhibitors = new ArrayList<>();
                    searchActivity.loadExhibitorsByCategory(searchActivity.lastQuery, searchActivity.categoryNames);
                } else {
                    searchActivity.currentPage = 0;
                    searchActivity.isSearchEnabled = false;
                    searchActivity.isRefreshing = false;
                    searchActivity.filterNames = new ArrayList<>();
                    int size = searchActivity.subsections.size();
                    // Every subsection whose label matches adds its names, so two subsections with
                    // the same label add theirs twice. Here a null category list, item or name
                    // throws; in the unpressed path below they are skipped. For example, a
                    // matching subsection with items A and B makes filterNames [A, B].
                    for (int i = 0; i < size; i++) {
                        String label = searchActivity.subsections.get(i).getLabel();
                        CharSequence text2 = radioButton.getText();
                        Intrinsics.checkNotNull(text2);
                        if (Intrinsics.areEqual(label, text2.toString())) {
                            Collection categoryList = searchActivity.subsections.get(i).getCategoryList();
                            Intrinsics.checkNotNull(categoryList);
                            if (!categoryList.isEmpty()) {
                                List<CategoryListItem> categoryList2 = searchActivity.subsections.get(i).getCategoryList();
                                Intrinsics.checkNotNull(categoryList2);
                                int size2 = categoryList2.size();
                                for (int j = 0; j < size2; j++) {
                                    ArrayList<String> names = searchActivity.filterNames;
                                    List<CategoryListItem> categoryList3 = searchActivity.subsections.get(i).getCategoryList();
                                    Intrinsics.checkNotNull(categoryList3);
                                    CategoryListItem categoryListItem = categoryList3.get(j);
                                    Intrinsics.checkNotNull(categoryListItem);
                                    String exhibitorCategoryName = categoryListItem.getExhibitorCategoryName();
                                    Intrinsics.checkNotNull(exhibitorCategoryName);
                                    names.add(exhibitorCategoryName);
                                }
                            }
                        }
                    }
                    // The rows are the reverse of the ALL branch: rowEight is shown for a filtered
                    // load and rowNine for ALL.
                    searchActivity.getBinding().toolbarLayout.getRoot().setVisibility(View.GONE);
                    searchActivity.getBinding().rowNine.setVisibility(View.GONE);
                    searchActivity.getBinding().rowEight.setVisibility(View.VISIBLE);
                    CharSequence text3 = radioButton.getText();
                    Intrinsics.checkNotNull(text3);
                    searchActivity.searchText = text3.toString();
                    searchActivity.exhibitors = new ArrayList<>();
                    searchActivity.loadExhibitors(searchActivity.lastQuery, searchActivity.filterNames);
                }
                searchActivity.getBinding().toolbarLayout.getRoot().setVisibility(View.GONE);
                return;
            }
        }
        // Without an active query, only remember the selection and its category names.
        searchActivity.filterNames = new ArrayList<>();
        CharSequence text4 = radioButton.getText();
        // Null button text stores an empty searchText, and it then matches no subsection label
        // below.
        searchActivity.searchText = text4 != null ? text4.toString() : "";
        int size3 = searchActivity.subsections.size();
        for (int i = 0; i < size3; i++) {
            String label2 = searchActivity.subsections.get(i).getLabel();
            CharSequence text5 = radioButton.getText();
            if (Intrinsics.areEqual(label2, text5 != null ? text5.toString() : null)) {
                Collection categoryList4 = searchActivity.subsections.get(i).getCategoryList();
                if (categoryList4 != null && !categoryList4.isEmpty()) {
                    List<CategoryListItem> categoryList5 = searchActivity.subsections.get(i).getCategoryList();
                    IntProgression indices = categoryList5 != null ? CollectionsKt.getIndices(categoryList5) : new IntRange(0, 0);
                    int index = indices.getFirst();
                    int last = indices.getLast();
                    // The indices of a non-empty list run from 0 to size minus 1, and the loop
                    // stops after it handles last. With three items it visits 0, 1 and 2, skipping
                    // any null item or name.
                    if (index <= last) {
                        while (true) {
                            List<CategoryListItem> categoryList6 = searchActivity.subsections.get(i).getCategoryList();
                            if (categoryList6 != null) {
                                CategoryListItem categoryListItem2 = categoryList6.get(index);
                                if (categoryListItem2 != null) {
                                    String exhibitorCategoryName2 = categoryListItem2.getExhibitorCategoryName();
                                    if (exhibitorCategoryName2 != null) {
                                        searchActivity.filterNames.add(exhibitorCategoryName2);
                                    }
                                }
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
            }
        }
    }
}
