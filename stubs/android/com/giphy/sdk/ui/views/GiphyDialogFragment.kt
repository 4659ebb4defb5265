// Stand-in for the Giphy UI SDK (not served): the GIF picker. A search field over a grid of the
// stand-in server's GIFs (all of them before anything is typed); a tap hands the GIF to the listener
// and closes the picker.
package com.giphy.sdk.ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.network.api.GPHApiClient
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
        fun onDismissed(selectedContentType: GPHContentType)
    }

    var gifSelectionListener: GifSelectionListener? = null

    private val settings: GPHSettings
        get() = arguments?.getSerializable(SETTINGS) as? GPHSettings ?: GPHSettings()
    private val results = ArrayList<Media>()
    private var asked = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val search = EditText(context).apply { hint = "Search GIFs"; setSingleLine() }
        val grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = GifGridAdapter()
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val term = s?.toString()?.trim().orEmpty()
                gifSelectionListener?.didSearchTerm(term)
                load(term, grid)
            }
        })
        // Before anything is typed, this stub fills the grid by searching for an empty term,
        // whereas Giphy's picker opens on trending content.
        load("", grid)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(grid)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun load(term: String, grid: RecyclerView) {
        asked = term
        GPHApiClient.forContext(requireContext()).search(term, PAGE, 0) { response, _ ->
            if (term != asked) return@search
            results.clear()
            response?.data?.let { results.addAll(it) }
            grid.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The type reported is always the one in the settings, since this picker has no tabs for
        // switching content type, unlike Giphy's picker, where the user may change it.
        gifSelectionListener?.onDismissed(settings.selectedContentType)
    }

    private inner class GifGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = parent.resources.displayMetrics.widthPixels / 2
            val view = GPHMediaView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = results[position]
            val view = holder.itemView as GifView
            view.setMedia(media)
            view.contentDescription = media.title
            view.setOnClickListener {
                gifSelectionListener?.onGifSelected(media, settings.selectedContentType)
                dismiss()
            }
        }

        override fun getItemCount() = results.size
    }

    companion object {
        private const val SETTINGS = "gph_settings"
        private const val PAGE = 50

        fun newInstance(settings: GPHSettings): GiphyDialogFragment = GiphyDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(SETTINGS, settings) }
        }
    }
}
