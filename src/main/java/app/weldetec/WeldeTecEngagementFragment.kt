/*
 * Shows engagement switches for live chat, Q&A, Q&A moderation, anonymous Q&A and live polls, and
 * saves them. Each click stores 1 or 0 in the matching field, then sends all five values together
 * with the PartnerId from AppPrefs. When the fragment becomes menu-visible, it loads the
 * engagement data and attaches response observers tied to the view lifecycle. Those observers are
 * attached once per view; their flags are reset when the view is destroyed. Save observers use the
 * fragment itself as owner and are attached once for the fragment's whole life.
 */
package app.weldetec

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.chat.ResponseObserver
import app.databinding.EngagementBaseBinding
import app.login.listeners.LoginResponseObserver
import network.NetworkUtils
import app.util2.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WeldeTecEngagementFragment : HiltFragmentJ(), View.OnClickListener {
    lateinit var binding: EngagementBaseBinding
    /**
     * Each of these five flags holds 1 for on and 0 for off and is sent unchanged in the save
     * request.
     */
    var liveChatEnabled: Int = 0
    var qnaEnabled: Int = 0
    var qnaModerationEnabled: Int = 0
    var livePollsEnabled: Int = 0
    var qnaAnonymousEnabled: Int = 0
    val viewModel: WeldeTecViewModel by viewModels()
    var exhibitorResponse = ExhibitorResponse()
    lateinit var activityToPass: Activity
    /**
     * The two flags guard the view-lifecycle observers in observeEngagementState so repeated
     * visibility changes do not add duplicates.
     */
    var liveChatObserverAttached = false
    var qnaObserverAttached = false
    /**
     * This flag is not reset in onDestroyView because its observers are owned by the fragment, not
     * its view.
     */
    private var saveObserversAttached = false

    lateinit var contextToPass: Context


    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // GlobalScope is not bound to the fragment, so the coroutine can resume after the
            // fragment is gone; observeEngagementState checks for that.
            GlobalScope.launch(Dispatchers.Main) {
                observeEngagementState()
            }
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent, and the fragment returns the root as its view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_engagement, null, false)
        activityToPass = requireActivity()
        contextToPass = requireContext()

        binding.switchLiveChat.setOnClickListener(this)
        binding.switchQnA.setOnClickListener(this)
        binding.checkboxModerateTheQnA.setOnClickListener(this)
        binding.checkboxAllowAnonymous.setOnClickListener(this)
        binding.switchLivePoll.setOnClickListener(this)
        return binding.root
    }

    /**
     * Observers bound to the old viewLifecycleOwner are removed with that view, so clearing these
     * flags lets the next view attach fresh ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        liveChatObserverAttached = false
        qnaObserverAttached = false
    }


    override fun onClick(v: View?) {
        // A null view throws at the !!.
        when (v!!.id) {
            R.id.switchLiveChat -> {
                if (binding.switchLiveChat.isChecked) {
                    liveChatEnabled = 1
                } else {
                    liveChatEnabled = 0;
                }
                // Every click sends all five current settings, not only the one that changed.
                saveEngagementSettings()
            }
            R.id.switchQnA -> {
                if (binding.switchQnA.isChecked) {
                    qnaEnabled = 1
                    // Turning Q&A on shows the qnaOptions and qna sections, and turning it off
                    // hides them; they are hidden with GONE, not INVISIBLE.
                    binding.qnaOptions.visibility = View.VISIBLE
                    binding.qna.visibility = View.VISIBLE

                } else {
                    qnaEnabled = 0
                    binding.qnaOptions.visibility = View.GONE
                    binding.qna.visibility = View.GONE
                }
                saveEngagementSettings()
            }
            R.id.checkboxModerateTheQnA -> {
                qnaModerationEnabled = if (binding.checkboxModerateTheQnA.isChecked) 1 else 0
                saveEngagementSettings()
            }
            R.id.checkboxAllowAnonymous -> {
                qnaAnonymousEnabled = if (binding.checkboxAllowAnonymous.isChecked) 1 else 0
                saveEngagementSettings()
            }
            R.id.switchLivePoll -> {
                livePollsEnabled = if (binding.switchLivePoll.isChecked) 1 else 0
                saveEngagementSettings()
            }
        }
    }

    /** Waits briefly, loads the engagement data and attaches each observer only once. */
    suspend fun observeEngagementState() {
        delay(200)
        // viewLifecycleOwner throws when there is no view, so the method stops if the fragment was
        // detached or its view destroyed during the delay.
        if (!isAdded || view == null) return
        // The network availability check's boolean result is passed straight to fetchAnalytics.
        viewModel.fetchAnalytics(NetworkUtils.isNetworkAvailable(requireContext()))
        if (!liveChatObserverAttached) {
            liveChatObserverAttached = true
            viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseObserver(7, this))
        }
        if (!qnaObserverAttached) {
            qnaObserverAttached = true
            viewModel.error.observe(viewLifecycleOwner, LoginResponseObserver(11, this))
        }
    }

    @SuppressLint("VisibleForTests")
    fun saveEngagementSettings() {
        // These observers are added on the first save with the fragment as owner, and only once.
        if (!saveObserversAttached) {
            saveObserversAttached = true
            viewModel.submitResult.observe(this, ExhibitorListErrorCallback(this))
            viewModel.error.observe(this, ExhibitorListObserver(this))
        }
        val data = ExhibitorEngagementSaveRequest()
        // The exhibitor id is read as an int stored under "PartnerId"; it falls back to 0 when
        // AppPrefs returns no instance.
        data.exhibitorId = AppPrefs.getInstance(contextToPass)?.getInt(0, "PartnerId") ?: 0
        data.liveChat = liveChatEnabled
        data.qna = qnaEnabled
        data.qnaModeration = qnaModerationEnabled
        data.livePolls = livePollsEnabled
        data.qnaAnonymous = qnaAnonymousEnabled
        val payload = Payload(data)
        val request = Request(payload)
        // The outcome arrives through submitResult and error, which the fragment-owned observers
        // above watch.
        viewModel.setEngagementSetting(request)
    }

    companion object {
        const val FLAG_NONE = 0;
    }

}
