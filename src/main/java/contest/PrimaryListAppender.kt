/*
 * Appends a non-empty batch of images to the fragment's imageList, which must be an ArrayList; an
 * empty batch changes nothing.
 */
package contest

import kotlin.jvm.internal.Lambda

internal class PrimaryListAppender(private val fragment: PostContestFragment) : Lambda<Unit>(1),
    Function1<List<Any?>, Unit> {
    override fun invoke(images: List<Any?>) {
        if (images.isNotEmpty()) {
            val target = fragment.imageList as ArrayList<Any?>
            target.addAll(images)
        }
    }
}
