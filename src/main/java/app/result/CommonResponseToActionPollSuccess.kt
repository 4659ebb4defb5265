package app.result

import com.torritra.models.common.CommonResponse

/**
 * Takes a CommonResponse of any payload and wraps it as an action poll success.
 */
object CommonResponseToActionPollSuccess :
    Function1<CommonResponse<*>, ActionPollStore.ActionPollResult.Success> {
    override fun invoke(
        it: CommonResponse<*>,
    ): ActionPollStore.ActionPollResult.Success {
        return ActionPollStore.ActionPollResult.Success(it)
    }
}
