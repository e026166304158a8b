/*
 * Plays an artist's downloaded tracks as one offline playlist. The track list comes from a Realm
 * search with the given sort setting and query, and only entries that have a track are kept. Album
 * playback first checks the artist and may shuffle everything. Track playback runs two checks and
 * starts at the requested track. Both paths subscribe on the io scheduler, and neither plays
 * anything when the search returns no tracks.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.download.query.DownloadedArtistAlbumSearch
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.ArtistPlaybackChecker
import app.playback.playable.check.DownloadPlaybackChecker
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class OfflineArtistPlayer(
    private val realmUtil: RealmUtil,
    private val downloadedArtistAlbumOrTrackQuery: DownloadedArtistAlbumSearch,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForPlaybackDownloadedArtistDelegate: ArtistPlaybackChecker,
    private val checkAccountForPlaybackDownloadedTrackDelegate: DownloadPlaybackChecker,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : DownloadedArtistPlayer {

    override fun playDownloadedAlbum(
        artistId: String,
        sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks,
        query: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?,
    ): Completable {
        // The artist check comes first, and playback is chained after it with andLazy. trackId is
        // null here, so the queue gets no starting track index.
        return checkAccountForPlaybackDownloadedArtistDelegate.checkPlayableArtist(artistId)
            .andLazy { playArtistTracks(artistId, sortSetting, query, isShuffleAll, null, interactionLogId) }
            .subscribeOn(Schedulers.io())
    }

    override fun playDownloadedTrack(
        artistId: String,
        sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks,
        query: String?,
        trackId: String,
        interactionLogId: LogId?,
    ): Completable {
        // The download check runs first, then the general playability check. Only after both does
        // the queue start, with shuffle off so that trackId's position is used.
        return checkAccountForPlaybackDownloadedTrackDelegate.checkPlayableDownload(trackId)
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
            .andLazy { playArtistTracks(artistId, sortSetting, query, isShuffleAll = false, trackId = trackId, interactionLogId) }
            .subscribeOn(Schedulers.io())
    }

    private fun playArtistTracks(
        artistId: String,
        sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks,
        query: String?,
        isShuffleAll: Boolean,
        trackId: String?,
        interactionLogId: LogId?,
    ): Completable {
        // The Realm search runs when playArtistTracks is called, not when the returned Completable
        // is subscribed. Entries with no track are dropped, so the ids are only the downloaded
        // tracks, in the search's order.
        val trackIds = realmUtil.withRealmBlock {
            downloadedArtistAlbumOrTrackQuery.searchArtistAlbumsAndTracks(artistId, sortSetting, query)
                .mapNotNull { it.track?.trackId }
        }
        // -1 when the requested track is not among the downloaded ones
        val selectedIndex = trackId?.let { id -> trackIds.indexOfFirst { it == id } }
        // An empty result completes immediately without touching the player controller. For
        // example, this happens when the query filters out every downloaded track.
        return if (trackIds.isEmpty()) {
            Completable.complete()
        } else {
            // The artist id serves as the playlist id, and all matching track ids form a single
            // OfflineArtist playlist. The shuffle mode comes from isShuffleAll.
            playerControllerCommand.playByMediaQueueSource(
                MediaQueueSource(
                    trackIndex = selectedIndex,
                    mediaPlaylistSources = listOf(
                        MediaPlaylistSource(
                            artistId,
                            trackIds,
                            MediaPlaylistType.OfflineArtist,
                            interactionLogId,
                        )
                    ),
                    initialShuffleMode = ShuffleMode.MEDIA_PLAYLIST.orNone(isShuffleAll),
                )
            )
        }
    }
}
