/*
 * A stateless single object that reads a response's error field and returns nothing.
 */
package ui

import com.torritra.models.common.CommonResponse

object ResponseErrorLambda: (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        response.error
    }
}
