package app.belvavia

/** The booth sheet's activity, the context ResponseToastHandler shows its toast in. */
val DorteRexProfileSheet.hostActivity get() = requireActivity()
