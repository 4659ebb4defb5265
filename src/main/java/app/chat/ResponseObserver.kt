/*
 * Observer that sends each emitted value to one of several screens, picked by the integer type
 * given at construction. Each branch casts firstFragment to the screen class it expects and casts
 * the value to what that screen's request returns: a CommonResponse, a nullable Error, or nothing
 * read at all. Success paths copy response fields into the host's properties and views. Failure
 * paths show the error through a toast, AppHelper.showError or ErrorHandler.handle. Branch 9 hands
 * off to AnalyticsUpdate, and the private extension properties give branch code short names for
 * binding views. The casts are not checked at construction, so a type paired with the wrong host
 * throws ClassCastException the first time a value arrives.
 */
package app.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.SharedHelpers
import androidx.lifecycle.Observer
import app.chat.conversation.ChatConversationFragment
import app.exhibitor.adapters.AnalyticsAdapter
import app.exhibitor.adapters.ExhibitorAnalyticsAdapter
import app.weldetec.AddVideoFragment
import app.weldetec.CustomCtaFragment
import app.weldetec.WeldeTecAnalyticsFragment
import app.weldetec.WeldeTecEngagementFragment
import app.weldetec.WeldeTecInfoFragment
import app.weldetec.WeldeTecSocialLinksFragment
import app.weldetec.ProductImageAddFragment
import app.torritra.callbacks.CommonHelpers
import app.listeners2.BaseBindingActivity
import app.login.listeners.LoginSuccessCallback
import app.mysession.CalendarSyncFragment
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.common.AppFragmentState
import com.torritra.database.AppUtils
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.models.AnalyticsSummaryModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.Comment
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ExhibitorsItemWrapper
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.search.CategorySelectionListener
import com.torritra.ui.activity.search.SearchActivity
import contest.CardPageTransformer
import contest.ContestListFragment
import contest.ContestViewPagerFragment
import contest.PostContestFragment
import contest.QuizProgressListener
import contest.ui.ContestJoinAdapter
import contest.ui.QuizContestAdapter
import app.ui.SingleDeviceDialog
import errorhandling.ErrorHandler
import ui.DispatchRunnable2
import app.databinding.RecyclerScreenBinding
import app.databinding.ViewPagerBinding
import belvavia.ExhibitorSectionAdapter
import belvavia.DorteRexAdapter2

// The short names this observer reads, over the views and members the classes hold.
private val ViewPagerBinding.contestLayout get() = rlHeader
private val ViewPagerBinding.contestPager get() = pager2
private val ContestListFragment.attachedContext get() = context
/**
 * Delegates to the companion's hasCheckedOption; branch 6 calls it with both the fragment's stored
 * quizItems and the freshly received list.
 */
private fun ContestListFragment.Companion.anyOptionChecked(list: ArrayList<QuizContestItem>) = hasCheckedOption(list)
private val RecyclerScreenBinding.topUsersTitle get() = descriptionText
private val RecyclerScreenBinding.topUsersLayout get() = headerContainer
private val RecyclerScreenBinding.topUsersList get() = firstList
private val RecyclerScreenBinding.summaryLayout get() = subtitleText
private val RecyclerScreenBinding.summaryList get() = thirdList

/**
 * type picks the branch and firstFragment is the host it acts on; both are fixed for the
 * observer's life. Any type outside 0 to 13 falls through to the CalendarSyncFragment branch.
 */
