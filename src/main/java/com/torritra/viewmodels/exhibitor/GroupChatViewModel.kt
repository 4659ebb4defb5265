/*
 * Drives a group chat: loading, sending, deleting and pinning messages, reactions, tag suggestions
 * and hover details for mentioned entities. Each method subscribes to a GroupChatFlow stream, with
 * work on an IO thread and results on the main thread, and adds the subscription to disposables,
 * which onCleared clears. Message operations hand their results to observer classes that receive
 * this view model. Tag suggestions and entity hover are handled inline, mapping the failure, idle
 * and success states onto the error, loading and response fields.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.handlers.GroupChatPollErrorObserver
import app.exhibitor.handlers.GroupChatListErrorObserver
import app.exhibitor.handlers.GroupChatUpdateErrorObserver
import app.exhibitor.handlers.GroupChatSendErrorObserver
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.theme.views.MentionTextView
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.exhibitor.handlers.GroupChatHistoryErrorObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.GroupChatFlow
import app.util2.SingleLiveEvent

class GroupChatViewModel(val repository: GroupChatFlow) :
    ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val groupChatListResponse = MutableLiveData<CommonResponse<GroupChatListResponse>>()

    val dataResponse = MutableLiveData<CommonResponse<DataCommonResponse>>()

    val deleteResponse = MutableLiveData<CommonResponse<GroupChatDeleteResponse>>()

    val pinUnpinResponse = MutableLiveData<CommonResponse<GroupChatPinUnpinResponse>>()

    /**
     * Shared by every inline failure path; a later failure replaces the earlier value.
     */
    val error = MutableLiveData<Error>()
    val objectResponse = MutableLiveData<CommonResponse<Any>>()
    val tagSuggestionsResponse = MutableLiveData<CommonResponse<TagSuggestionsResponse>>()
    val entityHoverResponse = SingleLiveEvent<EntityHoverResponse>()

    /**
     * Fetches hover details for a mention and pairs them with the MentionData that was hovered, so
     * the observer of entityHoverResponse gets both together.
     */
    fun loadEntityHover(
        request: Request<HoverRequest>,
        linkItem: MentionTextView.MentionData
    ) {
        repository.entityHover(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when {
                        it is GroupChatFlow.EntityHoverState.EntityHoverFailure -> {
                            val error = Error()
                            // HttpException carries the HTTP status, so for a 404 the code becomes
                            // "404" and the message is the status text. Any other Exception gets
                            // an empty code and its own message. A throwable that is not an
                            // Exception matches neither branch and leaves the Error as
                            // constructed.
                            when (val throwable = it.cause) {
                                is HttpException -> {
                                    error.code = throwable.code().toString()
                                    error.message = (it.cause as HttpException).message()
                                }
                                is Exception -> {
                                    error.code = ""
                                    error.message = it.cause.message
                                }
                            }
                            // The this. prefix is required because the local val error shadows the
                            // error field.
                            this.error.value = error
                        }
                        // Idle marks loading. Any state other than the three listed is ignored,
                        // since the when has no else branch.
                        it is GroupChatFlow.EntityHoverState.EntityHoverIdle -> {
                            this.loading.value = true
                        }
                        it is GroupChatFlow.EntityHoverState.EntityHoverSuccess -> {
                            // linkItem is captured from the call, so each response stays tied to
                            // the mention that started its request, even when several hovers
                            // overlap.
                            val responseModel = EntityHoverResponse(linkItem, it.response)
                            this.entityHoverResponse.value = responseModel
                        }
                    }
                }
                .also { disposables.add(it) }
    }

    /**
     * The repository takes the request first and the message id second, the reverse of this
     * method's parameter order.
     */
    fun pinOrDeleteMessage(messageId: Int, request: Request<LiveChatRequest>) {
        repository.groupChatPin(request, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GroupChatHistoryErrorObserver(this)::invoke)
                .also { disposables.add(it) }
    }

    /**
     * Uses the same failure and idle handling as loadEntityHover, including the HTTP status code
     * turned into text, except that a success response is posted as is, without being paired with
     * any caller data.
     */
    fun loadTagSuggestions(request: Request<TagSuggestionRequest>) {
        repository.tagSuggestions(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when {
                        it is GroupChatFlow.TagSuggestionsState.TagSuggestionsFailure -> {
                            val error = Error()
                            when (val throwable = it.cause) {
                                is HttpException -> {
                                    error.code = throwable.code().toString()
                                    error.message = (it.cause as HttpException).message()
                                }
                                is Exception -> {
                                    error.code = ""
                                    error.message = it.cause.message
                                }
                            }
                            this.error.value = error
                        }
                        it is GroupChatFlow.TagSuggestionsState.TagSuggestionsIdle -> {
                            this.loading.value = true
                        }
                        it is GroupChatFlow.TagSuggestionsState.TagSuggestionsSuccess -> {
                            // The response goes straight into tagSuggestionsResponse, a plain
                            // MutableLiveData, unlike the hover result.
                            this.tagSuggestionsResponse.value = it.response
                        }
                    }
                }.also { disposables.add(it) }
    }
    /**
     * type 1 is a booth or lounge, 2 a room, 3 a session.
     */
    fun loadMessages(request: Request<LiveChatRequest>, type: Int) {
        repository.loadMessages(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatSendErrorObserver(this))
            .also { disposables.add(it) }
    }

    /**
     * Each of the three methods below passes type to the repository unchanged and gives its
     * results to a different observer class built with this view model.
     */
    fun sendMessage(request: Request<LiveChatRequest>, type: Int) {
        repository.sendMessage(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatUpdateErrorObserver(this))
            .also { disposables.add(it) }
    }

    fun deleteMessage(request: Request<LiveChatRequest>, type: Int) {
        repository.deleteMessage(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatListErrorObserver(this))
            .also { disposables.add(it) }
    }

    /**
     * Reactions use LiveChatReactionRequest rather than LiveChatRequest but follow the same
     * pattern.
     */
    fun sendReaction(request: Request<LiveChatReactionRequest>, type: Int) {
        repository.sendReaction(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatPollErrorObserver(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
