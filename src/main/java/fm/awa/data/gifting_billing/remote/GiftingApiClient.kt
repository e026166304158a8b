/*
 * Declares the Retrofit service for a room's gifting endpoints under /v7/room/{roomId}/gifting.
 * Five GET calls read message items, effect categories, the effect items of one category, paid
 * messages, and the users behind them. Two POST calls submit a paid message or a paid effect
 * bought through Google Play Billing. Every call is a suspend function, so it must run inside a
 * coroutine. Bodies are protobuf types, so the Retrofit instance needs a matching converter.
 */
package fm.awa.data.gifting_billing.remote

import fm.awa.data.proto.PaidMessageListResponseV2Proto
import fm.awa.data.proto.PaidMessageUsersListResponseProto
import fm.awa.data.proto.RoomGiftingPaidEffectCategoriesResponseProto
import fm.awa.data.proto.RoomGiftingPaidEffectPurchaseItemsResponseProto
import fm.awa.data.proto.RoomGiftingPurchaseItemsResponseProto
import fm.awa.data.proto.SendPaidEffectByGooglePlayBillingRequestProto
import fm.awa.data.proto.SendPaidMessageByGooglePlayBillingRequestProto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftingApiClient {
    interface Service {
        /**
         * The leading slash resolves the path against the base URL's host root, and roomId fills
         * the {roomId} segment URL-encoded.
         */
        @GET("/v7/room/{roomId}/gifting/message/items")
        suspend fun getRoomGiftingItems(
            @Path("roomId") roomId: String,
        ): RoomGiftingPurchaseItemsResponseProto

        @GET("/v7/room/{roomId}/gifting/effect/categories")
        suspend fun getPaidEffectCategories(
            @Path("roomId") roomId: String
        ): RoomGiftingPaidEffectCategoriesResponseProto

        @GET("/v7/room/{roomId}/gifting/effect/items")
        suspend fun getPaidEffectItems(
            @Path("roomId") roomId: String,
            @Query("categoryId") categoryId: String,
        ): RoomGiftingPaidEffectPurchaseItemsResponseProto

        /**
         * Retrofit drops any query parameter passed as null, so leaving untilTime, since or limit
         * null sends no such key at all.
         */
        @GET("/v7/room/{roomId}/gifting/message")
        suspend fun getRoomPaidMessages(
            @Path("roomId") roomId: String,
            @Query("untilTime") untilTime: Long?,
            @Query("since") since: Long?,
            @Query("limit") limit: Int?
        ): PaidMessageListResponseV2Proto

        @GET("/v7/room/{roomId}/gifting/users")
        suspend fun getRoomPaidMessagesUsers(
            @Path("roomId") roomId: String,
            @Query("untilTime") untilTime: Long?
        ): PaidMessageUsersListResponseProto

        /**
         * Returns Unit, so a success yields nothing and a non-2xx status throws HttpException.
         * skipCheck is always sent, as true or false.
         */
        @POST("/v7/room/{roomId}/gifting/message/android")
        suspend fun postPaidMessage(
            @Path("roomId") roomId: String,
            @Query("skipCheck") skipCheck: Boolean,
            @Body body: SendPaidMessageByGooglePlayBillingRequestProto
        )

        /**
         * Same contract as postPaidMessage, but it posts to the effect path with an effect request
         * body.
         */
        @POST("/v7/room/{roomId}/gifting/effect/android")
        suspend fun postPaidEffect(
            @Path("roomId") roomId: String,
            @Query("skipCheck") skipCheck: Boolean,
            @Body body: SendPaidEffectByGooglePlayBillingRequestProto
        )
    }
}
