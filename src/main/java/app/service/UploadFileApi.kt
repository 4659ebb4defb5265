/*
 * A Retrofit interface sends a request body with PUT to a full URL given for each call and returns
 * the raw response body.
 */
package app.service

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/** Sends a file to the signed upload URL that get-signed-url handed out. */
interface UploadFileApi {

    @PUT
    fun uploadFile(@Url uploadUrl: String, @Body file: RequestBody): Call<ResponseBody>
}
