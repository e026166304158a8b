package fm.awa.data.playing.remote

import fm.awa.data.proto.NowPlayingTracksProto
import g.a.u.b.Single
import p.a0.GET
import p.a0.Query

class PlayingApiClient {
    /**
     * Requests go out only when the returned Single is subscribed.
     */
    interface Service {
        @GET("/v4/playing/tracks")
        fun getPlayingTracks(@Query("limit") limit: Int): Single<NowPlayingTracksProto>
    }
}
