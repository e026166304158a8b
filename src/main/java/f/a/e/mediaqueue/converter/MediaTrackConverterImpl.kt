package f.a.e.mediaqueue.converter

import android.content.Context

import app.artwork.ArtworkConfig
import app.local.library.model.LocalTrack

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.radio.dto.StationTrack

import java.util.concurrent.TimeUnit

internal class MediaTrackConverterImpl(context: Context) : MediaTrackConverter {

    /**
     * One ArtworkConfig is created from the given context and reused for the image request of
     * every local track.
     */
    private val imageResolver = ArtworkConfig(context)

    override fun convertStationTrack(
            stationTrack: StationTrack,
            index: Int,
            mediaPlaylistId: String,
            mediaPlaylistType: MediaPlaylistType,
            stationSeedId: String?,
            displayName: String?,
            interactionLogId: LogId?
    ): MediaTrack {
        // Station tracks carry only ids and playlist data and are marked non-local. The station's
        // display name is used as playingFrom.
        return MediaTrack(
                trackId = stationTrack.trackId,
                index = index,
                mediaPlaylistId = mediaPlaylistId,
                mediaPlaylistType = mediaPlaylistType,
                playingFromTitle = displayName,
                radioTrackId = stationTrack.radioTrackId,
                stationSeedId = stationSeedId,
                interactionLogId = interactionLogId
        )
    }

    /**
     * Local tracks are always marked local and downloaded, and their metadata is copied from the
     * LocalTrack.
     */
    override fun convertLocalTrack(
            localTrack: LocalTrack,
            index: Int,
            mediaPlaylistId: String?,
            mediaPlaylistType: MediaPlaylistType,
            playingFrom: String?,
            interactionLogId: LogId?
    ): MediaTrack {
        // playbackTime is treated as seconds and converted to milliseconds, so 215 becomes 215000.
        return MediaTrack(
                trackId = localTrack.id,
                index = index,
                mediaPlaylistId = mediaPlaylistId,
                mediaPlaylistType = mediaPlaylistType,
                playingFromTitle = playingFrom,
                trackTitle = localTrack.name,
                artistId = localTrack.artistMediaId,
                artistName = localTrack.artistName,
                albumId = localTrack.albumMediaId,
                albumName = localTrack.albumName,
                imageRequest = EntityImageRequest.from(localTrack, imageResolver),
                totalTime = TimeUnit.SECONDS.toMillis(localTrack.playbackTime),
                localContentUri = localTrack.audioContentUri,
                isOfflineTrack = true,
                interactionLogId = interactionLogId
        )
    }

}
