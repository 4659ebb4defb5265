/*
 * Gives the time fields their start and end names, crossed over: start reads secondEditText and
 * end reads firstEditText.
 */
package ui

import app.databinding.EditTextsBinding

// layout_time_date_selection_fragment's fields under their layout ids, as DateRangeFragment reads them;
// TimeRangeBinding binds edtEndTime as firstEditText and edtStartTime as secondEditText.
val EditTextsBinding.edtStartTime get() = secondEditText
val EditTextsBinding.edtEndTime get() = firstEditText
