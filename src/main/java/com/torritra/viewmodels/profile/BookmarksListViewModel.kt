/*
 * Loads the user's bookmark list straight from the use case's api and exposes it through loading,
 * bookmarksResult and error. The single answer becomes a stream of states: BookmarkListLoading
 * first, then Success, or Failure on any upstream error. A main-thread subscriber handles each
 * state. Its disposable is kept in disposables.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.result.BookmarkListRepository
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookmarksListViewModel(val bookmarksListUseCase:BookmarkListRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val bookmarksResult = s_2<BookmarkListResponse>()
    val error = s_2<Error>()
    fun loadBookmarks(request: Request<BookmarkListRequest>){
        val disposable = bookmarksListUseCase.api.getBookmarkList(request).toObservable()
                .map<BookmarkListRepository.BookmarkListResult> { BookmarkListRepository.BookmarkListResult.Success(it) }
                .onErrorReturn { BookmarkListRepository.BookmarkListResult.Failure(it) }
                .startWith(BookmarkListRepository.BookmarkListResult.BookmarkListLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bookmarksListResult: BookmarkListRepository.BookmarkListResult ->
            when(bookmarksListResult) {
                is BookmarkListRepository.BookmarkListResult.Success -> {
                    // Only the data inside success is published. When success or its data is null,
                    // the value set is null.
                    bookmarksResult.value = bookmarksListResult.bookmarkListResponse.success?.data
                }
                is BookmarkListRepository.BookmarkListResult.Failure -> {
                    val err = Error()
                    // An HTTP failure gives its numeric status as text plus the HTTP message.
                    // Another Exception gives an empty code and its own message. A throwable that
                    // is not an Exception leaves err as Error() built it.
                    if (bookmarksListResult.throwable is HttpException) {
                        val error = bookmarksListResult.throwable
                        err.code = error.code().toString()
                        err.message = error.message()
                    } else if (bookmarksListResult.throwable is Exception) {
                        err.code = ""
                        err.message = bookmarksListResult.throwable.message
                    }
                    error.k(err)
                }
                BookmarkListRepository.BookmarkListResult.BookmarkListLoading -> {
                    loading.k(true)
                }
            }
        }
        disposables.add(disposable)
    }
}
