/*
 * Retrofit service that posts text in a protobuf request to the words endpoint; the Completable
 * reports only completion or an error.
 */
package fm.awa.data.word.remote

import io.reactivex.rxjava3.core.Completable

import fm.awa.data.proto.HasNgWordRequestProto

import retrofit2.http.Body
import retrofit2.http.POST

interface WordApiClient {

    interface Service {

        @POST("/v6/words")
        fun ngWords(
            @Body text: HasNgWordRequestProto,
        ): Completable
    }
}
