/*
 * Observes responses for the Q&A participate screen, split by the type code: 0 handles the result
 * of posting a question, any other value a page of question items. A successful post shows the
 * confirmation layout, resets the input, hint and anonymous checkbox, and toasts the server
 * message when one is present; a failure toasts the message from CommonHelpers. A list page is
 * handled only while the fragment is added: it clears the loading flag and spinner, takes the page
 * count from page zero, and either builds a new QnaAdapter for page zero or appends to the
 * existing adapter.
 */
package ui

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import adapters.QnaAdapter
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.ListItem

class ResponseObserver2(val owner: QnaParticipateFragment, val type: Int) : Observer<CommonResponse> {
    override fun onChanged(response: CommonResponse) {
        when (type) {
            0 -> {
                if (response.getError() == null) {
                    owner.binding.confirmationLayout.visibility = View.VISIBLE
                    owner.binding.questionInput.text?.clear()
                    owner.binding.inputHint.visibility = View.GONE
                    owner.binding.anonymousCheckbox.isChecked = false
                    // Toasts only a non-empty message; the elvis makes a null message count as
                    // length 0, so it is skipped.
                    if (response.getSuccess()?.getMessage() != null && response.getSuccess()?.getMessage()?.length ?: 0 > 0) {
                        val toast = Toast.makeText(owner.requireActivity(), response.getSuccess()?.getMessage() ?: "", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                    owner.binding.questionInput.text?.clear()
                    owner.binding.inputHint.visibility = View.GONE
                    owner.binding.anonymousCheckbox.isChecked = false
                } else {
                    val errorMsg = CommonHelpers.getErrorMessage(response)
                    AppHelper.instance!!.showToastDefault(owner.requireActivity(), errorMsg, owner.requireActivity().window.decorView as ViewGroup)
                }
            }
            else -> {
                // The isAdded guard keeps requireActivity and requireContext below from throwing
                // after the fragment is detached.
                if (owner.isAdded) {
                    owner.isLoading = false
                    owner.binding.loadingProgress.visibility = View.GONE
                    if (response.getError() == null) {
                        val data = response.getSuccess()?.getData() as GetQnAQuestionsResponse?
                        if (data != null) {
                            // Total pages are read only from page 0, so later pages keep the first
                            // count; a null total becomes 0.
                            if (owner.currentPage == 0) {
                                owner.pageCount = data.getTotalPages() ?: 0
                            }
                            // Each page replaces listItems rather than extending it; the cast
                            // throws when the list is null or not an ArrayList.
                            owner.listItems = data.getList() as ArrayList<ListItem>
                            // The results container is shown on any non-empty page but never
                            // hidden here; page 0's empty state is set below.
                            if (owner.listItems.size > 0) {
                                owner.binding.resultsContainer.visibility = View.VISIBLE
                            }
                            // showSendButton follows the anonymous flag and is false when the flag
                            // is absent.
                            owner.showSendButton = data.isAnonymous() ?: false
                            if (owner.currentPage == 0) {
                                if (owner.listItems.isEmpty()) {
                                    owner.updateEmptyState(true)
                                } else {
                                    owner.updateEmptyState(false)
                                }
                                // Page 0 builds a fresh adapter over listItems and attaches it,
                                // replacing whatever the recycler showed before.
                                owner.commentAdapter = QnaAdapter(
                                    0,
                                    owner.roomChannelId,
                                    false,
                                    owner.listItems,
                                    owner.requireActivity(),
                                    owner.requireContext(),
                                    owner.exhibitorId,
                                    owner.isHost,
                                    QnaParticipateFragment.ReplyActionListener(owner),
                                    owner.source,
                                )
                                owner.binding.commentsRecycler.adapter = owner.commentAdapter
                            } else {
                                // Later pages append through the existing adapter with the paged
                                // reply listener; the safe call does nothing if no adapter was
                                // built yet.
                                owner.commentAdapter?.addItems(owner.listItems, owner.comments, QnaParticipateFragment.PagedReplyActionListener(owner), false)
                            }
                        }
                        // Once the current page reaches the count, as with page 3 of 3,
                        // isRefreshPending is cleared; it is never set true here.
                        if (owner.currentPage >= owner.pageCount) {
                            owner.isRefreshPending = false
                        }
                    } else {
                        // Unlike type 0, this branch toasts the raw error message, empty when
                        // absent, rather than the CommonHelpers message.
                        val errorMessage = response.getError()?.getMessage() ?: ""
                        AppHelper.instance!!.showToastDefault(owner.requireActivity(), errorMessage, owner.requireActivity().window.decorView as ViewGroup)
                    }
                }
            }
        }
    }
}
