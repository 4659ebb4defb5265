/*
 * Lists a session's files in a RecyclerView, one dual-button row per file. Each row shows the real
 * file name and a caption made of the upper-cased format and a localized file label. Calling
 * listing swaps in the whole list and rebinds every row. Binding gives each row's right and left
 * buttons new ClickHandler and ActionClickListener instances, built with the row's binding,
 * holder, position and item.
 */
package com.torritra.session.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DualButtonBinding
import app.session.ui.ActionClickListener
import app.session.ui.ClickHandler
import com.torritra.geckocon24.R
import com.torritra.models.session.MultipleFileItemDetail
import java.util.Locale
import app.ui.click.FileViewHolder

class FilesAndDocumentsAdapter(var context: Context, val listener: FileActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Edits made directly to this list do not notify the RecyclerView; listing refills it and
     * triggers a redraw.
     */
    val files = ArrayList<MultipleFileItemDetail>()

    /** Shows a session's files in place of the current ones. */
    fun listing(list: List<MultipleFileItemDetail>?) {
        files.clear()
        // A null list just leaves the adapter empty.
        list?.let { files.addAll(it) }
        notifyDataSetChanged()
    }

    interface FileActionListener {
        fun onFileAction(action: String, fileData: MultipleFileItemDetail)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // Only FileViewHolder rows are bound, and onCreateViewHolder always creates that type.
        if (holder is FileViewHolder) {
            val itemData = files[position]
            val biding = holder.binding

            biding.bodyText.setText(itemData?.realFilename, TextView.BufferType.SPANNABLE)

            // For example, the format pdf gives PDF, then a space, then the FILE string for the
            // current locale.
            biding.captionText.setText(
                itemData?.format?.uppercase(Locale.getDefault()) +
                        " " + holder.context.resources.getString(R.string.FILE)
            )

            holder.updateBriefcaseButton(itemData)

            // Both listeners capture the position at bind time, so a row that moves without being
            // rebound keeps its old index.
            holder.binding.rightButton.setOnClickListener(
                ClickHandler(
                    holder.binding,
                    holder,
                    position,
                    itemData,
                    1
                )
            )

            holder.binding.leftButton.setOnClickListener(
                ActionClickListener(
                    holder.binding,
                    holder,
                    position,
                    itemData,
                    1
                )
            )
        }
    }

    enum class FileAndDocumentActionType {
        DOWNLOAD, BRIEFCASE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DualButtonBinding = DualButtonBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return FileViewHolder(context, binding)
    }
}
