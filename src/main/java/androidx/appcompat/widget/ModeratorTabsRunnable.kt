/*
 * Runs a deferred UI step when posted; kinds other than 24 do nothing.
 */
package androidx.appcompat.widget

/**
 * A deferred step of the app that the shrinker placed in this package, as ui.DispatchRunnable2 posts it:
 * kind 24 puts up the Q&A moderators' tabs once their titles are set.
 */
class ModeratorTabsRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        // A target that is not that fragment makes the cast throw.
        if (kind == 24) (target as ui.QnaParticipateFragment).showModeratorTabs()
    }
}
