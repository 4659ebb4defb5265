/*
 * Builds a plain vertical list of text rows in code from multipleFile, each opening its file's URL
 * through an ACTION_VIEW intent. multipleFile must be set before the view is created, because it
 * is read only in onCreateView.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.di.Store
import com.torritra.models.contest.MultipleFileItem
import config.EventConfig

/**
 * A contest's rule-book files, one row each; a tap opens the file from the CDN in the viewer the
 * device has for it.
 */
class ContestMediaBottomSheet : BottomSheetDialogFragment() {
    var item: MultipleFileItem? = null
    var multipleFile: List<MultipleFileItem?> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Converts 16 dp to pixels; on a density-3 screen that is 48 px on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Null entries are skipped, so an empty or all-null list gives an empty sheet.
        for (file in multipleFile.filterNotNull()) {
            list.addView(TextView(requireContext()).apply {
                // Shows the real file name when there is one, else the stored name, which also
                // builds the URL.
                text = file.realFileName ?: file.fileName
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    val url = Store.cdnUrl + "contest/" + EventConfig.eventId + "/" + file.fileName
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            })
        }
        return list
    }
}
