package session.adapters

import app.databinding.ThemeButtonBinding

// The filter row's button (layout id btnFilterSelected), bound by ThemeButtonBinding as button.
val ThemeButtonBinding.btnFilterSelected get() = button
