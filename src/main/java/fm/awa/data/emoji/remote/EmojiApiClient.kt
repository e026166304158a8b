/*
 * Declares a single Retrofit suspend GET returning emojis as EmojisProto.
 */
package fm.awa.data.emoji.remote

import fm.awa.data.proto.moment.v1.EmojisProto
import retrofit2.http.GET

interface EmojiApiClient {
    interface Service {
        @GET("/v8/moment/emojis")
        suspend fun getEmojis(): EmojisProto
    }
}
