package app.chat.results

import androidx.lifecycle.MutableLiveData

/** k, the name this package's code sets a LiveData's value by. */
internal fun <T> MutableLiveData<T>.k(value: T?) { this.value = value }
