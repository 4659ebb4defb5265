/*
 * Hosts one contest's screens in a single frame, with a FragmentNavigator that starts on the
 * contest's post list and stacks later screens on it. onCreate reads the logged-in user, the
 * contest item and the contest type from the intent, sets the toolbar, and wires its three buttons
 * to click handler objects that get this activity. Fragments reach back through the public fields
 * and methods to enable the post button, hide the loader or read contentHeight. The back key goes
 * only to the navigator.
 */
package com.torritra.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ContestNavigationBinding
import app.listeners2.BaseBindingActivity
import app.util2.AppHelper
import com.torritra.common.AppFragmentState
import com.torritra.common.FragmentNavigator
import com.torritra.geckocon24.R
import com.torritra.models.contest.ContestListItem
import com.torritra.models.login.LoginResponse
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * One contest (extras "ContestDataItem" and its tab's "SelectedContestType"): its entries or
 * responses first, then the screens the navigator stacks over them (detail, posting, quiz, video).
 * The toolbar's back pops a screen, its info button shows the contest's rules (or a post's
 * options), and its post button sends what PostContestFragment holds.
 */
class ContestNavigationActivity : BaseBindingActivity<ContestNavigationBinding>("ContestNavigationActivity"),
    GeneratedComponentManager<Any> {

    /**
     * Volatile plus the second null check in generatedComponent create only one manager, even when
     * threads arrive together.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    val binding: ContestNavigationBinding get() = mBinding
    var fragmentNavigator: FragmentNavigator? = null
    var loginResponse: LoginResponse? = null
    var contestItem: ContestListItem? = null
    var selectedContestType = ""

    /** The height over which the detail's header fades the toolbar's back button in. */
    var contentHeight = 0

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(this) {
                if (componentManager == null) componentManager = ActivityComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_contest_navigation)
        loginResponse = AppHelper.getLoggedInUser(this)
        // A missing extra or one of another type gives null, which leaves the toolbar title empty.
        contestItem = intent.getSerializableExtra("ContestDataItem") as? ContestListItem
        // A missing type becomes an empty string.
        selectedContestType = intent.getStringExtra("SelectedContestType") ?: ""
        // One third of the screen height; for example, a 2400 px screen gives 800.
        contentHeight = resources.displayMetrics.heightPixels / 3
        binding.toolBarTitle.text = contestItem?.contestName
        binding.tvPost.text = getString(R.string.SUBMIT)
        binding.ivBack.setOnClickListener(app.click.ClickHandler(6, this))
        binding.ivInfo.setOnClickListener(app.click2.ClickDispatcher(8, this))
        binding.tvPost.setOnClickListener(app.clicks.ClickHandler(4, this))
        // Starts disabled, so nothing can be posted until a fragment enables it.
        setActionButtonEnabled(false)

        fragmentNavigator = FragmentNavigator(this, R.id.content_frame)
        // The first screen is the post list, which gets the activity's intent extras unchanged.
        fragmentNavigator?.showFragment(AppFragmentState.CONTEST_POST_LIST, intent.extras, false)
    }

    /** The post button sends only when what it would send is complete. */
    fun setActionButtonEnabled(enabled: Boolean) {
        binding.tvPost.isEnabled = enabled
        // A disabled button is dimmed to half opacity as well as turned off.
        binding.tvPost.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Dismisses the progress dialog that the base activity shows.
     */
    fun hideLoader() = dismissProgress()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed is never called, so back goes to the navigator alone; with no
        // navigator, back does nothing.
        fragmentNavigator?.popFragment()
    }
}
