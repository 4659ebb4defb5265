/*
 * Builds the reception screen from two sources. The event banner request fills the sliding banner
 * pager and the heading. The host activity's state call gives the event name, the welcome video
 * and the section tab labels. Banners slide on a Timer only when there are at least two, and
 * onDestroyView drops the timer and the binding. The section rows start hidden, and the load
 * methods show only those whose tab has a label; their buttons open the section through
 * MainActivity.
 */
package ui

import adapters.EventBannerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ProfileViewPagerBinding
import app.listeners2.BaseBindingActivity
import app.ui.click.ClickDispatcher2
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.branotec.WelcomeItemModel
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.WelComeModelListType
import com.torritra.viewmodels.eventbanner.EventBannerViewModel
import network.NetworkUtils
import java.util.Timer
import java.util.TimerTask

/**
 * The RECEPTION section: the event's banners (sliding on their own), its details with a way to the
 * "about" screen, the welcome video and, for the sections the event has, a row of each that leads
 * to the section itself.
 */
class ReceptionFragment : BaseFragment() {

    companion object {
        /**
         * The pager's starting page, used by both the adapter and each slide task.
         */
        const val INITIAL_STATE = 0
        /**
         * Delay and interval in milliseconds: the first slide comes four seconds after scheduling,
         * then one every four seconds.
         */
        const val SLIDE_PERIOD = 4000L
    }

    /** Moves the banner pager on, on the main thread; ActionRunnable2(26) wraps round after the last banner. */
    class BannerSlideTask(val activity: FragmentActivity?, val banners: List<EventBannerItem?>, val pager: ViewPager2) : TimerTask() {
        /**
         * The page this task last moved to, starting at 0 for each new task.
         */
        var position = INITIAL_STATE

        /**
         * Runs on the Timer's own thread, so the page change is posted to the main thread, and a
         * null activity posts nothing. Any exception is caught, because one escaping run would end
         * the Timer's thread and every later slide.
         */
        override fun run() {
            try {
                activity?.runOnUiThread(androidx.activity.ActionRunnable2(26, this))
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Null before onCreateView and after onDestroyView; each method that touches views checks it
     * first.
     */
    @JvmField
    var binding: ProfileViewPagerBinding? = null
    var cameFrom = ""
    /**
     * One list shared by the pager adapter and the slide task, so onBanners refills it in place
     * rather than replacing it.
     */
    val banners = ArrayList<EventBannerItem?>()
    /**
     * At most one timer runs, because onBanners cancels the old one before making another.
     */
    private var bannerTimer: Timer? = null
    private val eventBannerViewModel: EventBannerViewModel by viewModels()

    val hostActivity: FragmentActivity get() = requireActivity()

    /**
     * The mobile tabs win; the web tabs are used only when mobileWebTab is null.
     */
    fun getWebTabs(response: StateCallResponse?): List<WebTabItem>? = response?.mobileWebTab ?: response?.webTab

    /**
     * Null when the host is not a BaseBindingActivity; bindEventDetails then shows no name or
     * video.
     */
    private val stateCall: StateCallResponse?
        get() = (activity as? BaseBindingActivity<*>)?.stateCallResponse

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing camefrom argument gives an empty string.
        cameFrom = arguments?.getString("camefrom").orEmpty()
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_reception_main, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 2))
        binding.viewPager.adapter = EventBannerAdapter(activity, requireContext(), banners, INITIAL_STATE)
        binding.viewPager.setPageTransformer(CarouselPageTransformer(0f, 0f, this))
        // The observer is tied to the view's lifecycle, so a response arriving after onDestroyView
        // is not delivered.
        eventBannerViewModel.eventBannerResponse.observe(viewLifecycleOwner, Observer { onBanners(it) })
        loadEventBanners()
        bindEventDetails()
        // All seven section rows start hidden; only the load methods, through showIfTab, show
        // them.
        for (section in listOf(binding.firstLayout, binding.secondLayout, binding.thirdLayout, binding.fourthLayout,
                binding.fifthLayout, binding.sixthLayout, binding.seventhLayout)) {
            section.visibility = View.GONE
        }
        // Both agenda buttons open the same AGENDA section.
        binding.fifthButton.setOnClickListener { openSection("AGENDA") }
        binding.sixthButton.setOnClickListener { openSection("AGENDA") }
        binding.thirdButton.setOnClickListener { openSection("ROOMS") }
        binding.firstButton.setOnClickListener { openSection("LEADERBOARD") }
        binding.secondButton.setOnClickListener { openSection("MEETINGS") }
        binding.fourthButton.setOnClickListener { openSection("PEOPLE") }
    }

    /**
     * Only a MainActivity host can open a section; the bundle names this class as the screen the
     * user came from.
     */
    private fun openSection(key: String) {
        (activity as? MainActivity)?.openScreen(Bundle().apply { putString("camefrom", ReceptionFragment::class.java.simpleName) }, key)
    }

    /**
     * Asks for the banners with the flag YES and the current network state; the answer comes back
     * through onBanners.
     */
    fun loadEventBanners() {
        eventBannerViewModel.fetchEventBanners(Request(Payload(EventBannerRequest("YES"))),
            NetworkUtils.isNetworkAvailable(requireContext()))
    }

