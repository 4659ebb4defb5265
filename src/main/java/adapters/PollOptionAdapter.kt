/*
 * Backs the list of editable poll options in the feed creation screen. Each Tags entry becomes a
 * row with a text field limited to 30 characters and two buttons. The row's isDefault and
 * isDeleteNeed flags decide which button is shown. Each bind attaches a fresh PollTitleWatcher for
 * its position and keeps it on the holder so the next bind can detach it. optionsJson and
 * countNonEmptyTitles both read the titles and skip empty ones, so they always agree.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuffixFieldButtonsBinding
import app.events.ClickDispatcher
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.feeds.Tags
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.ui.activity.feed.FeedCreateActivity
import java.util.Collections

class PollOptionAdapter(
    context: FeedCreateActivity,
    activity: FeedCreateActivity,
    optionsInput: CustomThemeMultiAutoCompleteTextView,
    tags: ArrayList<Tags>
) : RecyclerView.Adapter<PollOptionAdapter.OptionHolder>() {
    private var context: Context
    /**
     * One entry per row; getItemCount and every bind read from this list.
     */
    var tags: ArrayList<Tags> = ArrayList()
    val optionsInput: CustomThemeMultiAutoCompleteTextView
    val activity: Activity

    init {
        this.context = context
        this.tags = tags
        this.optionsInput = optionsInput
        this.activity = activity
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    /**
     * isDefault is checked first, so a tag with both flags set shows only the first button. Tags
     * with neither flag get INVISIBLE buttons rather than GONE, so the row keeps its layout space.
     */
    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        if (tags.isNotEmpty()) {
            val tag = tags.get(position)
            if (tag.isDefault) {
                holder.binding.secondButton.visibility = View.GONE
                holder.binding.firstButton.visibility = View.VISIBLE
            } else if (tag.isDeleteNeed) {
                holder.binding.secondButton.visibility = View.VISIBLE
                holder.binding.firstButton.visibility = View.GONE
            } else {
                holder.binding.secondButton.visibility = View.INVISIBLE
                holder.binding.firstButton.visibility = View.INVISIBLE
            }
            holder.binding.suffixField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
            // The suffix shows 30 minus the length of the suffix already on the field. For
            // example, a fresh field with no suffix gets "30".
            holder.binding.suffixField.setSuffix(
                (30 - (holder.binding.suffixField.suffix?.length ?: 0)).toString(),
                10f
            )
            // Removing the old watcher before setText matters because setText notifies attached
            // TextWatchers. Without this, the watcher from the row this holder last displayed
            // would receive this row's text.
            holder.titleWatcher?.let { holder.binding.suffixField.removeTextChangedListener(it) }
            val charSequence: CharSequence = tag.title
            // An empty title clears the field, so a recycled holder does not keep text from the
            // row it last displayed.
            if (charSequence.length > 0) {
                holder.binding.suffixField.setText(tag.title)
            } else {
                holder.binding.suffixField.setText("")
            }
            // The watcher from the previous bind is removed before a new one is added, so a
            // recycled field only has a watcher for its current position.
            val watcher = PollTitleWatcher(holder, this, position)
            holder.titleWatcher = watcher
            holder.binding.suffixField.addTextChangedListener(watcher)
            // Each button's handler captures this holder and adapter at bind time, so the handlers
            // are replaced on every rebind.
            holder.binding.secondButton.setOnClickListener(ItemClickListener(holder, this, position, 4))
            holder.binding.firstButton.setOnClickListener(ClickDispatcher(9, this, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        val binding: SuffixFieldButtonsBinding = SuffixFieldButtonsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return OptionHolder(binding)
    }

    /**
     * Gathers non-empty titles in list order and serializes them as a JSON string array. For
     * example, titles "Yes", "" and "No" give ["Yes","No"], and a list with no titles gives [].
     */
    val optionsJson: String
        get() {
            val list = ArrayList<String?>()
            Collections.reverse(list)
            for (i in tags.indices) {
                if (tags.get(i).title.length > 0) {
                    list.add(tags.get(i).title)
                }
            }
            val listArray = arrayOfNulls<String>(list.size)
            list.toArray(listArray)
            return Gson().toJson(listArray)
        }

    /**
     * Uses the same non-empty test as optionsJson, so it equals the length of that JSON array.
     */
    val countNonEmptyTitles: Int
        get() {
            var count = 0
            for (i in tags.indices) {
                if (tags.get(i).title.length > 0) {
                    count++
                }
            }
            return count
        }

    inner class OptionHolder(binding: SuffixFieldButtonsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: SuffixFieldButtonsBinding
        /**
         * Null until the first bind. onBindViewHolder uses it to detach the previous watcher
         * before attaching the new one.
         */
        var titleWatcher: TextWatcher? = null

        init {
            this.binding = binding
        }


    }
}
