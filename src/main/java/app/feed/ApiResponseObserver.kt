/*
 * Sends each LiveData emission to the screen that registered this observer, chosen by kind, and
 * updates that screen's views directly. kind and target are fixed at construction, so one instance
 * serves one screen. onChanged casts both the target and the emitted value for that screen, then
 * works through the screen's public fields and bindings. The search case shares paging state with
 * SearchActivity (canLoadMore, isLoading, speakerPage, totalPages or startPage) and appends to its
 * speakers list. The other cases show messages or errors through AppHelper, or parse product JSON
 * into the fragment's productList.
 */
package app.feed

import adapters.SpeakerListAdapter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.torritra.callbacks.TeamMemberSelectListener
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.search.*
import app.weldetec.*
import errorhandling.ErrorHandler
import app.weldetec.WeldeTecAnalyticsFragment
import app.weldetec.WeldeTecEditProfileFragment
import app.weldetec.WeldeTecProductAndServiceFragment
import org.json.JSONArray
import org.json.JSONException
import ui.LeaderBoardFragment
import ui.PeopleTabsFragment
import app.util2.AppHelper

/**
 * Response observer shared by several screens, handles error and success responses.
 */
class ApiResponseObserver(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * kind fixes both the target type and the response type, and both are cast unchecked. A
     * mismatched pair throws ClassCastException: 0 FeedCreateActivity with Error, 1
     * LoginWithCodeActivity with CommonResponse, 2 SearchActivity, 3 LeaderBoardFragment, 4 and 5
     * the exhibitor central fragments, and any other value
     * WeldeTecProductAndServiceFragment.
     */
    override fun onChanged(request: Any?) {
        // Each branch starts with unchecked casts of target and request, and the smart casts that
        // follow let it call the screen's members directly.
        when (kind) {
            0 -> {
                target as FeedCreateActivity

                // Null or any Error passes this nullable cast, and the branch then ends the upload
                // wait the same way whatever the content.
                request as com.torritra.models.error.Error?

                target.hideProgressDialogWithTitle()
                target.setUploadButtonDisabled(false)


            }

            1 -> {
                target as LoginWithCodeActivity
                // This cast is non-null, unlike the Error casts, so a null emission throws here.
                request as CommonResponse<*>
                // The two branches differ only in which message they show, and the resend timer
                // starts in both; calling toString on a nullable message shows a missing one as
                // the text null.
                if (request.error == null) {
                    AppHelper.instance.showToastDefault(
                        target,
                        request.success?.message.toString(),
                        target.window.decorView as ViewGroup,
                        3000,
                        false,
                        Gravity.TOP
                    )
                    target.startResendTimer()

                } else {
                    AppHelper.instance.showToastDefault(
                        target,
                        request.error?.message.toString(),
                        target.window.decorView as ViewGroup,
                        3000,
                        false,
                        Gravity.TOP
                    )
                    target.startResendTimer()

                }
            }

            2 -> {
                target as SearchActivity

                request as CommonResponse<*>
                // The progress bar is hidden and the list shown before any check, so even an
                // ignored or failed response clears the loading look.
                target.binding.progressBar.setVisibility(View.GONE)
                target.binding.rvSearch.setVisibility(View.VISIBLE)
                // canLoadMore gates all page handling: while it is false, an emission only runs
                // the cleanup after this block. A successful page sets it to false, so further
                // emissions are not appended until the activity sets it true again.
                if (target.canLoadMore) {

                    if (request.error == null && request.success != null && request.success?.data != null
                    ) {
                        target.canLoadMore = false
                        val speakerResponse = request.success?.data as SpeakerResponse

                        // total falls back to 0 when absent.
                        target.speakerResultCount = speakerResponse.total ?: 0
                        if (speakerResponse.speakers != null && speakerResponse.speakers?.isNotEmpty()!!) {
                            // Page 1 starts a fresh result set by clearing the old speakers, while
                            // later pages append, e.g. two pages of 20 give 40 entries.
                            if (target.speakerPage == 1) {
                                target.speakers.clear()
                                target.binding.peopleLayout.setVisibility(View.VISIBLE)
                            }
                            target.speakers.addAll(speakerResponse.speakers!!)
                            // A new vertical LinearLayoutManager is set on every non-empty page,
                            // not only the first.
                            val layoutManager =
                                LinearLayoutManager(
                                    target,
                                    LinearLayoutManager.VERTICAL, false
                                )
                            target.binding.rvSearch.layoutManager =
                                layoutManager
                            target.binding.resultHeader.visibility = View.VISIBLE
                            target.binding.noResultView.visibility = View.GONE
                            // In all-results mode the view-all link and people divider are shown;
                            // in speaker-only mode the link is hidden.
                            if (target.isAllSelected) {
                                target.binding.resultHeader.visibility = View.VISIBLE
                                target.binding.tvResultCount.visibility =
                                    View.VISIBLE
                                target.binding.peopleEmptyView.visibility =
                                    View.GONE
                                target.binding.resultDivider.visibility = View.VISIBLE
                                target.binding.viewAllPeople.visibility = View.VISIBLE
                                target.binding.peopleDivider.visibility =
                                    View.VISIBLE
                            } else {
                                target.binding.resultHeader.visibility = View.VISIBLE
                                target.binding.tvResultCount.visibility =
                                    View.VISIBLE
                                target.binding.peopleEmptyView.visibility =
                                    View.GONE
                                target.binding.resultDivider.visibility = View.VISIBLE
                                target.binding.viewAllPeople.visibility = View.GONE
                            }
                            if (target.lastQuery.isNotEmpty()) {
                                // The query is quoted for display, e.g. a query of ann appears as
                                // "ann" with the quotes.
                                val s = "\"" + target.lastQuery + "\""
                                if (!target.isAllSelected) {
                                    target.binding.tvResultCount.text = target.buildResultText(
                                        target.speakers.size,
                                        s, target.speakerLabel
                                    )
                                } else {
                                    // In all mode the shown count adds selectedRadioIndex to the
                                    // loaded speakers, e.g. 12 speakers with an index of 2 shows
                                    // 14.
                                    val totalCount: Int =
                                        target.speakers.size + target.selectedRadioIndex
                                    target.binding.tvResultCount.text =
                                        target.buildResultText(
                                            totalCount,
                                            s,
                                            target.resources
                                                .getString(R.string.ALL)
                                        )
                                }
                            } else {
                                // With no query, speaker mode uses speakerLabel both as the
                                // subject and as the label, while all mode hides the result header
                                // entirely.
                                if (!target.isAllSelected) {
                                    target.binding.tvResultCount.text = target.buildResultText(
                                        target.speakers.size,
                                        target.speakerLabel,
                                        target.speakerLabel
                                    )
                                } else {
                                    target.binding.resultHeader.visibility = View.GONE
                                    target.binding.tvResultCount.visibility = View.GONE
                                    target.binding.resultDivider.visibility = View.GONE
                                }
                            }
                            // Page 1 installs a new SpeakerListAdapter over target.speakers; later
                            // pages only notify the current adapter, and ?. skips that when none
                            // is set.
                            if (target.speakerPage == 1) {
                                target.binding.rvSearch.adapter = SpeakerListAdapter(
                                    target,
                                    target,
                                    target.speakers,
                                    emptyList(),
                                    "SearchActivity",
                                    emptyList(),
                                    TeamMemberSelectListener(),
                                    "People",
                                    0,
                                    AgendaItemItem()
                                )
                            } else {
                                target.binding.rvSearch.adapter?.notifyDataSetChanged()
                            }
                        }
                        // Page counts are read only on page 1. From PeopleTabsFragment the count
                        // goes into startPage and from any other source into totalPages, each
                        // first reset to its default (1 or 0), so a missing totalPages leaves that
                        // default.
                        if (target.sourceScreen == PeopleTabsFragment::class.java.simpleName) {

                            if (target.speakerPage == 1) {
                                target.startPage = 1
                                try {
                                    if (speakerResponse.totalPages != null) {
                                        target.startPage = speakerResponse.totalPages!!
                                    }
                                } catch (e: Exception) {
                                    // keep the default page count
                                }
                            }
                        } else {
                            if (target.speakerPage == 1) {
                                target.totalPages = 0
                                try {
                                    if (speakerResponse.totalPages != null) {
                                        target.totalPages = speakerResponse.totalPages!!
                                    }
                                } catch (e: Exception) {
                                    // keep the default page count
                                }
                            }

                        }
                    } else {
                        // A failed or empty response only clears isLoading and leaves canLoadMore
                        // true, so the next emission is still processed.
                        target.isLoading = false
                        request.error?.message
                    }
                }

                // This cleanup runs for every emission, including those that canLoadMore skipped.
                target.isLoading = false
                target.binding.rvSearch.onRefreshComplete()
                // Only speaker mode toggles the empty state here. It uses the whole collected
                // list, not this page, so an empty later page keeps earlier results visible.
                if (!target.isAllSelected) {
                    if (target.speakers.size <= 0) {
                        target.binding.noResultView.visibility = View.VISIBLE
                        target.binding.tvResultCount.visibility = View.INVISIBLE
                        target.binding.resultDivider.visibility = View.GONE
                        target.binding.rvSearch.visibility = View.GONE
                    } else {
                        target.binding.noResultView.visibility = View.GONE
                        target.binding.tvResultCount.visibility = View.VISIBLE
                        target.binding.resultDivider.visibility = View.VISIBLE
                        target.binding.rvSearch.visibility = View.VISIBLE
                    }
                }


            }

            3 -> {
                target as LeaderBoardFragment

                request as com.torritra.models.error.Error?
                target.binding.progressBar.setVisibility(View.GONE)
                // The progress bar is hidden for any emission, but the error UI appears only for a
                // non-null Error.
                if (request != null) {
                    AppHelper.instance.showErrorMessage(
                        target.requireActivity(),
                        request,
                        "",
                        false
                    )
                }
            }

            4 -> {
                target as WeldeTecAnalyticsFragment

                // Kinds 4 and 5 change no views and only surface a non-null Error.
                request as com.torritra.models.error.Error?

                if (request != null) {
                    AppHelper.instance.showError(
                        target.requireActivity(),
                        request,
                        ""
                    )
                }
            }

            5 -> {
                target as WeldeTecEditProfileFragment

                request as com.torritra.models.error.Error?

                if (request != null) {
                    AppHelper.instance.showError(
                        target.requireActivity(),
                        request,
                        ""
                    )
                }
            }

            else -> {
                target as WeldeTecProductAndServiceFragment

                request as CommonResponse<*>
                if (request.error == null) {
                    // A missing success or data gives an empty ExhibitorResponse, which is still
                    // stored on the fragment before the image checks.
                    val exhibitorResponse = request.success?.data as ExhibitorResponse?
                        ?: ExhibitorResponse()
                    target.exhibitorResponse = exhibitorResponse

                    // Both early returns leave productList and the product views as they were,
                    // because the list is cleared only after these checks.
                    if (exhibitorResponse.productImages.isNullOrEmpty()) return

                    // emptyArrayJson is compared by string equality, so only an exact text match
                    // skips parsing.
                    if (target.exhibitorResponse.productImages == target.emptyArrayJson) return

                    target.productList.clear()
                    try {
                        // Each array element must be a JSON object, and keys missing from it leave
                        // the model's defaults; e.g. [{"id":3,"title":"A"}] yields one model with
                        // id 3 and title A.
                        val jsonArrayMain = JSONArray(target.exhibitorResponse.productImages)
                        if (jsonArrayMain.length() > 0) {
                            for (i in 0 until jsonArrayMain.length()) {
                                val model = ProductImagesModel()
                                val ob = jsonArrayMain.getJSONObject(i)
                                if (ob.has("img_file_name")) {
                                    model.img_file_name = ob.getString("img_file_name")
                                }
                                if (ob.has("title")) {
                                    model.title = ob.getString("title")
                                }
                                if (ob.has("id")) {
                                    // getInt throws JSONException when id is not numeric, and that
                                    // ends the loop through the catch below.
                                    model.id = ob.getInt("id")
                                }
                                if (ob.has("link")) {
                                    model.link = ob.getString("link")
                                }
                                if (ob.has("button_label")) {
                                    model.button_label =
                                        ob.getString("button_label")
                                }
                                if (ob.has("description")) {
                                    model.description =
                                        ob.getString("description")
                                }
                                target.productList.add(model)
                            }
                        }

                        // Parsed entries are rendered by the fragment; an array that parsed with
                        // no elements shows the empty-product image instead.
                        if (target.productList.isNotEmpty()) {
                            target.showProductList(target.requireActivity())
                        } else {
                            target.binding.emptyLayout.visibility = View.VISIBLE
                            target.binding.productLayout.visibility = View.GONE
                            target.binding.ivEmptyProduct.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    target.resources,
                                    R.drawable.ic_empty_ec_product,
                                    target.requireActivity().theme
                                )
                            )
                        }
                    } catch (e: JSONException) {
                        // A parse failure only logs. Entries added before the bad element stay in
                        // productList, and neither the list nor the empty state is refreshed.
                        e.printStackTrace()
                    }
                } else {
                    // The error path passes the whole response along with its error object.
                    ErrorHandler.handle(
                        request,
                        AppHelper.instance,
                        target.requireActivity(),
                        request.error
                    )
                }
            }
        }
    }

}

/** The leaderboard's views and its paging loader, as the error case hides it. */
private val LeaderBoardFragment.binding get() = getFragmentLayoutBinding()
/**
 * Makes progressBar on HomeScreenBinding resolve to the root of its bottomLoader, so changing its
 * visibility shows or hides that whole loader view.
 */
private val app.databinding.HomeScreenBinding.progressBar get() = bottomLoader.root
