/*
 * Defines the result-state families for exhibitor analytics, downloads, booth data, active users,
 * saves, updates and shares, and offers fire-and-forget cache writes. Each family has an Idle
 * case, a Success case carrying the server's CommonResponse and a Failure case carrying the
 * throwable. Four of the families also have a SuccessFromDb case for locally stored data. The
 * three save methods pass a model to the repository and subscribe at once on RxJava's io
 * scheduler, so callers neither block nor see the Long the save emits.
 */
package app.result

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadResponse
import exhibitor.central.api.WeldeTecApi
import exhibitor.central.api.WeldeTecRepository

/**
 * The concrete repository is used only to set the field below. The class keeps no other state.
 */
class ExhibitorAnalyticsStore(
    weldeTecRepository: WeldeTecRepository
) {
    /**
     * Exposed as a plain Java field, typed as the WeldeTecApi interface rather than the
     * concrete repository passed in.
     */
    @JvmField
    val repository: WeldeTecApi = weldeTecRepository

    sealed class ExhibitorAnalyticsState {
        object Idle : ExhibitorAnalyticsState()
        data class Success(
            val response: CommonResponse<ExhibitorAnalyticsResponse>
        ) : ExhibitorAnalyticsState()

        data class SuccessFromDb(
            val response: ExhibitorAnalyticsResponse
        ) : ExhibitorAnalyticsState()

        data class Failure(val throwable: Throwable) : ExhibitorAnalyticsState()
    }

    /**
     * Unlike the other families, this family's cached success case holds no payload, so a consumer
     * can tell only that the cached path was taken.
     */
    sealed class DownloadState {
        object Idle : DownloadState()
        data class Success(
            val response: CommonResponse<DownloadResponse>
        ) : DownloadState()

        // Carries no response; it is always reported as null.
        class SuccessFromDb : DownloadState() {
            /**
             * Written by hand because a class with no constructor properties cannot be a data
             * class. Any two instances compare equal, as a payload-less data object would.
             */
            override fun equals(other: Any?): Boolean = this === other || other is SuccessFromDb

            /**
             * Every SuccessFromDb equals every other, so all instances share one hash code.
             */
            override fun hashCode(): Int = javaClass.hashCode()

            /**
             * Matches the data-class format of the other cases so that their string forms read
             * alike.
             */
            override fun toString(): String = "SuccessFromDb(response=null)"
        }

        data class Failure(val throwable: Throwable) : DownloadState()
    }

    sealed class ExhibitorDataState {
        object Idle : ExhibitorDataState()
        data class Success(
            val response: CommonResponse<ExhibitorResponse>
        ) : ExhibitorDataState()

        data class SuccessFromDb(
            val response: ExhibitorResponse
        ) : ExhibitorDataState()

        data class Failure(val throwable: Throwable) : ExhibitorDataState()
    }

    sealed class ActiveUserState {
        object Idle : ActiveUserState()
        data class Success(
            val response: CommonResponse<ExhibitorAnalyticsActiveUserResponse>
        ) : ActiveUserState()

        data class SuccessFromDb(
            val response: ExhibitorAnalyticsActiveUserResponse
        ) : ActiveUserState()

        data class Failure(val throwable: Throwable) : ActiveUserState()
    }

    /**
     * This family and the ones below have no SuccessFromDb case, so only network results are
     * modelled for them.
     */
    sealed class AnalyticsDownloadState {
        object Idle : AnalyticsDownloadState()
        data class Success(
            val response: CommonResponse<ExhibitorAnalyticsDownloadResponse>
        ) : AnalyticsDownloadState()

        data class Failure(val throwable: Throwable) : AnalyticsDownloadState()
    }

    sealed class SaveState {
        object Idle : SaveState()
        data class Success(
            val response: CommonResponse<Any>
        ) : SaveState()

        data class Failure(val throwable: Throwable) : SaveState()
    }

    sealed class UpdateState {
        object Idle : UpdateState()
        data class Success(
            val response: CommonResponse<Any>
        ) : UpdateState()

        data class Failure(val throwable: Throwable) : UpdateState()
    }

    sealed class ShareDetailsState {
        object Idle : ShareDetailsState()
        data class Success(
            val response: CommonResponse<Any>
        ) : ShareDetailsState()

        data class Failure(val throwable: Throwable) : ShareDetailsState()
    }

    sealed class ShareEngagementState {
        object Idle : ShareEngagementState()
        data class Success(
            val response: CommonResponse<Any>
        ) : ShareEngagementState()

        data class Failure(val throwable: Throwable) : ShareEngagementState()
    }

    /** Keeps the booth's own data, its active users and its analytics for when it is offline. */
    fun saveExhibitorResponse(response: ExhibitorResponse) = keep(repository.saveExhibitor(response))

    /**
     * Like the booth save above, returns the subscription so that a caller can dispose of it
     * before the write finishes.
     */
    fun saveActiveUserResponse(response: ExhibitorAnalyticsActiveUserResponse) = keep(repository.saveActiveUser(response))

    /**
     * Errors from this write are consumed inside keep, so a failed save gives the caller no
     * signal.
     */
    fun saveExhibitorAnalyticsResponse(response: ExhibitorAnalyticsResponse) = keep(repository.saveAnalytics(response))

    /**
     * Subscribes on the io scheduler with empty handlers, so the emitted Long is discarded. Errors
     * are consumed here, which also stops RxJava from sending them to its global error handler.
     * The caller's only handle is the returned Disposable.
     */
    private fun keep(save: Single<Long>): Disposable =
        save.subscribeOn(Schedulers.io()).subscribe({}, {})
}
