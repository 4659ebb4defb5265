package ui.rooms

import app.databinding.SearchLayoutBinding

/** The rooms screen's search field, under the name the rooms screen reads it by. */
val SearchLayoutBinding.searchView get() = edtTxtSearch
