package json

/** The short names this package's callers import, standing for the classes they mean. */
typealias JsonKey = com.google.gson.annotations.SerializedName
