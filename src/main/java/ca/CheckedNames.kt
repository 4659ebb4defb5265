package ca

import app.databinding.SessionListBinding

/** The lounge screen's active-tables switch, under the name CheckedChangeListener reads. */
val SessionListBinding.K get() = switchToggle
