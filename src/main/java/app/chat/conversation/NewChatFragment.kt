/*
 * Shows a searchable, paged list of users to start a chat with, and reports the picked user
 * through UserSelectListener. The paging state, search text and users list live in public fields
 * that the handlers read or change. Each path that needs data sets currentPage, lastPage,
 * resetPaging or searchInput first and then calls loadUsers. Results come back through the
 * observed usersResponse to UserSearchResultHandler.
 */
package app.chat.conversation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.NewChatContactAdapter
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.UserList
import com.torritra.models.chat.UsersRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.UsersViewModel
import app.databinding.ScreenWithAppBarBinding as FragmentNewChatBinding
class NewChatFragment : AttendeeDetailDialog(), View.OnClickListener {

    private val viewModel: UsersViewModel by viewModels()
    lateinit var fragmentBinding: FragmentNewChatBinding
    var listener: UserSelectListener? = null
    var viewCreated = false
    /**
     * Zero-based page index sent with each request. Refresh and new searches put it back to 0, and
     * NextPageHandler raises it by one.
     */
    var currentPage = INITIAL_PAGE
    /**
     * NextPageHandler loads more only while currentPage < lastPage - 1, so at 0 no further page is
     * requested. With lastPage 3, paging stops after page 2.
     */
    var lastPage = 0
    var resetPaging = false

    var searchInput = ""
    /**
     * The same list object is handed to NewChatContactAdapter and read by position in the click
     * handlers.
     */
    var users = ArrayList<UserList>()

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_new_chat,
            null,
            false
        )
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewCreated = true

        fragmentBinding.containerFrame.setOnClickListener(this)

        fragmentBinding.shimmerList.layoutManager = LinearLayoutManager(context)
        fragmentBinding.shimmerList.itemAnimator?.changeDuration = 0
        fragmentBinding.shimmerList.addItemDecoration(
            requireContext().let { context ->
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        ColorDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.STATE_STROKE_80)
                            )
                        )
                    )
                }
            })
        fragmentBinding.shimmerList.adapter = NewChatContactAdapter(
            requireContext(),
            users,
            UserClickHandler(this),
            NextPageHandler(this),
            ProfileOpenHandler(this)
        )
        fragmentBinding.shimmerList.apply {
            setDemoLayoutReference(R.layout.item_new_chat_contact_list_shimmer)
            showShimmerAdapter()
        }

        // Bound to viewLifecycleOwner, so results stop being delivered once this view is
        // destroyed.
        viewModel.usersResponse.observe(viewLifecycleOwner, UserSearchResultHandler(this)::invoke)

        // The first page is requested 500 ms after the view is set up, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            loadUsers()
        }, 500)
        requireContext()

        fragmentBinding.includedEmptyState.actionButton.visibility = View.GONE
        fragmentBinding.includedEmptyState.searchView.searchViewEditText?.setText("")
        fragmentBinding.includedEmptyState.searchView.setFocusable(true)
        fragmentBinding.includedEmptyState.searchView.searchViewEditText
            ?.setHint(getString(R.string.SEARCH_CHAT_CONTACT_HINT))
        fragmentBinding.includedEmptyState.searchView.setFocusableInTouchMode(true)
        fragmentBinding.includedEmptyState.searchView.setEnabled(true)
        fragmentBinding.includedEmptyState.searchView.setClickable(true)
        fragmentBinding.includedEmptyState.searchView
            .searchViewEditText?.addTextChangedListener(SearchTextWatcher(this))
        fragmentBinding.includedEmptyState.searchView.setOnTouchListener { _, _ -> false }
        // Pull-to-refresh restarts from page 0 and keeps the current searchInput.
        fragmentBinding.swipeRefresh.setOnRefreshListener {
            currentPage = 0
            resetPaging = true
            lastPage = 0
            loadUsers()
        }
    }

    /**
     * Requests page currentPage with 10 users per page, filtered by searchInput and leaving out
     * the logged-in user. For currentPage 2 that is the third page.
     */
    fun loadUsers() {
        viewModel.loadUsers(
            Request(
                Payload(
                    UsersRequest().apply {
                        // The label is needed because UsersRequest has its own currentPage inside
                        // apply.
                        currentPage = this@NewChatFragment.currentPage
                        limit = 10
                        input = searchInput
                        isShowLoggedinUser = false
                        sorting = 1
                    }
                )
            )
        )
    }

    /**
     * Only a click on the view with id frmCancel acts, by going back; other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frmCancel -> {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Receives the chosen user's id and a "firstName lastName" display name from UserClickHandler.
     */
    interface UserSelectListener {
        fun onUserSelected(userId: String, userName: String)
    }

}
