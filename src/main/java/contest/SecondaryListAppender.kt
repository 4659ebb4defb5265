/*
 * Appends a non-empty batch of videos to the fragment's videoList, which must be an ArrayList; an
 * empty batch changes nothing.
 */
package contest

import kotlin.jvm.internal.Lambda

internal class SecondaryListAppender(private val fragment: PostContestFragment) : Lambda<Unit>(1),
    Function1<List<Any?>, Unit> {
    override fun invoke(videos: List<Any?>) {
        if (videos.isNotEmpty()) {
            val target = fragment.videoList as ArrayList<Any?>
            target.addAll(videos)
        }
    }
}
