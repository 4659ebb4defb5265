/*
 * Shows either a rewards panel or a leaderboard points list, chosen by the "camefrom" intent
 * extra. It styles the status bar the same way as the reset-password screen, binds the layout, and
 * sets the title and visibilities for the chosen mode. It then builds an empty points request,
 * passes it to LeaderBoardPointViewModel, and hands response and error LiveData updates to
 * separate handler objects. A shimmer placeholder is shown on the points list.
 */
package com.torritra.ui.activity.leaderboard

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import app.leaderboard.HiltActivity
import app.leaderboard.LeaderboardErrorHandler
import app.leaderboard.LeaderboardPointsHandler
import app.databinding.AbstractEditProfileBinding as LeaderboardPointsBinding

class LeadearboardPointsRewardActivity : HiltActivity<LeaderboardPointsBinding>(), View.OnClickListener {

    lateinit var binding: LeaderboardPointsBinding

    /**
     * The viewModels delegate creates the view model lazily on first access. It is scoped to this
     * activity, so it survives configuration changes.
     */
    val viewModel by viewModels<LeaderBoardPointViewModel>()

    /**
     * Stays at its default, which selects the leaderboard points mode, unless the extra below is
     * present and non-empty.
     */
    private var cameFrom: String = ""

    override fun onClick(view: View) {
        // Only the cancel icon is handled here, and clicks from any other view are ignored.
        if (view.id == R.id.imgCancel) {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        val isColorDark =
            ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        // Dark status bar icons only on a light status bar color
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isColorDark) systemUiVisibility =
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = systemUiVisibility
        }

        binding = DataBindingUtil.setContentView(this, R.layout.layout_leaderboard_points)

        val bundle = intent.extras
        // The extra is read only when it is present and non-empty, so a missing or blank extra
        // keeps the default mode.
        if (bundle != null && bundle["camefrom"] != null && bundle.getString(
                "camefrom"
            )!!.isNotEmpty()
        ) {
            cameFrom = bundle.getString("camefrom", "")
        }

        binding.imgCancel.setOnClickListener(this)

        // The match is exact and case-sensitive, so "Rewards" falls through to the points mode.
        if (cameFrom == "rewards") {
            binding.txtTitle.text = resources.getString(R.string.REWARDS)
            binding.rewardsContainer.visibility = View.VISIBLE
            binding.rvPoints.visibility = View.GONE
        } else {
            binding.txtTitle.text = resources.getString(R.string.LEADER_POINTS)
            binding.rewardsContainer.visibility = View.GONE
            binding.rvPoints.visibility = View.VISIBLE
        }

        // A default-constructed request is wrapped first in Payload and then in Request before it
        // is handed to the view model.
        val leaderBoardPointRequest = LeaderBoardPointRequest()

        val payload = Payload(leaderBoardPointRequest)
        val request = Request(payload)

        viewModel.setRequestPayload(this, request)

        // The observers are attached after the request is set. LiveData delivers its latest value
        // when an observer becomes active, so a response posted in between is still received.
        viewModel.leaderBoardPointResponse.observe(
            this,
            Observer(LeaderboardPointsHandler(this))
        )

        viewModel.error.observe(this, Observer(LeaderboardErrorHandler(this)))

        // The placeholder layout is set before showShimmerAdapter so the shimmer rows use that
        // item layout.
        binding.rvPoints.setDemoLayoutReference(R.layout.leaderboard_list_point_item_shimmer_placeholder)
        binding.rvPoints.showShimmerAdapter()

        val config = resources.configuration
        val orientation = config.orientation
    }
}
