/*
 * Resolves a track's album id in two steps: it syncs the track through TrackSyncApi, then reads
 * the stored track through TrackQuery inside a RealmUtil.withRealm block.
 */
package app.album.detail.query

import app.data.realm.RealmUtil
import app.track.TrackQuery
import app.track.TrackSyncApi
import fm.awa.common.rx.andLazyMaybe
import io.reactivex.rxjava3.core.Maybe

class AlbumIdForTrackFetcherImpl(
    private val realmUtil: RealmUtil,
    private val trackQuery: TrackQuery,
    private val trackCommand: TrackSyncApi
) : AlbumIdForTrackFetcher {

    override fun getAlbumIdForTrack(trackId: String): Maybe<String> {
        // Sync the track first, then read its album id from the local store.
        return trackCommand.syncTrack(trackId)
            .andLazyMaybe {
                Maybe.fromCallable {
                    realmUtil.withRealm {
                        // If no track matches, or plan or albumId is null, the callable returns
                        // null, and Maybe.fromCallable then completes empty instead of emitting or
                        // erroring.
                        trackQuery.getTracks(trackId).firstOrNull()?.plan?.albumId
                    }
                }
            }
    }
}
