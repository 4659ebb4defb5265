package com.torritra.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.adapters.TypedDispatcher
import app.profile.result.BookmarkFailureMapper
import app.profile.result.BookmarkListRepository
import app.profile.result.BookmarkSuccessMapper
import app.result.ConsumerFunctionAdapter
import app.result.IndexedConsumerMapper
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2
import io.reactivex.internal.functions.Functions

class BookmarksListViewModel(val bookmarksListUseCase:BookmarkListRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val bookmarksResult = s_2<BookmarkListResponse>()
    val error = s_2<Error>()
    /**
     * The Loading state is emitted before any result, so loading turns true right away; it is
     * never set back to false here.
     */
    fun loadBookmarks(request: Request<BookmarkListRequest>){
        val source = bookmarksListUseCase.api.getBookmarkList(request).c()
        val connectableObservable = m_2(k_2(source, ConsumerFunctionAdapter(BookmarkSuccessMapper, 4)), IndexedConsumerMapper(BookmarkFailureMapper, 2))
                .c(BookmarkListRepository.BookmarkListResult.BookmarkListLoading)
                .e(io.reactivex.schedulers.Schedulers.io())
                .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val lastConnectableObservable = io.reactivex.internal.observers.LambdaObserver(TypedDispatcher({ bookmarksListResult: BookmarkListRepository.BookmarkListResult ->
            when(bookmarksListResult) {
                is BookmarkListRepository.BookmarkListResult.BookmarkListSuccess -> {
                    // The posted value is null when the response has no success payload.
                    bookmarksResult.k(bookmarksListResult.response.success?.data)
                }
                is BookmarkListRepository.BookmarkListResult.BookmarkListFailure -> {
                    // An Error is always posted on failure; when the throwable is neither an
                    // HttpException nor an Exception, its code and message stay at their defaults.
                    val err = Error()
                    if (bookmarksListResult.throwable is HttpException) {
                        val error = bookmarksListResult.throwable as HttpException
                        err.code = error.code().toString()
                        err.message = error.message()
                    } else if (bookmarksListResult.throwable is Exception) {
                        // Non-HTTP exceptions carry an empty code so observers can tell them apart
                        // from HTTP status codes.
                        err.code = ""
                        err.message = (bookmarksListResult.throwable as Exception).message
                    }
                    error.k(err)
                }
                BookmarkListRepository.BookmarkListResult.BookmarkListLoading -> {
                    loading.k(true)
                }
            }
            Unit
        }, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Each call adds a new subscription to disposables without cancelling earlier ones.
        connectableObservable.a(lastConnectableObservable)
        disposables.c(lastConnectableObservable)
    }
}
