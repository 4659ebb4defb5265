// Stand-in for cooltechworks' ShimmerRecyclerView, which no registry here serves: a RecyclerView that
// shows placeholder rows (the demo layout, inflated demoChildCount times) until its content is ready.
package com.cooltechworks.views.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var actualAdapter: Adapter<*>? = null
    private var demoLayout = 0
    private var demoChildCount = 10
    private var shimmering = false

    private val demoAdapter = object : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val row = if (demoLayout != 0) LayoutInflater.from(parent.context).inflate(demoLayout, parent, false)
            else View(parent.context)
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

        override fun getItemCount() = demoChildCount
    }

    fun setDemoLayoutReference(layout: Int) {
        demoLayout = layout
    }

    fun setDemoChildCount(count: Int) {
        demoChildCount = count
    }

    /** Shows the placeholder rows in place of the content. */
    fun showShimmerAdapter() {
        shimmering = true
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        super.setAdapter(demoAdapter)
    }

    /** Puts the content back in place of the placeholder rows. */
    fun hideShimmerAdapter() {
        shimmering = false
        super.setAdapter(actualAdapter)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        if (!shimmering) super.setAdapter(adapter)
    }

    override fun getAdapter(): Adapter<*>? = actualAdapter
}
