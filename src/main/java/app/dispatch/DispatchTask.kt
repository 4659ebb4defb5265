package app.dispatch

import android.content.pm.ActivityInfo
import android.database.SQLException
import android.os.Process
import android.os.StrictMode
import android.util.Log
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
import com.google.android.datatransport.Priority
import com.google.android.exoplayer2.drm.b_2
import com.google.firebase.concurrent.a_2
import com.google.firebase.concurrent.g_2
import com.google.firebase.concurrent.`g_2$a`
import com.google.firebase.perf.util.Timer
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
import tasks.TaskSource
import java.util.concurrent.CountDownLatch
import reporting.ForcedSender
import metrics.MetricCollector
import recording.ResultEntry
import recording.ResultRecorder
import results.TaskResult
import transport.TransportImpl
import transport.TransportRuntime
import logging.Logger
import ui.BaseTitleFragment
import refs.ItemHolder

/**
 * Single Runnable that dispatches on type; first and second are cast to the pair of argument types
 * each branch expects, so a mismatched type/argument pair fails with ClassCastException at run
 * time, not at construction.
 */
class DispatchTask(
    val type: Int,
    val first: Any,
    val second: Any,
) : Runnable {
    override fun run() {
        when (type) {

            0 -> {

                ({
                    val event: b_2.a_2 = first as b_2.a_2
                    val manager: b_2 = second as b_2
                    manager.d0(event.a, event.b)
                })()
                return
            }

            1 -> {
                ({
                    val completion: TaskSource.Completion =
                        first as TaskSource.Completion
                    val result: TaskResult = second as TaskResult
                    // takes the result's lock so its latest state is visible
                    synchronized(result) {}
                    completion.source.setResult(result)
                })()
                return
            }

            2 -> {
                ({
                    val completion: TaskSource.Completion =
                        first as TaskSource.Completion
                    val e: Exception = second as Exception
                    completion.source.setException(e)
                })()
                return
            }

            // Type 3 applies the configured thread priority and optional StrictMode thread policy
            // on the current thread before running the wrapped runnable; with a null policy the
            // thread keeps its existing one.
            3 -> {
                val config: a_2 = first as a_2
                val origRunnable: Runnable = second as Runnable
                Process.setThreadPriority(config.c)
                config.d?.let { StrictMode.setThreadPolicy(it) }
                origRunnable.run()
                return
            }

            // Type 4 runs the task and routes any Exception to the handler; Errors are not caught.
            // The handler must be a g_2$a or the cast itself throws.
            4 -> {
                val task: Runnable = first as Runnable
                val exceptionHandler: g_2.b_2 = second as g_2.b_2
                try {
                    task.run()
                } catch (e: Exception) {
                    (exceptionHandler as `g_2$a`).a(e)
                }
                return
            }

            // Type 5 forces a HIGHEST-priority upload for the sender's transport context and
            // always counts the latch down afterwards, so a thread awaiting it is released even
            // when the transport has the wrong type or the upload throws SQLException.
            5 -> {
                ({
                    val sender: ForcedSender = first as ForcedSender
                    val latch: CountDownLatch = second as CountDownLatch
                    try {
                        val transport = sender.transport
                        val priority: Priority = Priority.HIGHEST
                        // Only TransportImpl exposes a transportContext; any other transport is
                        // logged at WARN and skipped without uploading.
                        if (transport is TransportImpl<*>) {
                            val context = transport.transportContext.withPriority(priority)
                            TransportRuntime.getInstance().uploader.logAndUpdateState(context, 1)
                        } else {
                            val tag: String = Logger.getTag("ForcedSender")
                            if (Log.isLoggable(tag, Log.WARN)) {
                                Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                            }
                        }
                    } catch (e: SQLException) {
                        // the forced send is best effort; the latch is released either way
                    }
                    // Sits outside the try so the latch is released on both the success and the
                    // SQLException path; other exception types escape before this line and leave
                    // the latch held.
                    latch.countDown()
                })()
                return
            }

            // A null metric from buildMetric is dropped, so only built metrics reach the
            // collector's list.
            6 -> {
                ({
                    val collector: MetricCollector = first as MetricCollector
                    val timer: Timer = second as Timer
                    val metric: com.google.firebase.perf.v1.d? = collector.buildMetric(timer)
                    if (metric != null) {
                        collector.metrics.add(metric)
                    }
                })()
                return
            }

            7 -> {
                ({
                    val recorder: ResultRecorder = first as ResultRecorder
                    val entry: ResultEntry = second as ResultEntry
                    recorder.record(entry.key, entry.value)
                })()
                return
            }

            8 -> {
                (first as TextView).text = (second as ItemHolder).value as CharSequence
                return
            }

            // Type 9 restyles the host activity's toolbar for whichever fragment is now on top;
            // the title argument is only shown by branches that set titleText.
            9 -> {
                val fragment: BaseTitleFragment = first as BaseTitleFragment
                val title: String = second as String
                // Both activity checks run independently; a fragment hosted by neither activity
                // leaves the toolbar untouched.
                if (fragment.activity is ContestNavigationActivity) {
                    val activity: ContestNavigationActivity = fragment.activity as ContestNavigationActivity
                    val binding = activity.binding
                    binding?.root?.setBackgroundColor(
                        HDSThemeColorHelper
                            .getColorByKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                    )
                    if (activity.fragmentNavigator?.currentFragment is QuizContestFinishFragment) {
                        binding?.ivBack?.visibility = View.VISIBLE
                        binding?.ivInfo?.visibility = View.GONE
                        binding?.toolBarTitle?.visibility = View.GONE
                        binding?.tvPost?.visibility = View.GONE
                        binding?.ivBack?.setImageResource(R.drawable.ic_close)
                        binding?.ivInfo?.setImageResource(R.drawable.ic_toolbar_info)
                        binding?.ivInfo?.rotation = 0.toFloat()
                        binding?.toolBarTitle?.alpha = 1.toFloat()
                    } else if (activity.fragmentNavigator?.currentFragment is ContestDetailFragment) {
                        binding?.ivBack?.visibility = View.VISIBLE
                        // The info button is hidden for ended contests; the comparison ignores
                        // case.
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
                    if (binding?.appBarLayout != null) binding.appBarLayout.setBackgroundColor(
                        HDSThemeColorHelper
                            .getColorByKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                    )
                    if (activity.navigator?.getCurrentFragment() is WeldeTecSocialLinksFragment) {
                        // checkNotNull throws IllegalStateException if the activity has no binding
                        // yet, whereas the AddVideoFragment branch skips the title silently in
                        // that case.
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
                        // An empty title leaves the toolbar text unchanged; the exact text "Ec
                        // Video Add" selects the add heading and any other non-empty text the edit
                        // heading.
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
                        // Booth name falls back to an empty string when not stored; the !! throws
                        // if AppPrefs has no instance.
                        checkNotNull(binding).toolbar.title.setText(AppPrefs.getInstance(activity)!!.getString("BoothName", ""))
                        if (binding?.appBarLayout != null) {
                            binding.appBarLayout.setBackgroundColor(
                                HDSThemeColorHelper
                                    .getColorByKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                            )
                        }
                    } else {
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
                    val fragment: BrochureUploadFragment = first as BrochureUploadFragment
                    val resultFile: ProductFilesModel = second as ProductFilesModel
                    // Submit stays disabled while this result is applied.
                    fragment.binding.submitButton.isEnabled = false

                    // Overwrites the last slot of selectedFiles with the finished upload, so the
                    // list must already hold a placeholder; an empty list makes the index -1 and
                    // throws.
                    fragment.selectedFiles[fragment.selectedFiles.size - 1] = resultFile
                    // Refreshes the same last position that was just replaced, keeping the adapter
                    // in step with the list.
                    fragment.adapter?.i(fragment.selectedFiles.size - 1)

                })()
                return
            }
        }
    }
}
