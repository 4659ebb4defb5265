package ca

import android.widget.CompoundButton
import com.torritra.ui.activity.main.MainActivity
import ui.LoungeFragment

/**
 * The lounge filter toggle: target must be the LoungeFragment, or a ClassCastException is thrown.
 */
internal class CheckedChangeListener(private val mode: Int, private val target: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (mode) {
            // Mode 0 was the material Chip's own checked-change hand-off that R8 had merged in; the
            // library keeps its own.
            // Lounge filter toggle: reset paging and reload
            else -> {
                val fragment = target as LoungeFragment

                (fragment.requireActivity() as MainActivity).showProgressDialog(fragment.requireContext())
                // Both branches reset paging the same way; only isHeaderHidden differs, and it is
                // set before loadLounges receives it.
                if (fragment.binding.switchToggle.isChecked) {
                    fragment.isHeaderHidden = true
                    if (!fragment.loungeTables.isEmpty())
                        fragment.loungeTables.clear()
                    // Paging restarts at page 1 with no known page count and no load marked in
                    // flight.
                    fragment.currentPage = 1
                    fragment.totalPages = 0
                    fragment.isLoading = false
                    fragment.hasMorePages = false
                    fragment.loadLounges(fragment.isHeaderHidden)
                } else {
                    fragment.isHeaderHidden = false
                    if (!fragment.loungeTables.isEmpty())
                        fragment.loungeTables.clear()
                    fragment.currentPage = 1
                    fragment.totalPages = 0
                    fragment.isLoading = false
                    fragment.hasMorePages = false
                    fragment.loadLounges(fragment.isHeaderHidden)
                }
            }
        }
    }
}
