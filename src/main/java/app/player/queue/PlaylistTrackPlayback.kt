package app.player.queue

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface PlaylistTrackPlayback {
    /**
     * Takes activeIndex, trackIndex and the playlist item key together.
     */
    fun playPlaylistTrack(
        playlistId: String,
        activeIndex: Int,
        trackId: String,
        trackIndex: Int,
        playlistItemKey: String,
        interactionLogId: LogId
    ): Completable
}
