package ca

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.internal.a_2
import com.torritra.ui.activity.main.MainActivity
import ui.LoungeFragment

/**
 * mode picks how target is cast: 0 needs a Chip, any other value a LoungeFragment; a mismatched
 * target throws ClassCastException.
 */
internal class CheckedChangeListener(private val mode: Int, private val target: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (mode) {
            // Chip: forward the checked state to its group, then to its own listener
            0 -> {
                val chip = target as Chip
                val hasSelectionHook =
                    chip.n
                if (hasSelectionHook != null) {
                    val disposableContainer = hasSelectionHook as a_2
                    // d() runs only when the group call returns true, on both check and uncheck.
                    if (checked) {
                        if (disposableContainer.a.a(chip)) {
                            disposableContainer.a.d()
                        }
                    } else if (disposableContainer.a.e(
                            chip,
                            disposableContainer.a.e
                        )
                    ) {
                        disposableContainer.a.d()
                    }
                }

                // The chip's own listener runs after the group update, and also when the chip has
                // no group hook.
                val onCheckedChangeListener = chip.l
                onCheckedChangeListener?.onCheckedChanged(button, checked)
            }

            // Lounge filter toggle: reset paging and reload
            else -> {
                val fragment = target as LoungeFragment

                (fragment.requireActivity() as MainActivity).showProgressDialog(fragment.requireContext())
                // Both branches reset paging the same way; only isHeaderHidden differs, and it is
                // set before loadLounges receives it.
                if (fragment.binding.K.isChecked) {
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
