/*
 * Shows an exhibitor's edit-profile menu and opens one of five edit screens when a row is tapped.
 * Each time the fragment's menu becomes visible, a coroutine waits briefly, asks the view model
 * for data, and attaches observers to its exhibitorResponse and error streams. onClick acts only
 * when hasExhibitorData is true. It then hands a JSON copy of exhibitorResponse to the next screen
 * through whichever navigator the host activity provides. onCreateView must run before any click,
 * because it captures the activity and wires the row listeners.
 */
package app.weldetec

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.torritra.common.AppFragmentState
import com.torritra.geckocon24.R
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.databinding.FiveLayoutBinding
import app.feed.ApiResponseObserver
import ui.ResponseObserver
import network.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment is its own click listener for all five rows, so every tap on them arrives in
 * onClick.
 */
class WeldeTecEditProfileFragment : dorterex.BaseSectionFragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var activityToPass: Activity
    private lateinit var binding: FiveLayoutBinding
    /**
     * This class never assigns it. As a public var it can be replaced from outside, and onClick
     * serializes whatever it holds at the moment of the tap.
     */
    var exhibitorResponse: ExhibitorResponse = ExhibitorResponse()
    /**
     * The owner producer returns this fragment, so the ViewModel is scoped to the fragment rather
     * than shared with the activity.
     */
    private val viewModel: WeldeTecViewModel by viewModels({ this })
    /**
     * Gate for every row in onClick: while it is false, taps do nothing. It starts false and this
     * class never sets it.
     */
    var hasExhibitorData = false

    private var observingState = false
    private var observingProfile = false

    /**
     * Runs on every change of the menu-visibility flag, but only a change to visible does work. So
     * every time the page is shown, a new fetch is made.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // The 200 ms delay runs before the fetch and observer setup; GlobalScope is not tied
            // to the fragment, so this coroutine keeps running after the fragment goes away, and
            // it does nothing if no view exists by then.
            GlobalScope.launch(Dispatchers.Main) {
                delay(200)
                // getViewLifecycleOwner throws when there is no view, and requireContext throws
                // when the fragment is detached, so this check guards both calls below.
                if (!isAdded || view == null) return@launch
                // Connectivity is read after the delay, at the moment of the fetch, not when
                // visibility changed.
                viewModel.fetchAnalytics(NetworkUtils.isNetworkAvailable(requireContext()))
                // Each flag makes its observer register only once, so repeated visibility changes
                // refetch without stacking duplicate observers; the flags are reset when the view
                // is destroyed, so a recreated view gets its own observers.
                if (!observingState) {
                    observingState = true
                    viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseObserver(this@WeldeTecEditProfileFragment, 6))
                }

                if (!observingProfile) {
                    observingProfile = true
                    viewModel.error.observe(viewLifecycleOwner, ApiResponseObserver(5, this@WeldeTecEditProfileFragment))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observingState = false
        observingProfile = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // No parent is passed, so the root's layout params are not resolved against container; the
        // fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_exhibitor_central_edit_profile,
                null,
                false,
            )

        // Kept for onClick, whose type checks on it choose which navigator to use.
        activityToPass = requireActivity()
        // The returned context is discarded; this call only throws if the fragment is not
        // attached.
        requireContext()

        // Listeners are set only here, so onClick cannot run before activityToPass is initialized.
        binding.rlExhibitorInformation.setOnClickListener(this)
        binding.rlSocialLinks.setOnClickListener(this)
        binding.rlBrochure.setOnClickListener(this)
        binding.rlCustomCTA.setOnClickListener(this)
        binding.rlListingBannerImage.setOnClickListener(this)

        return binding.root
    }

    /**
     * v!! throws if a null view is passed. Each branch builds the same payload and differs only in
     * the AppFragmentState it targets.
     */
    override fun onClick(v: View?) {
        when (v!!.getId()) {
            R.id.rlBrochure -> if (hasExhibitorData) {
                val gson = Gson()
                // The payload is a JSON string made at tap time, so later changes to
                // exhibitorResponse do not reach the screen being opened.
                val snapshotJson = gson.toJson(exhibitorResponse)
                val args = Bundle()
                // Each target screen receives the snapshot under this same key.
                args.putString("EXHIBITOR_DATA", snapshotJson)

                // If the host is a WeldeTecActivity with a null navigator, or is any other
                // activity type, no navigation happens and no error is raised.
                if (activityToPass is WeldeTecActivity) {
                    (activityToPass as WeldeTecActivity).navigator?.showFragment(
                        AppFragmentState.EXHIBITOR_CENTRAL_BROUCHER,
                        args,
                        true,
                    )
                } else if (activityToPass is ProfileSectionsActivity) {
                    (activityToPass as ProfileSectionsActivity).fragmentNavigator.showFragment(AppFragmentState.EXHIBITOR_CENTRAL_BROUCHER, args, true)
                }
            }
            // Same snapshot and routing as the brochure row, targeting the CTA state.
            R.id.rlCustomCTA -> if (hasExhibitorData) {
                val gson = Gson()
                val snapshotJson = gson.toJson(exhibitorResponse)
                val args = Bundle()
                args.putString("EXHIBITOR_DATA", snapshotJson)
                if (activityToPass is WeldeTecActivity) {
                    (activityToPass as WeldeTecActivity).navigator?.showFragment(
                        AppFragmentState.EXHIBITOR_CENTRAL_CTA,
                        args,
                        true,
                    )
                } else if (activityToPass is ProfileSectionsActivity) {
                    (activityToPass as ProfileSectionsActivity).fragmentNavigator.showFragment(AppFragmentState.EXHIBITOR_CENTRAL_CTA, args, true)
                }
            }
            // Opens the information state with the same snapshot; like the other rows, the tap is
            // ignored while hasExhibitorData is false.
            R.id.rlExhibitorInformation -> if (hasExhibitorData) {
                val gson = Gson()
                val snapshotJson = gson.toJson(exhibitorResponse)
                val args = Bundle()
                args.putString("EXHIBITOR_DATA", snapshotJson)
                if (activityToPass is WeldeTecActivity) {
                    (activityToPass as WeldeTecActivity).navigator?.showFragment(
                        AppFragmentState.EXHIBITOR_CENTRAL_INFORMATION,
                        args,
                        true,
                    )
                } else if (activityToPass is ProfileSectionsActivity) {
                    (activityToPass as ProfileSectionsActivity).fragmentNavigator.showFragment(AppFragmentState.EXHIBITOR_CENTRAL_INFORMATION, args, true)
                }
            }
            // Targets the banner image state with the same snapshot and the same choice of
            // navigator by host type.
            R.id.rlListingBannerImage -> if (hasExhibitorData) {
                val gson = Gson()
                val snapshotJson = gson.toJson(exhibitorResponse)
                val args = Bundle()
                args.putString("EXHIBITOR_DATA", snapshotJson)
                if (activityToPass is WeldeTecActivity) {
                    (activityToPass as WeldeTecActivity).navigator?.showFragment(
                        AppFragmentState.EXHIBITOR_CENTRAL_BANNER_IMAGE,
                        args,
                        true,
                    )
                } else if (activityToPass is ProfileSectionsActivity) {
                    (activityToPass as ProfileSectionsActivity).fragmentNavigator?.showFragment(AppFragmentState.EXHIBITOR_CENTRAL_BANNER_IMAGE, args, true)
                }
            }
            // Last of the five rows; any other view id matches no branch and the tap is ignored.
            R.id.rlSocialLinks -> if (hasExhibitorData) {
                val gson = Gson()
                val snapshotJson = gson.toJson(exhibitorResponse)
                val args = Bundle()
                args.putString("EXHIBITOR_DATA", snapshotJson)
                if (activityToPass is WeldeTecActivity) {
                    (activityToPass as WeldeTecActivity).navigator?.showFragment(
                        AppFragmentState.EXHIBITOR_CENTRAL_SOCIAL_LINK,
                        args,
                        true,
                    )
                } else if (activityToPass is ProfileSectionsActivity) {
                    (activityToPass as ProfileSectionsActivity).fragmentNavigator.showFragment(AppFragmentState.EXHIBITOR_CENTRAL_SOCIAL_LINK, args, true)
                }
            }
        }
    }
}
