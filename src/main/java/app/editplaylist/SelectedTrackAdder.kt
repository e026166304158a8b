/*
 * Adds one track to the edit-playlist selection. It first syncs the track by id on the io
 * scheduler, then reads it back through trackQuery inside realmUtil.withRealmBlock. The track is
 * converted to an EditPlaylistSelectedTrack and then either inserted at a given position or
 * appended.
 */
package app.editplaylist

import app.data.realm.RealmUtil
import app.editplaylist.state.SelectedTrackCommands
import app.track.TrackQuery
import app.track.TrackSyncApi
import fm.awa.common.rx.andLazy
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Completable

class SelectedTrackAdder(
    private val realmUtil: RealmUtil,
    private val trackCommand: TrackSyncApi,
    private val trackQuery: TrackQuery,
    private val editPlaylistSelectedTracksCommand: SelectedTrackCommands
) : AddEditPlaylistSelectedTrackUseCase {

    override fun addSelectedTrack(trackId: String, position: Int?): Completable {
        return trackCommand
            .syncTrack(trackId)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .andLazy {
                // Only the first query match is used. A track whose isEnabledNotMuted is false
                // gives null, the same as a track that is not found.
                val track = realmUtil.withRealmBlock {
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
                // A missing or disabled track only logs an error and completes normally, so the
                // caller sees success even though nothing was added.
                if (track == null) {
                    timber.log.Timber.e("track is not exists. id = $trackId")
                    Completable.complete()
                } else {
                    // A non-null position goes to insertTrack at that index, while a null position
                    // appends with addTrack.
                    if (position != null) {
                        editPlaylistSelectedTracksCommand.insertTrack(track, position)
                    } else {
                        editPlaylistSelectedTracksCommand.addTrack(track)
                    }
                }
            }
    }
}
