/*
 * Shows a fragment's list of product videos, or an empty-state image when there are none, and lets
 * the user open an add-video screen. Each time the fragment becomes menu-visible, refreshVideos
 * runs on the main thread after a short pause and asks the view model to fetch. On the first pass
 * for a view it registers observers for the exhibitor response and for errors. The visible and
 * stateObserved flags stop those observers from being registered twice, and onDestroyView resets
 * them. setupAdapter builds a VideoAdapter over productVideos, and onClick checks maxVideos before
 * navigating with the current list.
 */
package app.weldetec

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import network.NetworkUtils
import app.databinding.RecyclerFrameBinding2
import app.exhibitor.adapters.VideoAdapter
import app.login.listeners.ResponseObserver
import app.util2.AppHelper
import com.torritra.common.AppFragmentState
import com.torritra.geckocon24.R
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WeldeTecProductVideosFragment :
    BaseInjectFragmentB(),
    View.OnClickListener {
    /**
     * Limit checked with >= in onClick: with 20 videos listed the limit toast appears, and with 19
     * the add screen opens.
     */
    private var maxVideos = 20
    companion object {
        const val ZERO = 0
    }

    val placeholder = "[[]]"
    lateinit var activityToPass: Activity
    lateinit var binding: RecyclerFrameBinding2
    var adapter: VideoAdapter? = null
    val viewModel: WeldeTecViewModel by viewModels()
    private lateinit var layoutManager: LinearLayoutManager
    var exhibitorResponse = ExhibitorResponse()
    var productVideos = ArrayList<ProductVideoModel>()
    private var fetched = false
    private var refreshed = false
    private var stateObserved = false
    private var visible = false

    /** Whether the removal's answer and error observers are in place (ProductVideoRemoveListener). */
    var removeObserved = false
    var attached = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate<RecyclerFrameBinding2>(
                inflater,
                R.layout.fragment_exhibitor_central_product_videos,
                null,
                false,
            )
        activityToPass = requireActivity()
        layoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = layoutManager
        binding.frame.setOnClickListener(this)

        return binding.root
    }

    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)

        if (isVisibleToUser) {
            // GlobalScope is not bound to the fragment's lifecycle, so refreshVideos checks
            // isAdded and view itself before touching the UI.
            GlobalScope.launch(Dispatchers.Main) {
                refreshVideos()
            }
        }
    }

    // Requests the data and registers the observers once; later calls show the list or the empty state.
    suspend fun refreshVideos() {
        // The 200 ms pause comes before the isAdded and view check, so a view destroyed during the
        // wait ends the call there.
        delay(200)
        if (!isAdded || view == null) return
        viewModel.fetchAnalytics(NetworkUtils.isNetworkAvailable(requireContext()))
        // First pass for this view: the exhibitor response is observed with a ResponseObserver
        // built from 8 and this fragment, bound to viewLifecycleOwner.
        if (!visible) {
            visible = true
            viewModel.exhibitorResponse.observe(
                viewLifecycleOwner,
                ResponseObserver(8, this),
            )
        } else if (productVideos.isNotEmpty()) {
            setupAdapter(requireActivity())
        } else {
            // An empty list shows bottomBar with the empty-video drawable and hides the list.
            binding.bottomBar.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
            binding.image.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_empty_ec_video, activityToPass.theme),
            )
        }

        if (!stateObserved) {
            stateObserved = true
            // ui.ResponseObserver is a different class from the imported ResponseObserver and
            // takes its arguments in the opposite order.
            viewModel.error.observe(viewLifecycleOwner, ui.ResponseObserver(this, 7))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both flags makes the next view's refreshVideos register fresh observers on its
        // new viewLifecycleOwner.
        visible = false
        stateObserved = false
    }

    fun setupAdapter(activity: FragmentActivity) {
        binding.bottomBar.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
        // Each call creates a new adapter that replaces the old one. The adapter gets this
        // fragment and a ProductVideoRemoveListener that wraps it.
        adapter =
            VideoAdapter(
                productVideos,
                activity,
                exhibitorResponse,
                this,
                ProductVideoRemoveListener(this),
            )
        binding.list.adapter = adapter
    }

    override fun onClick(p0: View?) {
        // Only llAddVideo (the binding's frame) is handled; clicks from any other view fall
        // through with no effect.
        when (p0!!.id) {
            // p0!! throws if the click arrives with a null view.
            R.id.llAddVideo -> {
                if (productVideos.size >= maxVideos) {
                    AppHelper.showToastDefault(
                        requireActivity(),
                        requireContext().getString(R.string.MAXIMUM_VIDEOS_LIMIT_ERROR),
                        requireActivity().window.decorView as ViewGroup,
                        3000,
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("EC_VIDEO_ADD", true)
                    // The whole current list is passed as Serializable. Because navigator is
                    // nullable, the call does nothing when it is null.
                    bundle.putSerializable("EC_PRODUCT_ITEM", productVideos)
                    (requireActivity() as WeldeTecActivity).navigator?.showFragment(
                        AppFragmentState.EXHIBITOR_CENTRAL_ADD_VIDEO,
                        bundle,
                        true,
                    )
                }
            }
        }
    }
}
