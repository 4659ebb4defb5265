/*
 * Lists the sessions of one agenda slot inside a slot row. Each row is bound with the session
 * above it for comparison, and every row's own nested list takes views from one shared pool.
 * Constructor values reach each holder only once, at creation, while visibilityFlags is passed
 * again on every bind, so flags set before a refresh reach rows that already exist.
 */
package com.torritra.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.session.model.response.AgendaX
import app.databinding.SessionDetailBinding2
import app.session.ui.SessionViewHolder

class SessionListAdapter(
    val context: Activity,
    private var listener: SessionSlotAdapter.OnSlotClickListener? = null,
    var loggedInSpeakerId: String = "",
    var showFlag: Boolean? = false,
    private var clickListener: SessionSlotAdapter.OnSessionActionListener? = null,
    var slotId: Int? = -1,
    var cameFrom: String = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val agendas = ArrayList<AgendaX>()
    private var displayMode = 1
    // shared pool across all nested users
    private val viewPool = RecyclerView.RecycledViewPool()
    var visibilityFlags: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>? = null

    override fun getItemCount(): Int {
        return agendas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SessionViewHolder -> {
                // The first row has no earlier session and gets null; row 3 gets agendas[2].
                val previousSession = if (position > 0) agendas[position - 1] else null
                holder.bind(position, agendas[position], slotId, previousSession, visibilityFlags, displayMode)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SessionDetailBinding2.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        binding.recyclerView.setRecycledViewPool(viewPool)
        return SessionViewHolder(
            context,
            binding, listener, visibilityFlags,loggedInSpeakerId, showFlag, clickListener, cameFrom
        )
    }



    /**
     * Each position is its own view type, so a holder is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Counts sessions whose start time string, read as a number, equals the given milliseconds;
     * null or empty start times are skipped, and a non-numeric one makes toLong throw.
     */
    fun countSessionsAt(timestampMillis: Long): Int {
        return agendas.count {
            val start = it.start_time_milli
            !start.isNullOrEmpty() && start.toLong() == timestampMillis
        }
    }
}
