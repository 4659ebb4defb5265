package com.torritra.utils

class Resource {
    /**
     * Status values for a load: finished, failed or still in progress.
     */
    enum class Status {
        SUCCESS, ERROR, LOADING
    }

}