    private fun onBanners(response: CommonResponse<EventBannerResponse>?) {
        val binding = binding ?: return
        // The pull-to-refresh spinner stops on every response, even one without data.
        binding.swipeRefresh.isRefreshing = false
        val data = response?.success?.data ?: return
        banners.clear()
        // Banners are ordered by position, with a missing one counting as 0: positions 3, none and
        // 1 come out as none, 1, 3.
        banners.addAll(data.eventBanner.orEmpty().sortedBy { it.position ?: 0 })
        binding.viewPager.adapter?.notifyDataSetChanged()
        binding.viewPager.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        // The old timer is cancelled before any new one, so a refresh never leaves two timers
        // moving the pager; a single banner gets no timer at all.
        bannerTimer?.cancel()
        if (banners.size > 1) {
            bannerTimer = Timer().apply {
                schedule(BannerSlideTask(activity, banners, binding.viewPager), SLIDE_PERIOD, SLIDE_PERIOD)
            }
        }
        // The heading set here from the banner response overwrites whatever bindEventDetails wrote
        // from the state call.
        val details = data.eventDetails
        binding.toolbarInclude.txtHeading.text = details?.name
        // Empty parts are skipped: city Lyon and country France give Lyon, France, and a missing
        // country gives just Lyon.
        binding.toolbarInclude.txtCaptionA.text = listOf(details?.city, details?.country).filter { !it.isNullOrEmpty() }.joinToString(", ")
    }

    /** The event's name and the welcome video, from the state call; the header leads to the about screen. */
    fun bindEventDetails() {
        val binding = binding ?: return
        val response = stateCall
        binding.toolbarInclude.txtHeading.text = response?.eventName
        // The header opens the about screen only when there is a state call to hand it.
        if (response != null) {
            binding.toolbarInclude.root.setOnClickListener(ClickDispatcher2(15, this, response))
        }
        val welcome = welcomeVideo(response)
        // With no usable welcome video its row is hidden and nothing else is bound.
        if (welcome == null) {
            binding.eighthLayout.visibility = View.GONE
            return
        }
        binding.eighthLayout.visibility = View.VISIBLE
        binding.headingText.text = welcome.welcomeTittle
        binding.captionText.text = welcome.welcomeDescription
        // An empty thumbnail leaves the image as the layout has it.
        if (welcome.welcomeImageThumb.isNotEmpty()) {
            Glide.with(this).load(welcome.welcomeImageThumb).into(binding.profileImage)
        }
        binding.profileImage.setOnClickListener { playWelcome(welcome) }
        binding.eighthLayout.setOnClickListener { playWelcome(welcome) }
    }

    /** The welcome video shown on the home screen (eventSettings.branoTec holds the list as JSON). */
    private fun welcomeVideo(response: StateCallResponse?): WelcomeItemModel? {
        // Malformed JSON gives null rather than an error, as does an empty or missing setting. The
        // video chosen is the first entry marked for the home screen with a non-empty link.
        val json = response?.eventSettings?.branoTec
        if (json.isNullOrEmpty()) return null
        val list: List<WelcomeItemModel>? = try {
            Gson().fromJson(json, WelComeModelListType().type)
        } catch (e: Exception) {
            null
        }
        return list?.firstOrNull { it.isHomeScreen == 1 && it.branoTecLink.isNotEmpty() }
    }

    private fun playWelcome(welcome: WelcomeItemModel) {
        // The video's type and link go to BranoTecActivity as extras.
        startActivity(Intent(requireActivity(), BranoTecActivity::class.java).apply {
            putExtra("SESSION_VIDEO_TYPE", welcome.branoTecType)
            putExtra("SESSION_VIDEO_ID", welcome.branoTecLink)
        })
    }

    /** Each section's row is shown only when the event has the section (its tab has a label). */
    private fun showIfTab(key: String, section: LinearLayout): Boolean {
        // The row shows only when the host is a BaseBindingActivity that returns a non-empty label
        // for the key; any other host hides it.
        val has = (activity as? BaseBindingActivity<*>)?.getTabNameOrDefault(key).isNullOrEmpty().not()
        section.visibility = if (has) View.VISIBLE else View.GONE
        return has
    }

    /**
     * Each load method shows or hides one row and does nothing once the view is gone; both session
     * rows depend on the AGENDA tab.
     */
    fun loadRooms() { binding?.let { showIfTab("ROOMS", it.sixthLayout) } }
    fun loadSessions() { binding?.let { showIfTab("AGENDA", it.secondLayout) } }
    fun loadLiveSessions() { binding?.let { showIfTab("AGENDA", it.fourthLayout) } }
    fun loadLeaderboard() { binding?.let { showIfTab("LEADERBOARD", it.thirdLayout) } }
    fun loadSpeakers() { binding?.let { showIfTab("PEOPLE", it.seventhLayout) } }
    fun loadMeetings() { binding?.let { showIfTab("MEETINGS", it.fifthLayout) } }

    /**
     * One booth row under a header in the booths container: the category's booths, or all of them
     * for the VIRTUAL_BOOTH row; "view all" opens them in ViewAllNavigationActivity.
     */
    fun addExhibitorSection(
        exhibitors: List<ExhibitorsItem?>?,
        container: LinearLayout?,
        headerName: String,
        categories: ArrayList<String>,
        index: Int,
        isBoothTab: Boolean,
        eventSectionId: Int?,
        subSectionId: Int?
    ) {
        // With no container nothing is added; each call appends one more header.
        container ?: return
        val header = layoutInflater.inflate(R.layout.layout_reception_section_container, container, false)
        header.findViewById<android.widget.TextView>(R.id.txtHeading)?.text = headerName
        // Missing section ids reach the view-all listener as 0.
        header.findViewById<View>(R.id.btnViewAll)?.setOnClickListener(
            ItemClickListener(this, headerName, categories, subSectionId ?: 0, eventSectionId ?: 0, 0)
        )
        container.addView(header)
        container.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The timer is cancelled first so its task stops posting slides to the pager being torn
        // down; the binding is then released.
        bannerTimer?.cancel()
        bannerTimer = null
        binding = null
        super.onDestroyView()
    }
}
