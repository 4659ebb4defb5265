/*
 * Hosts the exhibitor-central fragments under a status bar in the theme's accent colour. onCreate
 * first colours the status bar and picks its icon style. init then sets the layout and replaces
 * all fragments with EXHIBITOR_CENTRAL, and only after that is the toolbar click listener
 * attached. A tap on llBack pops one fragment, and onStop dismisses the progress dialog when it
 * was assigned and is showing.
 */
package com.torritra.ui.activity.weldetec

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.AppBarBinding
import app.productvideo.BaseActivity
import com.torritra.common.AppFragmentState
import com.torritra.common.FragmentNavigator
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.viewmodels.profile.ProfileSectionsViewModel

class WeldeTecActivity : BaseActivity<AppBarBinding>(), View.OnClickListener {


    lateinit var navigator:FragmentNavigator
    lateinit var binding:AppBarBinding
    val profileViewModel: ProfileSectionsViewModel by viewModels()
    override lateinit var progressDialog: Dialog

    /**
     * The navigator is bound to the frame id before setContentView, and fragments are replaced
     * only after the layout holding that frame is set.
     */
    fun init(){
        navigator= FragmentNavigator(this,R.id.exhibitor_information_frame)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_exhibitor_central)
        navigator.replaceAllFragments(AppFragmentState.EXHIBITOR_CENTRAL,null)
    }



    override fun onClick(view: View?) {
        when(view?.id){

            R.id.llBack->{
                navigator.popFragment()
            }


        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)

        // The status bar counts as dark when the luminance of its colour is below 0.5; dark bars get
        // light icons and light bars get dark ones.
        val isDarkMode = androidx.core.graphics.ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        val decorView = window.decorView
        // The current flags are read first so only the light-status-bar bit changes.
        var systemUiFlags = decorView.systemUiVisibility

        // Below API 23 the flags are written back unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (isDarkMode) {
                // dark status bar → remove LIGHT_STATUS_BAR
                systemUiFlags = systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                // light status bar → add LIGHT_STATUS_BAR
                systemUiFlags = systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        decorView.systemUiVisibility = systemUiFlags
        // init must run before the next line, since it assigns the lateinit binding.
        init()
        binding.toolbar.container.setOnClickListener(this)
    }



    override fun onStop() {
        super.onStop()
        // The check avoids an UninitializedPropertyAccessException when no dialog was ever
        // assigned.
        if (::progressDialog.isInitialized) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }
}
