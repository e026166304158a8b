/*
 * Declares the Retrofit endpoints for reading, posting and deleting single moments and their
 * reactions, all exchanged as protobuf messages. The outer interface only wraps the suspend
 * Service, whose implementation Retrofit creates.
 */
package fm.awa.data.moment.remote

import fm.awa.data.proto.IdProto
import fm.awa.data.proto.moment.v1.AddMomentReactionRequestProto
import fm.awa.data.proto.moment.v1.MomentProto
import fm.awa.data.proto.moment.v1.MomentReactionUsersProto
import fm.awa.data.proto.moment.v1.PostMomentRequestProto
import fm.awa.data.proto.moment.v1.RemoveMomentReactionRequestProto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MomentApiClient {

    interface Service {

        @GET("/v8/moment/moments/{momentId}")
        suspend fun getMoment(
            @Path("momentId") momentId: String
        ): MomentProto

        @POST("/v8/moment/moments")
        suspend fun postMoment(
            @Body proto: PostMomentRequestProto
        ): IdProto

        @HTTP(method = "DELETE", path = "/v8/moment/moments/{momentId}", hasBody = true)
        suspend fun deleteMoment(
            @Path("momentId") momentId: String,
            @Body proto: RemoveMomentReactionRequestProto
        )

        /**
         * Responds with an IdProto, as postMoment does.
         */
        @POST("/v8/moment/moments/{momentId}/reactions")
        suspend fun postMomentReaction(
            @Path("momentId") momentId: String,
            @Body body: AddMomentReactionRequestProto
        ): IdProto

        @HTTP(method = "DELETE", path = "/v8/moment/moments/{momentId}/reactions", hasBody = true)
        suspend fun deleteMomentReaction(
            @Path("momentId") momentId: String,
            @Body body: RemoveMomentReactionRequestProto
        )

        /**
         * Pages through the users who reacted with one emoji: limit caps the page size and since
         * takes the previous response's cursor, and Retrofit leaves a null cursor out of the URL.
         */
        @GET("/v8/moment/moments/{momentId}/reactions/{emojiName}/users")
        suspend fun getMomentReactionUsers(
            @Path("momentId") momentId: String,
            @Path("emojiName") emojiName: String,
            @Query("limit") limit: Int,
            @Query("since") next: String?
        ): MomentReactionUsersProto
    }
}
