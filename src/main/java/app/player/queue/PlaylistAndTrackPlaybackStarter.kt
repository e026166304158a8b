package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistAndTrackPlaybackStarter {
    fun playPlaylist(playlistId: String, shuffleEnabled: Boolean, title: String, interactionLogId: LogId?): Completable

    /**
     * The track is given both by id and by its position in the identified playlist;
     * playlistPlayableIndex may be null.
     */
    fun playTrack(
        trackId: String,
        playlistIndex: Int,
        playlistId: String,
        playlistImageKey: String,
        playlistTitle: String,
        playlistPlayableIndex: Int?,
        interactionLogId: LogId?,
    ): Completable
}
