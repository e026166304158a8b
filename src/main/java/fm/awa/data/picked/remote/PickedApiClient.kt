/*
 * Declares a Retrofit service with one call that sends a PUT for a single playlist id and
 * completes with no response body.
 */
package fm.awa.data.picked.remote

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.PUT
import retrofit2.http.Path

interface PickedApiClient {

    interface Service {
        @PUT("/v4/picked/playlists/{id}")
        fun putPickedOutPlaylist(@Path("id") id: String): Completable
    }
}
