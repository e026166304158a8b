/*
 * Holds the observable fields a data-bound lyrics layout reads: track details, loading and
 * position, the current lyrics with their mode and error type, shared element data and player
 * state. Most setters write a single field. Those touching active state, lyrics or mode also
 * recompute hasTextLyrics, so that flag always reflects the latest of those three values.
 */
package app.player.lyrics2

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import f.a.e.m1.lyricsmodel.LyricsLive
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.lyrics.card.LyricsErrorType
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack

class LyricsViewState(context: Context) {
    val defaultPlaceholderColor = EntityImageRequest.defaultPlaceholderColor(context)

    val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
    val placeholderColor = ObservableInt()
    val trackTitle = DistinctStringLiveData()
    val artistName = DistinctStringLiveData()
    val isLocalOrOffline = ObservableBoolean()
    val isExplicit = ObservableBoolean()
    val loadingState = ObservableBoolean()
    val hasTextLyrics = ObservableBoolean()

    val currentLyrics = ObservableField<TimedLyrics>()
    val sharedViewItems = ObservableField<LyricsLive?>()
    val lyricsMode = ObservableField<LyricsMode>()
    val lyricsSize = ObservableField<LyricsErrorType>()
    val positionMillis = ObservableLong()

    /**
     * Writing this field directly skips the hasTextLyrics recompute; setActive keeps both in step.
     * Starting as true keeps hasTextLyrics false until setActive(false) is called.
     */
    @JvmField
    var isActive = true

    /**
     * Sets true only when inactive, in TEXT mode, and the current lyrics report timed; null lyrics
     * or a null mode give false. For example, mode TEXT with timed lyrics while still active gives
     * false.
     */
    fun updateTextVisibility() {
        hasTextLyrics.set(!isActive && lyricsMode.get() == LyricsMode.TEXT &&
                currentLyrics.get()?.timed == true)
    }

    fun setActive(active: Boolean) {
        isActive = active
        updateTextVisibility()
    }

    fun setLoading(loading: Boolean) {
        loadingState.set(loading)
    }

    fun setPositionMillis(positionMillis: Long) {
        this.positionMillis.set(positionMillis)
    }

    fun setCurrentLyrics(lyrics: TimedLyrics?) {
        this.currentLyrics.set(lyrics)
        updateTextVisibility()
    }

    fun setLyricsSize(lyricsSize: LyricsErrorType?) {
        this.lyricsSize.set(lyricsSize)
    }

    fun setSharedViewItems(sharedViewItems: LyricsLive?) {
        this.sharedViewItems.set(sharedViewItems)
    }

    fun setLyricsMode(mode: LyricsMode?) {
        this.lyricsMode.set(mode)
        updateTextVisibility()
    }

    fun bindTrack(track: MediaTrack?) {
        // A null track, or one without an image request, falls back to the theme default color
        // read at construction.
        placeholderColor.set(track?.imageRequest?.placeholderColor ?: defaultPlaceholderColor)
        imageRequest.set(track?.imageRequest)
        trackTitle.set(track?.trackTitle)
        artistName.set(track?.artistName)
        // A track counts only when playable and also offline or local, so an unplayable local file
        // and a null track both give false.
        isLocalOrOffline.set(track?.isPlayable == true &&
                (track?.isOfflineTrack == true || track?.isLocal == true))
        isExplicit.set(track?.isExplicit == true)
    }

    fun setPlayerState(state: PlayerState?) {
        playerState.set(state)
    }

    /**
     * Declared after its setter, but the setter can only run on a constructed object, so the field
     * is initialized by then.
     */
    val playerState = ObservableField<PlayerState>()

}
