package wc

/** The short names this package's callers import, standing for the classes they mean. */
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias b_2 = com.google.gson.annotations.SerializedName
