/*
 * Shows a list of tags as radio buttons whose checked state mirrors each tag's isSelected. Taps
 * are handed to ClickDispatcher along with this adapter and the tapped tag. getSelectedTitle reads
 * the choice back from the list, and onTagSelected forwards a title to the constructor's callback.
 */
package contest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickDispatcher
import app.databinding.RadioButtonBinding as ItemReportOptionBinding
import com.torritra.geckocon24.R
import com.torritra.models.feeds.Tags

class TagsAdapter(
    var context: Context,
    private val tags: ArrayList<Tags>,
    private val onValueSelected: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the same list the adapter shows, so changes to it affect the rows.
     */
    val tagsList get() = tags

    /**
     * Passes the title unchanged to the callback given at construction.
     */
    fun onTagSelected(title: String) = onValueSelected(title)

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TagViewHolder
        if (tags.isNotEmpty()) {
            val model = tags[position]
            viewHolder.binding.radioButton.text = model.title
            // Reset from the model on every bind, so a recycled button never keeps the previous
            // tag's state.
            viewHolder.binding.radioButton.isChecked = model.isSelected
            // Only the tapped tag stays selected; "other" is passed on as the OTHERS string.
            viewHolder.binding.radioButton.setOnClickListener(ClickDispatcher(9, this, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            ItemReportOptionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * The first selected tag wins. Example: if the second tag is selected and is the "other"
     * option, the OTHERS string is returned instead of its title.
     */
    fun getSelectedTitle(): String {
        for (i in 0 until tags.size) {
            if (tags[i].isSelected) {
                return if (tags[i].title==context.resources.getString(R.string.REPORT_USER_OTHER_OPTION)){
                    context.resources.getString(R.string.OTHERS)
                }else{
                    tags[i].title
                }
            }
        }
        // No tag is selected, including when the list is empty.
        return ""
    }

    inner class TagViewHolder(val binding: ItemReportOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
