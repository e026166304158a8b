/*
 * Starts preview playback of a track in three ordered steps: load a preview media track for the
 * id, pass it to the preview info loader, then load it into the player. Seeking and stopping go
 * straight to the player.
 */
package app.cast.control

import playback.preview.info.PreviewMediaTrackLoader
import app.playback.queue.sync.PreviewTrackLoader
import app.player4.TrackLoader
import app.preview.player.controller.PlayerController
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

/**
 * Preview playback controller
 */
internal class PreviewPlayerController(
    private val createPreviewMediaTrackByTrackId: PreviewTrackLoader,
    private val setPreviewPlayerInfo: PreviewMediaTrackLoader,
    private val previewPlayer: TrackLoader
) : PlayerController {

    override fun playByTrackId(trackId: String, isHighlightOnly: Boolean, index: Int, interactionLogId: LogId?): Completable {
        // If the load fails, the returned Completable fails before either later step runs.
        return createPreviewMediaTrackByTrackId
            .loadTrack(trackId, isHighlightOnly, index, interactionLogId)
            .flatMapCompletable { mediaTrack ->
                setPreviewPlayerInfo
                    .previewMediaTrack(mediaTrack)
                    .andLazy { previewPlayer.loadTrack(trackId, index, mediaTrack) }
            }
    }

    override fun seekToPosition(position: Long): Completable {
        return previewPlayer.seekTo(position)
    }

    override fun stop(): Completable {
        return previewPlayer.stop()
    }
}
