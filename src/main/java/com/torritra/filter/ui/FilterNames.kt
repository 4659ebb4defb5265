package com.torritra.filter.ui

import app.databinding.SearchListBinding

/** resultsCount, the name the filter sheet reads its caption by. */
val SearchListBinding.resultsCount get() = captionText