class ResponseObserver(val type: Int, val firstFragment: Any) : Observer<Any?> {
  /**
   * o may be null; branches that cast it with a non-null `as CommonResponse<*>` throw on null,
   * while the Error branches read null as nothing to show.
   */
  override fun onChanged(o: Any?) {
    when (type) {
      0 -> {
        val messageListActivity = firstFragment as MessageListActivity
        // The value is ignored here; paging is reset first, then the chat users are loaded again.
        messageListActivity.resetPaging()
        messageListActivity.loadChatUsers()
      }

      1 -> {
        val loginWithCodeActivity = firstFragment as LoginWithCodeActivity
        val commonResponse1 = o as CommonResponse<*>
        if (commonResponse1.error == null) {
          val successModel = commonResponse1.success
          // The `!!` throws when success or its data is null even though error was null, so a
          // response without data never reaches the device check.
          val loginResponse = (successModel?.data as LoginResponse?)!!
          val appPrefs = AppPrefs.getInstance(loginWithCodeActivity)
          // Missing prefs or a missing key both read as false, which sends the login straight to
          // handleLoginResponse.
          val isSingleDeviceLoginEnabled = appPrefs?.getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false) ?: false
          // The `== true` comparison treats a null multipleDeviceLoggedIn as false.
          if (isSingleDeviceLoginEnabled && loginResponse.multipleDeviceLoggedIn == true) {
            val singleDeviceDialog = SingleDeviceDialog()
            // A null access token is stored as an empty string in the dialog.
            singleDeviceDialog.accessToken = loginResponse.accessToken ?: ""

            val manager = loginWithCodeActivity.supportFragmentManager
            // The dialog is shown only when a fragment manager is available; otherwise nothing is
            // displayed, though the listener below is still assigned.
            manager?.let { singleDeviceDialog.show(it, SingleDeviceDialog.TAG) }

            // The listener wraps the activity and the parsed response, and it is set after show()
            // is called.
            singleDeviceDialog.actionListener = LoginSuccessCallback(loginWithCodeActivity, loginResponse)
          } else {
            loginWithCodeActivity.handleLoginResponse(loginResponse)
          }
        } else {
          val error = CommonHelpers.getErrorMessage(commonResponse1)
          val instance = AppHelper.INSTANCE
          val container = loginWithCodeActivity.window.decorView as ViewGroup
          // Shows the extracted error message as a 3000 ms toast attached to the activity window's
          // decor view.
          AppHelper.showToastDefault(instance, loginWithCodeActivity, error, container, 3000, false, 48)
        }
      }

      2 -> {
        val searchActivity = firstFragment as SearchActivity
        val commonResponse = o as CommonResponse<*>
        // Cleared before the error check, so refreshing stops on both success and failure.
        searchActivity.isRefreshing = false
        val response: ExhibitorListResponse?
        if (commonResponse.error == null) {
          val successData = commonResponse.success
          response = if (successData != null) successData.data as ExhibitorListResponse? else null
          if (response != null) {
            // Null totals and counts fall back to 0.
            searchActivity.totalPages = response.totalPages ?: 0
            searchActivity.speakerCount = response.count ?: 0

            searchActivity.exhibitors = response.exhibitors as ArrayList<ExhibitorsItem>
            // Switches between the empty view and the list based only on whether exhibitors came
            // back, before any grouping is done.
            if (searchActivity.exhibitors.isNotEmpty()) {
              searchActivity.binding.emptyView.visibility = View.GONE
              searchActivity.binding.exhibitorList.visibility = View.VISIBLE
            } else {
              searchActivity.binding.emptyView.visibility = View.VISIBLE
              searchActivity.binding.exhibitorList.visibility = View.GONE
            }
            // itemsList collects pairs of wrappers, a header then a body, one pair per subsection
            // that matched any exhibitor.
            val itemsList = ArrayList<ExhibitorsItemWrapper>()
            val mapisthere = ArrayList<ExhibitorsItem>()
            val categoryList = ArrayList<String>()
            // When subsections exist, results are grouped under subsection labels; otherwise the
            // flat DorteRexAdapter2 list in the else branch is used.
            if (!searchActivity.subsections.isNullOrEmpty()) {
              for (y in searchActivity.subsections!!.indices) {
                // Both scratch lists are reused across subsections and cleared at the start of
                // each pass, so one subsection's categories and matches never leak into the next.
                categoryList.clear()
                mapisthere.clear()
                if (searchActivity.subsections!![y].categoryList!!.isNotEmpty()) {
                  for (u in searchActivity.subsections!![y].categoryList!!.indices) {
                    categoryList.add(searchActivity.subsections!![y].categoryList!![u]!!.exhibitorCategoryName!!)
                  }
                }
                // Removes duplicate names and keeps first-seen order; for example, ["A", "B", "A"]
                // becomes ["A", "B"].
                var uniqueItems = categoryList.toSet().toList()
                // The result count line is set again on every pass with the same inputs, so only
                // its last state matters.
                if (searchActivity.lastQuery.isNotEmpty()) {
                  searchActivity.binding.resultCountText.visibility = View.VISIBLE
                  searchActivity.binding.resultCountText.text = searchActivity.buildResultText(searchActivity.speakerCount, searchActivity.lastQuery, "")
                } else {
                  searchActivity.binding.resultCountText.visibility = View.GONE
                }
                // Each exhibitor is compared against each distinct category name. Because the
                // names are distinct and an exhibitor has one category, an exhibitor is added at
                // most once per subsection.
                if (uniqueItems.isNotEmpty() && searchActivity.exhibitors.isNotEmpty()) {
                  for (u in searchActivity.exhibitors.indices) {
                    for (ip in uniqueItems.indices) {
                      if (searchActivity.exhibitors[u].category == uniqueItems[ip]) {
                        mapisthere.add(searchActivity.exhibitors[u])
                      }
                    }
                  }
                } else if (!searchActivity.exhibitors.isNullOrEmpty() && searchActivity.categoryFilter.isEmpty()) {
                  mapisthere.addAll(searchActivity.exhibitors)
                }
                if (mapisthere.isNotEmpty()) {
                  // Header wrapper: tpye 1, carrying the subsection label and an empty list.
                  val msgWrapper = ExhibitorsItemWrapper()
                  msgWrapper.label = searchActivity.subsections!![y].label!!
                  msgWrapper.tpye = 1
                  msgWrapper.list = ArrayList()
                  itemsList.add(msgWrapper)
                  // Body wrapper: tpye 2 with an empty label. addAll copies the matches, so
                  // clearing mapisthere on the next pass leaves this list intact.
                  val msgWrapper1 = ExhibitorsItemWrapper()
                  msgWrapper1.label = ""
                  msgWrapper1.tpye = 2
                  msgWrapper1.list.addAll(mapisthere)
                  itemsList.add(msgWrapper1)
                }
                // With an empty category filter the loop stops after the first subsection. For
                // example, with three subsections and no filter, only index 0 is grouped.
                if (searchActivity.categoryFilter.isEmpty()) {
                  break
                }
              }
            } else {
              if (searchActivity.lastQuery.isNotEmpty()) {
                searchActivity.binding.resultCountText.visibility = View.VISIBLE
                searchActivity.binding.resultCountText.text = searchActivity.buildResultText(searchActivity.speakerCount, searchActivity.lastQuery, "")
              } else {
                searchActivity.binding.resultCountText.visibility = View.GONE
              }
              // The flat adapter is installed only when exhibitors are present; otherwise the
              // previous adapter stays in place.
              if (!searchActivity.exhibitors.isNullOrEmpty()) {
                searchActivity.helper = DorteRexAdapter2(searchActivity.getContextToPass(), searchActivity.exhibitors)
                searchActivity.binding.exhibitorList.adapter = searchActivity.helper
              }
            }
            // The sectioned adapter replaces the list adapter only on page 0; later pages leave
            // the existing adapter as it is.
            if (itemsList.isNotEmpty() && searchActivity.currentPage == 0) {
              searchActivity.pageListener = ExhibitorSectionAdapter(itemsList, searchActivity.getContextToPass(), CategorySelectionListener(searchActivity))
              searchActivity.binding.exhibitorList.adapter = searchActivity.pageListener
            }
          }
        } else {
          val error = CommonHelpers.getErrorMessage(commonResponse)
          val instance = AppHelper.INSTANCE
          val container = searchActivity.window.decorView as ViewGroup
          AppHelper.showToastDefault(instance, searchActivity, error, container, 3000, false, 48)
        }
      }

      3 -> {
        val chatConversationFragment = firstFragment as ChatConversationFragment
        // requireActivity throws when the fragment is not attached, so the back press is sent only
        // while the fragment is added.
        if (chatConversationFragment.isAdded) {
          chatConversationFragment.requireActivity().onBackPressed()
        }
      }

      4 -> {
        val contestFragment = firstFragment as ContestViewPagerFragment
        val commonResponse = o as CommonResponse<*>
        val response: ContestResponse?
        if (commonResponse.error == null) {
          val successModel = commonResponse.success
          response = successModel?.data as ContestResponse?
          if (response != null) {
            val list = response.list
            // A null response leaves the header's visibility unchanged; only a non-null response
            // with a null or empty list hides it.
            if (!list.isNullOrEmpty()) {
              contestFragment.binding.contestLayout.visibility = View.VISIBLE
              val contestItems = list as ArrayList<ContestListItem>
              val adapter = ContestJoinAdapter(contestFragment.requireActivity(), contestFragment.requireContext())
              contestFragment.binding.contestPager.adapter = adapter
              contestFragment.binding.contestPager.orientation = LinearLayout.HORIZONTAL
              // Keeps three pages on each side of the current one laid out.
              contestFragment.binding.contestPager.offscreenPageLimit = 3
              // Items are added to the adapter after it has been attached to the pager.
              adapter.contestList.addAll(contestItems)
              // Both dimensions are converted to floats to feed CardPageTransformer together with
              // the fragment.
              val pageMarginPx = contestFragment.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
              val offsetPx = contestFragment.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
              val pageTransformer = CardPageTransformer(offsetPx, pageMarginPx, contestFragment)
              contestFragment.binding.contestPager.setPageTransformer(pageTransformer)
            } else {
              contestFragment.binding.contestLayout.visibility = View.GONE
            }
          }
        } else {
          val error = commonResponse.error
          ErrorHandler.handle(commonResponse, AppHelper.INSTANCE, contestFragment.requireActivity(), error)
        }
      }

      5 -> {
        val postContestFragment = firstFragment as PostContestFragment
        val commonResponse = o as CommonResponse<*>
        if (commonResponse.error == null) {
          // Continues only when the success data is a non-null CreateResponseContest; a success
          // with no data does nothing at all.
          if (commonResponse.success != null && (commonResponse.success?.data as CreateResponseContest?) != null) {
            val success = commonResponse.success
            // Case-sensitive match on the success code; a null code does not match and takes the
            // else path.
            if (success?.code.equals("WAIT_MODERATOR_APPROVE", ignoreCase = false)) {
              AppHelper.INSTANCE.showError(postContestFragment.requireActivity(), null, commonResponse.success?.message.toString())

              // The input is cleared, then DispatchRunnable2 with code 4 runs on the main thread
              // 1500 ms later.
              postContestFragment.binding?.inputField?.setText("")
              Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable2(4, postContestFragment), 1500)
            } else {
              // comment stays null when data is missing, and the broadcast is sent with that null
              // extra.
              var comment: Comment? = null
              val intent = AppUtils.createActionIntent("com.example.ACTION_SOMETHING")
              val successData = commonResponse.success
              if (successData != null) {
                val data = successData.data as CreateResponseContest?
                if (data != null) {
                  comment = data.comment
                }
              }
              intent.putExtra("CreateResponseContestFeed", comment)
              // The broadcast is sent before the fragment is popped from
              // ContestNavigationActivity's navigator.
              postContestFragment.requireActivity().sendBroadcast(intent)
              (postContestFragment.requireActivity() as ContestNavigationActivity)
                .fragmentNavigator?.popFragment()
            }
          }
        } else {
          val error = commonResponse.error
          ErrorHandler.handle(commonResponse, AppHelper.INSTANCE, postContestFragment.requireActivity(), error)
        }
      }

