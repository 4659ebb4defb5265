/*
 * Holds a numeric type code and two untyped payloads, and when run performs one of three UI
 * updates. Type 8 copies text from a Ref holder into a TextView. Type 9 reshapes the toolbar of
 * the activity hosting a fragment to suit whichever fragment is currently on top. Every other type
 * puts an uploaded file model into the last slot of the brochure upload list. The payloads are
 * cast only inside run(), so a caller that pairs a type with the wrong objects gets a
 * ClassCastException when the task executes, and the view calls mean it must run on the main
 * thread.
 */
package app.dispatch

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import app.weldetec.AddVideoFragment
import app.weldetec.BrochureUploadFragment
import app.weldetec.CustomCtaFragment
import app.weldetec.ExhibitorBannerFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.WeldeTecInfoFragment
import app.weldetec.WeldeTecSocialLinksFragment
import app.weldetec.ProductImageAddFragment
import app.util2.AppPrefs
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import contest.ContestDetailFragment
import contest.ContestListFragment
import contest.FullVideoFragment
import contest.PostContestFragment
import contest.QuizContestFinishFragment
import ui.BaseTitleFragment
import kotlin.jvm.internal.Ref

/**
 * type picks the branch in run(); what first and second must be depends entirely on that branch.
 */
class DispatchTask(
    val type: Int,
    val first: Any,
    val second: Any,
) : Runnable {
    override fun run() {
        when (type) {
            // Types 0 to 7 were the libraries' own actions (player DRM events, task completion,
            // Firebase executors, transport uploads, performance metrics) that R8 had merged into this
            // class; the libraries run them from their own classes.
            8 -> {
                (first as TextView).text = (second as Ref.ObjectRef<*>).element as CharSequence
                // The return stops execution from reaching the later branches' code paths after
                // the text is set.
                return
            }

            // For type 9, first must be a BaseTitleFragment and second the title string shown for
            // screens that display a title.
            9 -> {
                val fragment: BaseTitleFragment = first as BaseTitleFragment
                val title: String = second as String
                // A fragment that is not attached has a null activity, and the is check then
                // fails, so no toolbar change happens for either activity kind.
                if (fragment.activity is ContestNavigationActivity) {
                    val activity: ContestNavigationActivity = fragment.activity as ContestNavigationActivity
                    val binding = activity.binding
                    // The background is repainted before any branch runs, so every screen in this
                    // activity gets the main background color from the theme helper.
                    binding?.root?.setBackgroundColor(
                        HDSThemeColorHelper
                            .getColorByKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                    )
                    // Only the first matching fragment class in this chain applies, and each test
                    // reads currentFragment again.
                    if (activity.fragmentNavigator?.currentFragment is QuizContestFinishFragment) {
                        binding?.ivBack?.visibility = View.VISIBLE
                        binding?.ivInfo?.visibility = View.GONE
                        binding?.toolBarTitle?.visibility = View.GONE
                        binding?.tvPost?.visibility = View.GONE
                        binding?.ivBack?.setImageResource(R.drawable.ic_close)
                        binding?.ivInfo?.setImageResource(R.drawable.ic_toolbar_info)
                        // Rotation 0 and alpha 1 restore the info icon and title, whatever
                        // rotation or fading an earlier screen left on these shared views.
                        binding?.ivInfo?.rotation = 0.toFloat()
                        binding?.toolBarTitle?.alpha = 1.toFloat()
                    } else if (activity.fragmentNavigator?.currentFragment is ContestDetailFragment) {
                        binding?.ivBack?.visibility = View.VISIBLE
                        // The comparison ignores case, so a selectedContestType of "ended" or
                        // "Ended" also hides the info button.
                        if (activity.selectedContestType.equals(ContestStatus.ENDED.toString(), true)) {
                            binding?.ivInfo?.visibility = View.GONE
                        } else {
                            binding?.ivInfo?.visibility = View.VISIBLE
                        }
                        binding?.toolBarTitle?.visibility = View.VISIBLE
                        binding?.tvPost?.visibility = View.GONE
                        binding?.ivInfo?.setImageResource(R.drawable.ic_more_vert)
                        binding?.toolBarTitle?.text = title
                        binding?.tvPost?.visibility = View.GONE
                    } else if (activity.fragmentNavigator?.currentFragment is PostContestFragment) {
                        binding?.ivBack?.visibility = View.VISIBLE
                        binding?.ivInfo?.visibility = View.GONE
                        binding?.toolBarTitle?.visibility = View.GONE
                        binding?.ivBack?.setImageResource(R.drawable.ic_close)
                        binding?.tvPost?.visibility = View.VISIBLE
                    } else if (activity.fragmentNavigator?.currentFragment is FullVideoFragment) {
                        binding?.ivBack?.visibility = View.GONE
                        // Landscape is forced here, and only the fallback branch sets portrait
                        // again; the other branches leave the current orientation as it is.
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        binding?.toolBarTitle?.visibility = View.GONE
                        binding?.tvPost?.visibility = View.GONE
                    } else if (activity.fragmentNavigator?.currentFragment is ContestListFragment) {
                        binding?.ivBack?.visibility = View.VISIBLE
                        binding?.toolBarTitle?.visibility = View.VISIBLE
                        binding?.ivBack?.setImageResource(R.drawable.ic_back_arrow)
                        binding?.tvPost?.visibility = View.GONE
                        binding?.toolBarTitle?.text = title
                        binding?.ivBack?.setImageResource(R.drawable.ic_back_arrow)
                        binding?.ivInfo?.rotation = 0.toFloat()
                        binding?.ivInfo?.setImageResource(R.drawable.ic_toolbar_info)
                        binding?.ivInfo?.visibility = View.VISIBLE
                    } else {
                        binding?.ivBack?.visibility = View.VISIBLE
                        // The fallback also shows the title and the back arrow, so any unmatched
                        // fragment gets the standard toolbar.
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        binding?.ivInfo?.visibility = View.VISIBLE
                        binding?.toolBarTitle?.visibility = View.VISIBLE
                        binding?.toolBarTitle?.text = title
                        binding?.ivInfo?.rotation = 0.toFloat()
                        binding?.ivInfo?.setImageResource(R.drawable.ic_toolbar_info)
                        binding?.ivBack?.setImageResource(R.drawable.ic_back_arrow)
                        binding?.toolBarTitle?.alpha = 1.toFloat()
                        binding?.tvPost?.visibility = View.GONE
                    }
                }
                if (fragment.activity is WeldeTecActivity) {
                    val activity: WeldeTecActivity = fragment.activity as WeldeTecActivity
                    val binding = activity.binding
                    // The null check lets the compiler smart-cast binding, so appBarLayout is
                    // reached without a safe call.
                    if (binding?.appBarLayout != null) binding.appBarLayout.setBackgroundColor(
                        HDSThemeColorHelper
                            .getColorByKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                    )
                    // Each branch maps the current fragment class to a fixed string resource for
                    // the toolbar title; the title argument is used only by the video branch.
                    if (activity.navigator?.getCurrentFragment() is WeldeTecSocialLinksFragment) {
                        // checkNotNull throws IllegalStateException when the activity has no
                        // binding, unlike the safe calls used elsewhere.
                        checkNotNull(binding).toolbar.title.setText(activity.resources.getString(R.string.SOCIAL_LINKS))
                    } else if (activity.navigator?.getCurrentFragment() is WeldeTecInfoFragment) {
                        checkNotNull(binding).toolbar.title.setText(activity.resources.getString(R.string.EXHIBITOR_INFORMATION))
                    } else if (activity.navigator?.getCurrentFragment() is BrochureUploadFragment) {
                        checkNotNull(binding).toolbar.title.setText(activity.resources.getString(R.string.BROCHURE))
                    } else if (activity.navigator?.getCurrentFragment() is CustomCtaFragment) {
                        checkNotNull(binding).toolbar.title.setText(activity.resources.getString(R.string.CUSTOM_CTA))
                    } else if (activity.navigator?.getCurrentFragment() is ProductImageAddFragment) {
                        checkNotNull(binding).toolbar.title.setText(activity.resources.getString(R.string.ADD_PRODUCT_MODAL_HEADING))
                    } else if (activity.navigator?.getCurrentFragment() is AddVideoFragment) {
                        // The title acts as a mode marker: exactly "Ec Video Add" gives the add
                        // heading, any other non-empty text gives the edit heading, and an empty
                        // title leaves the toolbar title unchanged.
                        title?.let {
                            if (it.length != 0) {
                                if (title != "Ec Video Add") {
                                    binding?.toolbar?.title?.setText(activity.resources.getString(R.string.EDIT_PRODUCT_VIDEO))
                                } else {
                                    binding?.toolbar?.title?.setText(activity.resources.getString(R.string.ADD_PRODUCT_VIDEO))
                                }
                            }
                        }
                    } else if (activity.navigator?.getCurrentFragment() is ExhibitorBannerFragment) {
                        checkNotNull(binding).toolbar.title.setText(activity.resources.getString(R.string.LISTING_BANNER_IMAGES))
                    } else if (activity.navigator?.getCurrentFragment() is WeldeTecFragment) {
                        // The booth name comes from app preferences with an empty default, and !!
                        // throws a NullPointerException if getInstance returns null.
                        checkNotNull(binding).toolbar.title.setText(AppPrefs.getInstance(activity)!!.getString("BoothName", ""))
                        if (binding?.appBarLayout != null) {
                            // This repeats the main background color already applied above, so the
                            // main screen keeps it.
                            binding.appBarLayout.setBackgroundColor(
                                HDSThemeColorHelper
                                    .getColorByKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                            )
                        }
                    } else {
                        // Unmatched fragments show the booth name and switch the app bar to the
                        // primary color, replacing the main background set at the top of this
                        // branch.
                        checkNotNull(binding).toolbar.title.setText(AppPrefs.getInstance(activity)!!.getString("BoothName", ""))
                        if (binding?.appBarLayout != null) {
                            binding.appBarLayout.setBackgroundColor(
                                HDSThemeColorHelper
                                    .getColorByKey(activity, activity.getString(R.string.PRIMARY_COLOR))
                            )
                        }
                    }
                }
                return
            }

            else -> {
                ({
                    // Any type other than 8 or 9, including 0 to 7, reaches this branch and must
                    // therefore carry a BrochureUploadFragment and a ProductFilesModel.
                    val fragment: BrochureUploadFragment = first as BrochureUploadFragment
                    val resultFile: ProductFilesModel = second as ProductFilesModel
                    // The submit button is disabled as part of this update.
                    fragment.binding.submitButton.isEnabled = false

                    // The file overwrites the last entry, so with three selected files index 2 is
                    // replaced; an empty list gives index -1 and throws IndexOutOfBoundsException.
                    fragment.selectedFiles[fragment.selectedFiles.size - 1] = resultFile
                    // Only the replaced row is redrawn, which keeps the adapter positions in step
                    // with selectedFiles.
                    fragment.adapter?.notifyItemChanged(fragment.selectedFiles.size - 1)

                })()
                // This return ends run() after the upload list update, as the other branches also
                // do.
                return
            }
        }
    }
}
