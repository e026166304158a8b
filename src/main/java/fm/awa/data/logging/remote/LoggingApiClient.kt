/*
 * Retrofit declaration that POSTs a raw body to the device-log endpoint, with the log name as a
 * query parameter; the call suspends and returns nothing.
 */
package fm.awa.data.logging.remote

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

class LoggingApiClient {
    internal interface Service {
        @POST("/v6/device/logs")
        suspend fun postLogs(
            @Query("name") name: String,
            @Body body: RequestBody
        ): Unit
    }
}
