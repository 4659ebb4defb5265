/*
 * Orders engagements by ascending orderIndex. A null engagement or a null index counts as 0, so
 * such items sort alongside index-0 entries.
 */
package app.session.detail

import kotlin.comparisons.compareValues
import com.torritra.models.session.Engagement

class EngagementOrderComparator<T> : Comparator<Engagement> {
    override fun compare(p0: Engagement?, p1: Engagement?): Int {
        return compareValues(
            p0?.orderIndex ?: 0,
            p1?.orderIndex ?: 0
        )
    }
}
