/*
 * Wraps any CommonResponse, whatever its body type, in IndustryAdapter's CommonSuccessState,
 * returned as Any.
 */
package app.result

import adapters.IndustryAdapter
import com.torritra.models.common.CommonResponse

object IndustrySuccessMapper : (CommonResponse<*>) -> Any {
    override fun invoke(p1: CommonResponse<*>): Any = IndustryAdapter.IndustryState.CommonSuccessState(p1)
}
