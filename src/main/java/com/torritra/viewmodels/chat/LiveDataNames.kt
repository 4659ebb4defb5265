package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData

/** k, the name this package's code sets a LiveData's value by. */
internal fun <T> MutableLiveData<T>.k(value: T?) { this.value = value }

/** error, the name the chat view models read a failure's throwable by. */
internal val app.result.DeleteChatRepository2.DeleteChatResult.Failure.error get() = throwable
