/*
 * Starts playback of an artist's not-downloaded albums as one multi-album queue. playPlaylistTrack
 * first runs the free-playback-time account check, then the playable check for trackId. It then
 * reads each not-downloaded album of the artist inside a Realm session and turns it into a
 * MediaPlaylistSource of its track content ids. The whole list goes to the controller, with the
 * requested album and track positions as the starting point.
 */
package app.player.queue

import f.a.e.offline.PlaylistTracksSource
import app.player.control.PlayerControllerFacade
import app.data.realm.RealmUtil
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class NotDownloadedArtistPlayerImpl(
    private val realmUtil: RealmUtil,
    private val notDownloadedArtistAlbumQuery: PlaylistTracksSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,

    ) : PlaylistTrackPlayback {
    override fun playPlaylistTrack(
        artistId: String,
        albumPosition: Int,
        albumId: String,
        trackPosition: Int,
        trackId: String,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
            .subscribeOn(Schedulers.io())
            .andLazy {
                val mediaPlaylistSources = realmUtil.withRealm {
                    notDownloadedArtistAlbumQuery.getPlaylistTracks(artistId)
                        .map { notDownloadedAlbum ->
                            MediaPlaylistSource(
                                notDownloadedAlbum.id,
                                notDownloadedAlbum.tracks.map { it.contentId },
                                MediaPlaylistType.NotDownloadedArtist,
                                interactionLogId
                            )
                        }
                }

                // If the artist has no not-downloaded albums, the call completes without starting
                // playback, even though both checks have already run.
                if (mediaPlaylistSources.isEmpty()) {
                    Completable.complete()
                } else {
                    // The starting point comes only from albumPosition and trackPosition, and
                    // trackId feeds only the playable check. The positions must therefore follow
                    // the order that getPlaylistTracks returns.
                    playerControllerCommand.playByMediaQueueSource(
                        MediaQueueSource(
                            playlistIndex = albumPosition,
                            trackIndex = trackPosition,
                            mediaPlaylistSources = mediaPlaylistSources
                        )
                    )
                }

            }
    }

}
