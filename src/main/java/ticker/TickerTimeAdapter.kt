/*
 * Shows a list of integers as ticker digits, one TextView row per value. The ListAdapter diffs
 * submitted lists by value, and each bind recolours the row and pads the number to two characters.
 */
package ticker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TickerTimeBinding
import com.torritra.geckocon24.R

class TickerTimeAdapter(val textColor: Int) :
    ListAdapter<Int, RecyclerView.ViewHolder>(
        diffCallback
    ) {

    inner class TimeViewHolder(val binding: TickerTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding's root view is itself the TextView, so no child lookup is needed.
         */
        val timeText: TextView = binding.root
    }

    companion object {
        /**
         * Items are matched by value, so two equal numbers count as the same item to DiffUtil.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Int>() {

            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean =
                oldItem == newItem

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            TickerTimeBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_default_ticker_time, parent, false)
            )
        return TimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only TimeViewHolder, so this cast holds.
        val timeHolder = holder as TimeViewHolder
        val time: Int = getItem(position)
        // Recycled views may come from other adapters, so the colour is set on every bind.
        timeHolder.timeText.setTextColor(textColor)
        val text = time.toString()
        // Pad single-digit values with a leading zero
        timeHolder.binding.root.text = if (text.length < 2) "0$text" else text
    }
}
