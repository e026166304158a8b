/*
 * Replaces the whole edit-playlist selection with tracks built from a list of ids. setTrackIds
 * syncs all the ids on the io scheduler, then loadSelectedTracks reads each id back through
 * trackQuery inside realmUtil.withRealmBlock and converts it. The resulting list goes to
 * setSelectedTracks in a single call.
 */
package app.editplaylist

import app.data.realm.RealmUtil
import app.editplaylist.state.SelectedTrackCommands
import app.track.TrackQuery
import app.track.TrackSyncApi
import fm.awa.common.rx.andLazySingle
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SelectedTracksSetter(
    private val realmUtil: RealmUtil,
    private val trackQuery: TrackQuery,
    private val trackCommand: TrackSyncApi,
    private val editPlaylistSelectedTracksCommand: SelectedTrackCommands
) : TrackIdsSetter {

    override fun setTrackIds(trackIds: List<String>): Completable =
        trackCommand.syncTracks(trackIds).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).andLazySingle {
            loadSelectedTracks(trackIds)
        }.flatMapCompletable {
            editPlaylistSelectedTracksCommand.setSelectedTracks(it)
        }

    /**
     * Single.fromCallable means the Realm read runs only when the Single is subscribed, on that
     * subscribing thread, and any exception thrown in the block becomes onError. Output order
     * follows trackIds. Duplicate ids produce duplicate entries, each built from the first query
     * match.
     */
    fun loadSelectedTracks(trackIds: List<String>): Single<List<EditPlaylistSelectedTrack>> =
        Single.fromCallable {
            realmUtil.withRealmBlock {
                // Tracks that are missing or not playable are skipped
                trackIds.mapNotNull { trackId ->
                    trackQuery.getTracks(trackId)
                        .firstOrNull()
                        ?.takeIf { it.isEnabledNotMuted }
                        ?.let {
                            EditPlaylistSelectedTrack(
                                trackId = trackId,
                                albumId = it.plan?.albumId,
                                trackName = it.title,
                                artistName = it.artist?.getName(),
                                isOffline = it.checkHidden(),
                                isExplicit = it.checkShuffled(),
                                dominantColor = it.plan?.textInfo?.albumTitle
                            )
                        }
                }
            }
        }
}
