/*
 * Wraps any throwable in the tag suggestions failure state, keeping the error.
 */
package app.result

private val TagSuggestionsFailureMapper: (Throwable) -> GroupChatFlow.TagSuggestionsState =
    { throwable -> GroupChatFlow.TagSuggestionsState.TagSuggestionsFailure(throwable) }
