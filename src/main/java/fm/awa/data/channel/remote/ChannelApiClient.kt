/*
 * Declares Retrofit suspend endpoints for channels: the onboarding channel list, one channel by
 * id, a channel's moments page by page, and a PUT that edits a channel from a protobuf request
 * body.
 */
package fm.awa.data.channel.remote

import fm.awa.data.proto.moment.v1.ChannelProto
import fm.awa.data.proto.moment.v1.ChannelsProto
import fm.awa.data.proto.moment.v1.EditChannelRequestProto
import fm.awa.data.proto.moment.v1.MomentsProto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChannelApiClient {
    interface Service {
        @GET("/v8/moment/onboardings/channels")
        suspend fun getChannels(): ChannelsProto

        @GET("/v8/moment/channels/{channelId}")
        suspend fun getChannel(@Path("channelId") channelId: String): ChannelProto

        /**
         * The next argument goes out under the query name since, not next, together with limit.
         */
        @GET("/v8/moment/channels/{channelId}/moments")
        suspend fun getMoments(
            @Path("channelId") channelId: String,
            @Query("limit") limit: Int,
            @Query("since") next: String,
        ): MomentsProto

        @PUT("/v8/moment/channels/{id}")
        suspend fun updateChannel(@Path("id") channelId: String, @Body proto: EditChannelRequestProto)
    }
}
