package app.album.detail.query

import app.data.realm.RealmUtil
import app.track.TrackQuery
import app.track.TrackSyncApi
import fm.awa.common.rx.andLazyMaybe
import g.a.u.b.o_2

class AlbumIdForTrackFetcherImpl(
    private val realmUtil: RealmUtil,
    private val trackQuery: TrackQuery,
    private val trackCommand: TrackSyncApi
) : AlbumIdForTrackFetcher {

    override fun getAlbumIdForTrack(trackId: String): o_2<String> {
        // Sync the track first, then read its album id from the local store.
        return trackCommand.syncTrack(trackId)
            .andLazyMaybe {
                o_2.v {
                    realmUtil.withRealm {
                        // Null when no stored track matches trackId or it has no album; only the
                        // first match counts.
                        trackQuery.getById(trackId).firstOrNull()?.album?.id
                    }
                }
            }
    }
}
