package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

internal interface ArtistTrackPlayer2 {

    /**
     * trackIndex may be null, unlike playlistIndex; trackId is always required.
     */
    fun playArtistTrack(
        artistId: String,
        playlistIndex: Int,
        playlistId: String,
        trackIndex: Int?,
        trackId: String,
        interactionLogId: LogId?
    ): Completable

}
