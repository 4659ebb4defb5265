/*
 * Wraps any CommonResponse in BindingActivity's CommonSuccessState, typed only as Any.
 */
package app.result

import com.torritra.models.common.CommonResponse

object BindingSuccessMapper : (CommonResponse<*>) -> Any {
    override fun invoke(p1: CommonResponse<*>): Any = BindingActivity.BindingState.CommonSuccessState(p1)
}