      6 -> {
        val contestListFragment = firstFragment as ContestListFragment
        val commonResponse = o as CommonResponse<*>
        val binding = contestListFragment.binding
        if (commonResponse.error == null) {
          if (commonResponse.success != null && SharedHelpers.successData(commonResponse) != null) {
            if ((commonResponse.success?.data as QuizContestResponse?)?.totalPages != null) {
              // count keeps its previous value when totalPages is absent; it is compared with page
              // at the end of this branch.
              contestListFragment.count = (commonResponse.success?.data as QuizContestResponse?)!!.totalPages!!
            }
            val quizResponse = SharedHelpers.successData(commonResponse) as QuizContestResponse?
            val list = quizResponse?.list
            // The first page with no quizzes shows the right-hand empty state with the
            // QUIZ_ONGOING text and hides the list.
            if (contestListFragment.page == 0 && list.isNullOrEmpty()) {
              binding?.rightLayout?.visibility = View.VISIBLE
              binding?.primaryList?.visibility = View.GONE
              binding?.includedHeader?.button?.visibility = View.GONE
              binding?.includedHeader?.bodyText?.text = contestListFragment.getString(R.string.QUIZ_ONGOING)
            } else if (!list.isNullOrEmpty()) {
              binding?.primaryList?.visibility = View.VISIBLE
              val quizList = list as ArrayList<QuizContestItem>
              // The adapter is built only on the first non-empty response; later responses refill
              // the existing lists in the else branch.
              if (contestListFragment.quizAdapter == null) {
                binding?.primaryButton?.visibility = View.VISIBLE
                binding?.themeLayout?.visibility = View.VISIBLE
                binding?.primaryButton?.applyEnabledState(false)
                // Starts with every question unanswered, passing the list size as both numbers.
                binding?.secondaryBodyText?.setText(contestListFragment.getUnansweredText(quizList.size, quizList.size))
                val updatedList: MutableList<QuizContestItem> = ArrayList()
                // quizItems refers to the received list itself, while the adapter's quizItems
                // receives a copy of its elements on the next lines.
                contestListFragment.quizItems = quizList
                contestListFragment.quizAdapter = QuizContestAdapter(contestListFragment.attachedContext!!, contestListFragment.selectedContest?.isWinnerDeclared, contestListFragment.selectedContestType, contestListFragment, QuizProgressListener(contestListFragment))
                binding?.primaryList?.adapter = contestListFragment.quizAdapter
                contestListFragment.quizAdapter?.quizItems?.addAll(contestListFragment.quizItems!!)
                // Counts options that are both correct and checked, using case-insensitive "YES".
                // For example, 4 questions with 3 correctly checked options format CORRECT_ANSWER
                // with 3 and 4.
                if (contestListFragment.selectedContest?.isWinnerDeclared == 1) {
                  var correctAnswers = 0
                  for (item in contestListFragment.quizItems!!) {
                    for (option in item.options!!) {
                      if (option?.isCorrectAnswer.equals("YES", ignoreCase = true) && option?.isChecked.equals("YES", ignoreCase = true)) {
                        correctAnswers++
                      }
                    }
                  }
                  binding?.bottomLayout?.visibility = View.VISIBLE
                  val formattedText = contestListFragment.resources.getString(R.string.CORRECT_ANSWER)
                  binding?.titleText?.text = String.format(formattedText, correctAnswers, quizList.size)
                }
              } else {
                // quizItems is cleared and refilled with the new page, and the adapter's own list
                // is then re-synced from it.
                contestListFragment.quizItems?.clear()
                contestListFragment.quizItems?.addAll(quizList)
                if (contestListFragment.quizAdapter != null) {
                  contestListFragment.quizAdapter?.quizItems?.clear()
                  contestListFragment.quizAdapter?.quizItems?.addAll(contestListFragment.quizItems!!)
                }
                contestListFragment.quizAdapter?.notifyDataSetChanged()
              }
              // Decides between the answered-count text and the submitted state, based on the
              // fragment's stored quizItems.
              val isOptionSelected: Boolean = ContestListFragment.anyOptionChecked(contestListFragment.quizItems!!)
              if (!isOptionSelected) {
                // Counts every option marked "YES" in isChecked across all questions and stores it
                // as answeredCount. For example, 5 questions with 2 checked options produce an
                // unanswered text of 3 of 5.
                var selectedCount = 0
                for (item in contestListFragment.quizItems!!) {
                  for (option in item.options!!) {
                    if (option?.isChecked.equals("YES", ignoreCase = true)) {
                      selectedCount++
                    }
                  }
                }
                contestListFragment.answeredCount = selectedCount
                binding?.secondaryBodyText?.setText(contestListFragment.getUnansweredText(quizList.size - selectedCount, quizList.size))
              } else {
                binding?.themeLayout?.visibility = View.VISIBLE
                // The caption depends on whether the contest type equals ContestStatus.ENDED
                // (case-insensitive); a declared winner then hides the caption layout.
                if (contestListFragment.selectedContestType.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                  binding?.contentLayout?.visibility = View.VISIBLE
                  binding?.captionText?.text = contestListFragment.resources.getString(R.string.CONTEST_ENDED_RESULTS_WILL_BE_DECLARED_SOON)
                } else {
                  binding?.contentLayout?.visibility = View.VISIBLE
                  binding?.captionText?.text = contestListFragment.resources.getString(R.string.RESULT_WILL_BE_DECLARED_ONCE_THE_CONTEST_END)
                }
                if (contestListFragment.selectedContest?.isWinnerDeclared == 1) {
                  binding?.contentLayout?.visibility = View.GONE
                }
                binding?.secondaryBodyText?.setText(contestListFragment.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED))
              }
              // An ended contest hides themeLayout whichever path set it visible above.
              if (contestListFragment.selectedContestType.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                binding?.themeLayout?.visibility = View.GONE
              }
              // Final say on contentLayout for this response: hidden when the winner is declared
              // or nothing in the received list is checked, and visible otherwise.
              if (contestListFragment.selectedContest?.isWinnerDeclared == 1) {
                binding?.contentLayout?.visibility = View.GONE
              } else if (!ContestListFragment.anyOptionChecked(quizList)) {
                binding?.contentLayout?.visibility = View.GONE
              } else {
                binding?.contentLayout?.visibility = View.VISIBLE
              }
            }
            // Runs for any success with data, including an empty first page. An UPCOMING contest
            // replaces the list with the not-started empty state.
            if (!contestListFragment.selectedContestType.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
              binding?.secondaryInfoView?.visibility = View.VISIBLE
              if (contestListFragment.selectedContestType.equals(ContestStatus.UPCOMING.toString(), ignoreCase = true)) {
                binding?.rightLayout?.visibility = View.VISIBLE
                binding?.primaryList?.visibility = View.GONE
                binding?.includedHeader?.button?.visibility = View.GONE
                binding?.includedHeader?.bodyText?.text = contestListFragment.getString(R.string.QUIZ_CONTEST_NOT_STARTED_YET)
              } else {
                // This branch casts `list` to a nullable ArrayList, so a missing list skips the
                // button update.
                val quizList = list as ArrayList<QuizContestItem>?
                if (!quizList.isNullOrEmpty()) {
                  // With nothing checked the submit button is shown; once any option is checked it
                  // is disabled.
                  if (!ContestListFragment.anyOptionChecked(quizList)) {
                    binding?.primaryButton?.visibility = View.VISIBLE
                  } else {
                    binding?.primaryButton?.applyEnabledState(false)
                  }
                }
              }
            } else {
              // An ended contest hides both the info view and the submit button.
              binding?.secondaryInfoView?.visibility = View.GONE
              binding?.primaryButton?.visibility = View.GONE
            }
          }
          // Also runs when the success carried no data. For example, count 3 and page 3 set
          // isFirstPage to false.
          if (contestListFragment.page >= contestListFragment.count) {
            contestListFragment.isFirstPage = false
          }
          // The progress bar is hidden only on the success path; the error path leaves it as it
          // was.
          binding?.progressBar?.visibility = View.INVISIBLE
        } else {
          val error = commonResponse.error
          ErrorHandler.handle(commonResponse, AppHelper.INSTANCE, contestListFragment.requireActivity(), error)
        }
      }

      7 -> {
        val productImageAddFragment = firstFragment as ProductImageAddFragment
        // A null value means no error, and nothing is shown.
        val error = o as Error?
        if (error != null) {
          AppHelper.INSTANCE.showError(productImageAddFragment.requireActivity(), error, "")
        }
      }

      8 -> {
        val addVideoFragment = firstFragment as AddVideoFragment
        val error = o as Error?
        if (error != null) {
          AppHelper.INSTANCE.showError(addVideoFragment.requireActivity(), error, "")
        }
      }

      9 -> {
        // Branch 9's whole handling lives in AnalyticsUpdate.
        AnalyticsUpdate(o)
      }

      10 -> {
        val customCtaFragment = firstFragment as CustomCtaFragment
        val commonResponse = o as CommonResponse<*>
        if (commonResponse.error == null) {
          // The success message is force-unwrapped, so a success without a message throws before
          // the delayed dispatch.
          AppHelper.showToastDefault(AppHelper.INSTANCE, customCtaFragment.requireActivity(), commonResponse.success?.message!!, customCtaFragment.requireActivity().window.decorView as ViewGroup, 3000, false, 48)

          // DispatchRunnable2 with code 7 runs on the main thread 200 ms after the toast.
          Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable2(7, customCtaFragment), 200)
        } else {
          val error = commonResponse.error
          ErrorHandler.handle(commonResponse, AppHelper.INSTANCE, customCtaFragment.requireActivity(), error)
        }
      }

      11 -> {
        val fragment = firstFragment as WeldeTecEngagementFragment
        val error: Error? = o as Error?
        if (error != null) {
          AppHelper.INSTANCE.showError(fragment.requireActivity(), error, "")
        }
      }

      12 -> {
        val fragment = firstFragment as WeldeTecInfoFragment
        val error: Error? = o as Error?
        if (error != null) {
          AppHelper.INSTANCE.showError(fragment.requireActivity(), error, "")
        }
      }

      13 -> {
        val fragment = firstFragment as WeldeTecSocialLinksFragment
        val commonResponse = o as CommonResponse<*>
        if (commonResponse.error == null) {
          val bundle = Bundle()
          // The bundle carries EC_NAVIGATION_PAGE = 1 into the EXHIBITOR_CENTRAL state, which
          // replaces every fragment in WeldeTecActivity's navigator.
          bundle.putInt("EC_NAVIGATION_PAGE", 1)

          val activity = fragment.requireActivity() as WeldeTecActivity
          activity.fragmentNavigator?.replaceAllFragments(AppFragmentState.EXHIBITOR_CENTRAL, bundle)
        } else {
          ErrorHandler.handle(commonResponse, AppHelper.INSTANCE, fragment.requireActivity(), commonResponse.error)
        }
      }

      else -> {
        // Catches every type not listed above. Progress is dismissed first, so it closes whether
        // or not an error arrived.
        val fragment = firstFragment as CalendarSyncFragment
        val error: Error? = o as Error?
        if (fragment.requireActivity() is BaseBindingActivity<*>) {
          (fragment.requireActivity() as BaseBindingActivity<*>).dismissProgress()
        }
        if (error != null) {
          AppHelper.INSTANCE.showError(fragment.requireActivity(), error, "")
        }
      }
    }
  }

  /**
   * Copies an analytics response into the fragment's counters, pages the top-users list and
   * rebuilds the summary list. It expects firstFragment to be a WeldeTecAnalyticsFragment and o to
   * be a non-null CommonResponse.
   */
  private fun AnalyticsUpdate(o: Any?) {
    val weldeTecAnalyticsFragment = firstFragment as WeldeTecAnalyticsFragment
    val commonResponse = o as CommonResponse<*>

    // isLoading is cleared before the error check, so loading stops on both outcomes.
    weldeTecAnalyticsFragment.isLoading = false
    if (commonResponse.error == null) {
      // Throws when success or its data is null even though error was null.
      val response = (commonResponse.success?.data as ExhibitorAnalyticsResponse?)!!

      // Each count is copied only when present, so a missing count keeps the fragment's previous
      // value. The values land in fields named pageOffset through maxPages, and the summary rows
      // below read them back under those names.
      if (response.profileViewCount != null) {
        weldeTecAnalyticsFragment.pageOffset = response.profileViewCount!!
      }
      if (response.profileDownloadCount != null) {
        weldeTecAnalyticsFragment.pageCount = response.profileDownloadCount!!
      }
      if (response.chatCount != null) {
        weldeTecAnalyticsFragment.firstVisibleItem = response.chatCount!!
      }
      if (response.meetingCount != null) {
        weldeTecAnalyticsFragment.lastVisibleItem = response.meetingCount!!
      }
      if (response.ctaCount != null) {
        weldeTecAnalyticsFragment.totalItemCount = response.ctaCount!!
      }
      if (response.imageViewCount != null) {
        weldeTecAnalyticsFragment.visibleItemCount = response.imageViewCount!!
      }
      if (response.videoViewCount != null) {
        weldeTecAnalyticsFragment.previousPage = response.videoViewCount!!
      }
      if (response.businessCount != null) {
        weldeTecAnalyticsFragment.pendingPage = response.businessCount!!
      }
      if (response.loungeMeetingCount != null) {
        weldeTecAnalyticsFragment.scrollOffset = response.loungeMeetingCount!!
      }
      if (response.leadsScanned != null) {
        weldeTecAnalyticsFragment.maxPages = response.leadsScanned!!
      }

      val analyticsList = response.analytics
      if (!analyticsList.isNullOrEmpty()) {
        // On page 0, loadThreshold takes totalPages (force-unwrapped, so a null throws) and the
        // old items are cleared before the new ones are appended.
        if (weldeTecAnalyticsFragment.page == 0) {
          weldeTecAnalyticsFragment.loadThreshold = response.totalPages!!
          weldeTecAnalyticsFragment.analyticsItems.clear()
        }

        weldeTecAnalyticsFragment.analyticsItems.addAll(analyticsList)
        // Page 0 attaches a new ExhibitorAnalyticsAdapter over analyticsItems; later pages only
        // notify the existing adapter about the appended rows.
        if (weldeTecAnalyticsFragment.page == 0) {
          if (!weldeTecAnalyticsFragment.analyticsItems.isEmpty()) {
            weldeTecAnalyticsFragment.binding.topUsersTitle.visibility = View.VISIBLE
            weldeTecAnalyticsFragment.binding.topUsersLayout.visibility = View.VISIBLE
            weldeTecAnalyticsFragment.topUsersAdapter = ExhibitorAnalyticsAdapter(weldeTecAnalyticsFragment.requireActivity(), weldeTecAnalyticsFragment.requireContext(), weldeTecAnalyticsFragment.analyticsItems)
            weldeTecAnalyticsFragment.binding.topUsersList.adapter = weldeTecAnalyticsFragment.topUsersAdapter
          } else {
            weldeTecAnalyticsFragment.binding.topUsersLayout.visibility = View.GONE
          }
        } else {
          if (!weldeTecAnalyticsFragment.analyticsItems.isEmpty()) {
            weldeTecAnalyticsFragment.topUsersAdapter?.notifyDataSetChanged()
          }
        }
      } else if (weldeTecAnalyticsFragment.page == 0) {
        weldeTecAnalyticsFragment.loadThreshold = 0
        weldeTecAnalyticsFragment.analyticsItems.clear()
        weldeTecAnalyticsFragment.binding.topUsersTitle.visibility = View.GONE
        weldeTecAnalyticsFragment.topUsersAdapter?.notifyDataSetChanged()
      }
      val activity = weldeTecAnalyticsFragment.requireActivity()
      weldeTecAnalyticsFragment.binding.summaryLayout.visibility = View.VISIBLE
      // The summary is rebuilt in full on every successful response, with nine rows in a fixed
      // order followed by an optional tenth.
      val analyticsSummaryModels = ArrayList<AnalyticsSummaryModel>()

      val productViewsModel = AnalyticsSummaryModel()
      productViewsModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.PRODUCT_VIEWS_UPPERCASE)
      productViewsModel.imageId = R.drawable.ic_u_box
      productViewsModel.summaryCount = weldeTecAnalyticsFragment.visibleItemCount
      analyticsSummaryModels.add(productViewsModel)

      val videoViewsModel = AnalyticsSummaryModel()
      videoViewsModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.VIDEO_VIEWS_UPPERCASE)
      videoViewsModel.imageId = R.drawable.ic_flex__video_on
      videoViewsModel.summaryCount = weldeTecAnalyticsFragment.previousPage
      analyticsSummaryModels.add(videoViewsModel)

      val businessCardsModel = AnalyticsSummaryModel()
      businessCardsModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.BUSINESS_CARDS_UPPERCASE)
      businessCardsModel.imageId = R.drawable.ic_u_credit_card
      businessCardsModel.summaryCount = weldeTecAnalyticsFragment.pendingPage
      analyticsSummaryModels.add(businessCardsModel)

      val profileViewsModel = AnalyticsSummaryModel()
      profileViewsModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.PROFILE_VIEWS)
      profileViewsModel.imageId = R.drawable.ic_u_user
      profileViewsModel.summaryCount = weldeTecAnalyticsFragment.pageOffset
      analyticsSummaryModels.add(profileViewsModel)

      val downloadsModel = AnalyticsSummaryModel()
      downloadsModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.DOWNLOADS_UPPERCASE)
      downloadsModel.imageId = R.drawable.ic_flex__download
      downloadsModel.summaryCount = weldeTecAnalyticsFragment.pageCount
      analyticsSummaryModels.add(downloadsModel)

      val chatsModel = AnalyticsSummaryModel()
      chatsModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.CHATS_UPPERCASE)
      chatsModel.imageId = R.drawable.ic_flex__chat_bubble_message
      chatsModel.summaryCount = weldeTecAnalyticsFragment.firstVisibleItem
      analyticsSummaryModels.add(chatsModel)

      val meetingsModel = AnalyticsSummaryModel()
      meetingsModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.SCHEDULE_MEETINGS_UPPERCASE)
      meetingsModel.imageId = R.drawable.ic_flex__calendar_filled
      meetingsModel.summaryCount = weldeTecAnalyticsFragment.lastVisibleItem
      analyticsSummaryModels.add(meetingsModel)

      val loungeMeetingsModel = AnalyticsSummaryModel()
      loungeMeetingsModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.LOUNGE_MEETINGS_UPPERCASE)
      loungeMeetingsModel.imageId = R.drawable.ic_lounge_line
      loungeMeetingsModel.summaryCount = weldeTecAnalyticsFragment.scrollOffset
      analyticsSummaryModels.add(loungeMeetingsModel)

      val ctaClickModel = AnalyticsSummaryModel()
      ctaClickModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.CTA_CLICK)
      ctaClickModel.imageId = R.drawable.ic_flex__cursor_arrow
      ctaClickModel.summaryCount = weldeTecAnalyticsFragment.totalItemCount
      analyticsSummaryModels.add(ctaClickModel)

      // The leads-scanned row is added only when either the IS_HYBRID or the IS_IN_PERSON
      // preference is true.
      if (AppPrefs.getInstance(weldeTecAnalyticsFragment.requireContext())?.getBoolean("IS_HYBRID", false) == true || AppPrefs.getInstance(weldeTecAnalyticsFragment.requireContext())?.getBoolean("IS_IN_PERSON", false) == true) {
        val leadsScannedModel = AnalyticsSummaryModel()
        leadsScannedModel.summaryCategory = weldeTecAnalyticsFragment.requireContext().resources.getString(R.string.LEADS_SCANNED)
        leadsScannedModel.imageId = R.drawable.ic_u_box
        leadsScannedModel.summaryCount = weldeTecAnalyticsFragment.maxPages
        analyticsSummaryModels.add(leadsScannedModel)
      }
      // A new AnalyticsAdapter replaces the previous one on every response rather than being
      // updated in place.
      weldeTecAnalyticsFragment.engagementAdapter = AnalyticsAdapter(
        activity, analyticsSummaryModels
      )
      weldeTecAnalyticsFragment.binding.summaryList.adapter = weldeTecAnalyticsFragment.engagementAdapter

      // For example, an empty first page sets loadThreshold to 0, so page 0 >= 0 sets firstLoad to
      // false.
      if (weldeTecAnalyticsFragment.page >= weldeTecAnalyticsFragment.loadThreshold) {
        weldeTecAnalyticsFragment.firstLoad = false
      }

    } else {
      // Errors go to ErrorHandler; the counters, list and summary keep their previous state.
      ErrorHandler.handle(commonResponse, AppHelper.INSTANCE, weldeTecAnalyticsFragment.requireActivity(), commonResponse.error)
    }
  }
}

/** The search screen's exhibitor results: the no-result view, the result-count line and the list. */
private val app.databinding.FragmentSearchBinding.emptyView get() = toolbarLayout.root
private val app.databinding.FragmentSearchBinding.resultCountText get() = labelOne
private val app.databinding.FragmentSearchBinding.exhibitorList get() = recyclerThree

/** The booth admin's fragment navigator. */
private val WeldeTecActivity.fragmentNavigator get() = navigator
