// Stand-in for cooltechworks ShimmerRecyclerView (not served): a RecyclerView that shows shimmering
// rows of a demo layout while its list loads, then the list's own adapter. The rows come from the
// app's copy of the library's adapter, app.ui.shimmer.ShimmerAdapter.
package com.cooltechworks.views.shimmer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.shimmer.ShimmerAdapter

open class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val shimmerAdapter = ShimmerAdapter().apply {
        // Until a screen names its demo row, a plain row (the library's own sample row isn't had).
        layoutRes = android.R.layout.simple_list_item_1
        itemCount = 10
        shimmerColor = Color.parseColor("#80FFFFFF")
        shimmerAngle = 20
        maskWidth = 0.5f
        shimmerAnimationDuration = 1500
    }
    private var actualAdapter: Adapter<*>? = null
    private var shimmering = false

    /** The layout each placeholder row shows. */
    fun setDemoLayoutReference(@LayoutRes layout: Int) {
        shimmerAdapter.layoutRes = layout
    }

    fun setDemoChildCount(count: Int) {
        shimmerAdapter.itemCount = count
    }

    /** Shows the placeholder rows in place of the list's adapter. */
    fun showShimmerAdapter() {
        shimmering = true
        // The current layout manager stays, and a vertical one is added only when none is set; the
        // library swaps in its own shimmer layout manager and gives the list's back on
        // hideShimmerAdapter.
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        super.setAdapter(shimmerAdapter)
    }

    /** Puts the list's own adapter back. */
    fun hideShimmerAdapter() {
        shimmering = false
        super.setAdapter(actualAdapter)
    }

    /**
     * The list's own adapter shows as soon as it is set, ending the placeholders (the contest list sets
     * it once its rows arrive and hides nothing); hideShimmerAdapter puts it back after showShimmerAdapter.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        shimmering = false
        super.setAdapter(adapter)
    }

    override fun getAdapter(): Adapter<*>? = actualAdapter ?: super.getAdapter()
}
