package app.ui.shimmer

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import io.supercharge.shimmerlayout.ShimmerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A shimmer list shows placeholder rows of its demo layout while loading, then its own rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShimmerListTest {

    @Test
    fun placeholderRowsShowUntilTheListIsReady() {
        val context = RuntimeEnvironment.getApplication()
        val list = ShimmerRecyclerView(context)
        list.setDemoLayoutReference(android.R.layout.simple_list_item_1)
        list.setDemoChildCount(3)
        list.showShimmerAdapter()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        assertEquals(3, list.childCount)
        assertTrue((0 until 3).all { list.getChildAt(it) is ShimmerLayout })

        list.adapter = Rows(listOf("Keynote", "Panel"))
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Keynote", "Panel"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    private class Rows(val items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
        }

        override fun getItemCount() = items.size
    }
}
