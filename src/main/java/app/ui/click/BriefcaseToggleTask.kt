/*
 * Runnable that re-enables the left button, flips the item's briefcase flag between "NO" and
 * "YES", restyles the button through the holder, and then asks the adapter to redraw that row.
 */
package app.ui.click

import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import app.databinding.DualButtonBinding

class BriefcaseToggleTask(
    val binding: DualButtonBinding, val holder: FileViewHolder,
    val position: Int, val multipleFileItemDetail: MultipleFileItemDetail?
) : Runnable {
    override fun run() {
        binding.leftButton.isEnabled = true
        // Toggle the briefcase flag and restyle the button to match
        if (multipleFileItemDetail != null) {
            // Only an exact "NO" becomes "YES"; any other value, including null, becomes "NO".
            if (multipleFileItemDetail.isInBriefcase.equals("NO")) {
                multipleFileItemDetail.isInBriefcase = "YES"
            } else {
                multipleFileItemDetail.isInBriefcase = "NO"
            }
            holder.updateBriefcaseButton(multipleFileItemDetail)
        }
        // The cast requires the holder to be bound to a FilesAndDocumentsAdapter.
        val adapter: FilesAndDocumentsAdapter = holder.bindingAdapter as FilesAndDocumentsAdapter
        adapter.notifyItemChanged(position)
    }
}
