package app.listeners2

import app.databinding.FormLayoutBinding

/** The check screen's small suffix field (the binding's suffixTextFieldSmall id), as SmallSuffixWatcher names it. */
val FormLayoutBinding.suffixTextFieldSmall get() = suffixTextField2
