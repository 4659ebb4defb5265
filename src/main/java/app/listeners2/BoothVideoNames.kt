/*
 * Adds names over existing types. ShowErrorRunnable is the same class as BranoTecViewUpdater.
 * refresh drops the view model's disposables. The two activity helpers build an updater with a
 * mode and run it at once.
 */
package app.listeners2

import com.torritra.ui.activity.BranoTecActivity
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

// The booth video poll's and session detail's names: the error fallback that shows the content again, and the interaction reset.
typealias ShowErrorRunnable = BranoTecViewUpdater
fun UserInteractionViewModel.refresh() = clearDisposables()

/** No live clip to play: the player gives way to the page's own content (its background and day's end). */
fun BranoTecActivity.updateBackgroundImages(mode: Int = 0) = BranoTecViewUpdater(this, mode).run()
/**
 * The same as updateBackgroundImages called with mode 1.
 */
fun BranoTecActivity.updateDayEndDisplay() = BranoTecViewUpdater(this, 1).run()
