package app.player.artwork

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import f.a.e.m1.lyricsmodel.LyricsLive
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.events.DistinctMutableLiveData
import app.lyrics.card.LyricsErrorType
import app.playback.track.TrackMetadata
import c.l.i_2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack

class JacketViewModel : c.l.a() {

    /**
     * Built once, so every hidden track posts this same request instance.
     */
    private val placeholderRequest = EntityImageRequest.placeholderTrack()

    val alignmentState = i_2<Alignment>()
    val visible = ObservableBoolean()
    val loading = ObservableBoolean()
    val fullscreen = ObservableBoolean()
    val lyricsState = i_2<TimedLyrics>()
    val sharedViewsState = i_2<LyricsLive>()
    val lyricsProcessState = i_2<LyricsErrorType>()
    val lyricsModeState = i_2<LyricsMode>()
    private val mediaTrackState = i_2<MediaTrack>()
    val imageRequestState = DistinctMutableLiveData<EntityImageRequest>()
    val positionState = ObservableLong()
    val playerState = i_2<PlayerState>()
    val lyricsTrackState = i_2<TrackMetadata>()

    fun updateMediaTrack(mediaTrack: MediaTrack) {
        // The track is always stored first, even when its info is hidden.
        mediaTrackState.h(mediaTrack)
        // For a hidden track its own image request is never posted; the placeholder replaces it.
        if (mediaTrack.shouldHideMediaTrackInfo) imageRequestState.h(placeholderRequest)
        else imageRequestState.h(mediaTrack.imageRequest)
    }
}
