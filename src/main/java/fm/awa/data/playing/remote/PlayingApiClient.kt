/*
 * Declares a Retrofit GET endpoint returning now-playing tracks as a Single, with limit sent as a
 * query parameter.
 */
package fm.awa.data.playing.remote

import fm.awa.data.proto.NowPlayingTracksProto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

class PlayingApiClient {
    interface Service {
        @GET("/v4/playing/tracks")
        fun getPlayingTracks(@Query("limit") limit: Int): Single<NowPlayingTracksProto>
    }
}
