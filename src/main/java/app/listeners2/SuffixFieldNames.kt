package app.listeners2

import app.databinding.FormLayoutBinding

/** The check screen's small suffix field (the first of its two), as SmallSuffixWatcher names it. */
val FormLayoutBinding.suffixTextFieldSmall get() = suffixTextField1
