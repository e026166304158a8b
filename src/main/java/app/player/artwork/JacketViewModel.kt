package app.player.artwork

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import f.a.e.m1.lyricsmodel.LyricsLive
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.events.DistinctMutableLiveData
import app.lyrics.card.LyricsErrorType
import app.playback.track.TrackMetadata
import androidx.databinding.ObservableField
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack

class JacketViewModel : androidx.databinding.BaseObservable() {

    /**
     * Built once, so every hidden track posts this same request instance.
     */
    private val placeholderRequest = EntityImageRequest.placeholderTrack()

    val alignmentState = ObservableField<Alignment>()
    val visible = ObservableBoolean()
    val loading = ObservableBoolean()
    val fullscreen = ObservableBoolean()
    val lyricsState = ObservableField<TimedLyrics>()
    val sharedViewsState = ObservableField<LyricsLive>()
    val lyricsProcessState = ObservableField<LyricsErrorType>()
    val lyricsModeState = ObservableField<LyricsMode>()
    private val mediaTrackState = ObservableField<MediaTrack>()
    val imageRequestState = DistinctMutableLiveData<EntityImageRequest>()
    val positionState = ObservableLong()
    val playerState = ObservableField<PlayerState>()
    val lyricsTrackState = ObservableField<TrackMetadata>()

    fun updateMediaTrack(mediaTrack: MediaTrack) {
        // The track is always stored first, even when its info is hidden.
        mediaTrackState.set(mediaTrack)
        // For a hidden track its own image request is never posted; the placeholder replaces it.
        if (mediaTrack.shouldHideMediaTrackInfo) imageRequestState.set(placeholderRequest)
        else imageRequestState.set(mediaTrack.imageRequest)
    }
}
