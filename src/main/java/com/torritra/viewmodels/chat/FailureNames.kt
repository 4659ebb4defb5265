package com.torritra.viewmodels.chat

/** error, the name the chat view models read a failure's throwable by. */
internal val app.result.DeleteChatRepository2.DeleteChatResult.Failure.error get() = throwable
