/*
 * Declares Retrofit suspend calls for the /me channel lists, each paged by limit and a next value
 * sent as since, plus a POST replacing favorites from channel ids packed into one ids query
 * string.
 */
package fm.awa.data.channel.remote

import fm.awa.data.proto.moment.v1.ChannelsProto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyChannelApiClient {
    interface Service {
        @GET("/v8/moment/me/channels")
        suspend fun getChannels(
            @Query("limit") limit: Int,
            @Query("since") next: String,
        ): ChannelsProto

        @GET("/v8/moment/me/channels/favorites")
        suspend fun getFanChannels(
            @Query("limit") limit: Int,
            @Query("since") next: String,
        ): ChannelsProto

        @POST("/v8/moment/onboardings/channels/favorites/replace")
        suspend fun replaceFan(
            @Query("ids") channelIds: String,
        )
    }
}
