/*
 * Retrofit service that streams a room's background or thumbnail JPEG by room id, returned as a
 * raw response body.
 */
package fm.awa.data.room.remote

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface RoomImageApiClient {

    interface Service {
        @Streaming
        @GET("room/bg/{roomId}.jpg")
        suspend fun getBackground(
            @Path("roomId") roomId: String,
        ): ResponseBody

        @Streaming
        @GET("room/thumb/{roomId}.jpg")
        suspend fun getThumbnail(
            @Path("roomId") roomId: String,
        ): ResponseBody
    }
}
