/*
 * Declares Retrofit endpoints listing the current user's moment tags and moments, paged by limit
 * and a since cursor.
 */
package fm.awa.data.moment.remote

import fm.awa.data.proto.moment.v1.MomentsProto
import fm.awa.data.proto.moment.v1.TagsProto
import retrofit2.http.GET
import retrofit2.http.Query

interface MyMomentApiClient {

    interface Service {

        @GET("/v8/moment/me/tags")
        suspend fun getMomentTags(
            @Query("limit") limit: Int,
            @Query("since") next: String?,
        ): TagsProto

        /**
         * Retrofit drops null query values, so channelId, tagIds and next are optional; tagIds
         * goes as one string.
         */
        @GET("/v8/moment/me/moments")
        suspend fun getChannelMoments(
            @Query("channelId") channelId: String?,
            @Query("tagIds") tagIds: String?,
            @Query("limit") limit: Int,
            @Query("since") next: String?,
        ): MomentsProto
    }
}
