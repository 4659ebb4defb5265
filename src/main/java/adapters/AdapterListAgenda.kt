/*
 * Turns agenda items into one-line rows that show each item's title, or an empty line when the
 * title is null. A row's click builds an intent for the session detail screen from the item bound
 * to that row and starts it from the activity passed in.
 */
package adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractDescriptionBinding
import com.torritra.models.session.AgendaItemItem
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * Session results of the people/exhibitor search screen (SearchActivity) as one-line rows: the
 * session's title; a tap opens the session's detail screen for its agenda id.
 */
class AdapterListAgenda(
    private val activity: Activity,
    private val listener: Any?,
    private val displayWidth: Int,
    private val items: List<AgendaItemItem>,
    private val cameFrom: String
) : RecyclerView.Adapter<AdapterListAgenda.Holder>() {

    class Holder(val binding: AbstractDescriptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(AbstractDescriptionBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.descriptionText.text = item.title.orEmpty()
        holder.binding.rootLayout.setOnClickListener {
            // A null agenda id ends the click here, so such rows look tappable but open nothing.
            val id = item.agendaId ?: return@setOnClickListener
            val intent = Intent(activity, SessionDetailActivity::class.java)
            // The id travels as text, e.g. 42 becomes "42", next to the caller's cameFrom tag
            // under "camefrom".
            intent.putExtra("AgendaId", id.toString())
            intent.putExtra("camefrom", cameFrom)
            activity.startActivity(intent)
        }
    }
}
