package app.ui

import app.databinding.ShimmerSearchBinding

/** The report sheet's free-text box, shown when OTHERS is picked. */
val ShimmerSearchBinding.inputLayout get() = otherInputLayout

/** The session sheet's file view model, read as the Lazy's value by FileActionListener. */
val com.torritra.viewmodels.profile.FilesActionViewModel.value get() = this
