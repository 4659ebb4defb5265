/*
 * Binds the sessions in one agenda slot to rows that each hold their own nested list. The slots
 * adapter fills it through updateSlots, passing a filter-state tuple that every row reads when it
 * is bound.
 */
package session.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionDetailBinding2
import app.ui.click.SessionViewHolder
import com.torritra.session.model.response.AgendaX

class SessionItemsAdapter(
    var context: Activity,
    var listener: SessionSlotsAdapter.SlotActionListener?,
    var loggedInSpeakerId: String,
    var isLoggedIn: Boolean?,
    var itemListener: SessionSlotsAdapter.SessionClickListener?,
    var speakerCount: Int?,
    var displayMode: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One pool is shared by the nested itemList recyclers of all rows, so their child views can be
     * reused across rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private var items = ArrayList<AgendaX>()
    private var filterState: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>? =
        null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {

        val binding = SessionDetailBinding2.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )

        binding.itemList.setRecycledViewPool(viewPool)

        // filterState is passed at creation and again on each bind, since holders come from a pool.
        return SessionViewHolder(
            context,
            binding,
            listener,
            filterState,
            loggedInSpeakerId,
            isLoggedIn,
            itemListener,
            displayMode,
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each position is its own view type, so a row's holder is only reused at that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Replaces the whole list and the filter state together. A null slots list leaves the adapter
     * empty.
     */
    fun updateSlots(
        slots: List<AgendaX>?,
        state: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>,
    ) {
        items.clear()
        filterState = state
        if (slots != null) {
            items.addAll(slots)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SessionViewHolder) {
            // userRoles is set before bindAgenda so the row is drawn with the latest filter state
            // rather than the state captured when the holder was created.
            holder.userRoles = filterState
            holder.bindAgenda(itemCount, position, items[position], speakerCount)
        }
    }
}
