package com.torritra.utils

sealed class Resource<out T> {
    /**
     * Status values for a load: finished, failed or still in progress.
     */
    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    /** A load that finished; [body] is what came back. */
    class Success<out T>(private val value: T) : Resource<T>() {
        fun body(): T = value
    }

    object Loading : Resource<Nothing>()

    class Failure(val error: Throwable) : Resource<Nothing>()

}
