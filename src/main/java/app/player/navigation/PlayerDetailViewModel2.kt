/*
 * Holds the observable state of the player detail screen, which the header, track info,
 * background, controls and footer views bind to. Callers push the queue, player state, repeat and
 * shuffle modes and the playback position. Each setter writes that input into the matching state
 * holder. The private fields currentTrack and repeatMode, plus hasNextTrack and the stored elapsed
 * time, carry data between calls, so updateRepeatEnabled and updateProgressTimes only give correct
 * results after bindQueue and setRepeatMode have supplied them.
 */
package app.player.navigation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.content.DownloadedContentChecker
import app.playback.cause.HighlightPlaybackCause
import app.playback.highlight.PlaybackHighlight
import f.a.g.p.playback.getPlayPauseIcon48
import f.a.g.p.playback.getPlayPauseIcon54
import f.a.g.p.playback.getPlayingFromTextRes
import f.a.g.p.playback.getRepeatIcon32
import f.a.g.p.playback.getRepeatIcon48
import f.a.g.p.playback.getShuffleIcon32
import f.a.g.p.playback.getShuffleIcon48
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.toFormattedTime
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.ui.player.detail.background.PlayerDetailBackgroundView
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView
import kotlin.time.Duration.Companion.milliseconds

class PlayerDetailViewModel2 {

    /**
     * bindQueue fills this from the current track's image request.
     */
    val backgroundState = PlayerDetailBackgroundView.ImageRequestData()

    val headerState = PlayerDetailHeaderView.ViewData()
    val trackInfoState = PlayerDetailTrackInfoView.ViewData()

    val controlsState = PlaybackHighlight.ViewState()
    val footerState = PlayerDetailFooterView.FooterStateHolder()

    val queueLive = ObservableField<MediaQueue>()
    val playbackModeLive = ObservableField<PlaybackMode>()
    val playerStateLive = ObservableField<HighlightPlaybackCause>()
    val loadingVisible = ObservableBoolean()
    val bufferingVisible = ObservableBoolean()

    /**
     * When null, bindQueue sets the track info favorite flag only for local tracks.
     */
    private var trackAvailabilityChecker: DownloadedContentChecker? = null
    /**
     * Supplies the duration for updateProgressTimes; null counts as a duration of 0.
     */
    private var currentTrack: MediaTrack? = null
    /**
     * Stays null until setRepeatMode runs, and null never matches MEDIA_PLAYLIST in
     * updateRepeatEnabled.
     */
    private var repeatMode: RepeatMode? = null
    /**
     * bindQueue overwrites this; a value written from outside only reaches the controls at the
     * next updateRepeatEnabled.
     */
    var hasNextTrack = false

    fun setTrackAvailabilityChecker(checker: DownloadedContentChecker?) {
        this.trackAvailabilityChecker = checker
    }

    fun setCurrentTrack(track: MediaTrack?) {
        currentTrack = track
    }

    fun updateAvailablePlaybackMode(config: AudioTypeConfig?) {
        // A null config clears the playback mode field.
        playbackModeLive.set(config?.availablePlaybackMode())
    }

    fun setFooterFavorite(favorite: Boolean) {
        // The footer's loading flag is what carries the favorite state here.
        footerState.loading.set(favorite)
    }

    /**
     * Stores the on or off favorite icon resource into trackInfoState.trackPosition.
     */
    fun setFavorite(favorite: Boolean) {
        if (favorite) {
            trackInfoState.trackPosition.set(R.drawable.ic_fav_24_on)
        } else {
            trackInfoState.trackPosition.set(R.drawable.ic_fav_24_off)
        }
    }

    fun setPlaybackPosition(position: Long) {
        // Must be stored before the recompute, because updateProgressTimes reads the elapsed time
        // back from controlsState.
        controlsState.elapsedTime.set(position)
        updateProgressTimes()
    }

    fun setLoading(loading: Boolean) {
        loadingVisible.set(loading)
    }

    fun setBuffering(buffering: Boolean) {
        bufferingVisible.set(buffering)
    }

    fun setPlayerState(state: HighlightPlaybackCause?) {
        playerStateLive.set(state)
    }

    fun setFooterOptionsVisible(visible: Boolean) {
        footerState.enabled.set(visible)
    }

    fun bindQueue(queue: MediaQueue?) {
        // A null queue, or a queue without a current track, leaves all state unchanged, including
        // the previous current track.
        if (queue == null) return
        val currentMediaTrack = queue.currentMediaTrack ?: return
        setCurrentTrack(currentMediaTrack)
        queueLive.set(queue)
        headerState.playingFromTextRes.set(currentMediaTrack.getPlayingFromTextRes())
        headerState.playingFromContext.set(currentMediaTrack.playingFromTitle)
        backgroundState.imageRequests.set(currentMediaTrack.imageRequest)
        trackInfoState.titleText.set(currentMediaTrack.trackTitle)
        trackInfoState.artistText.set(currentMediaTrack.artistName)
        // A null playlist or type counts as not radio. The four flags below are all false for
        // radio and all true otherwise.
        val isRadio: Boolean = queue.currentMediaPlaylist?.mediaPlaylistType?.baseType == MediaPlaylistType.BaseType.RADIO
        controlsState.completed.set(!isRadio)
        controlsState.enabled.set(!isRadio)
        controlsState.autoPlay.set(!isRadio)
        headerState.isPlaying.set(!isRadio)
        // Captured before updateRepeatEnabled runs below, which reads it.
        hasNextTrack = queue.hasNext()
        val isLocalMedia = currentMediaTrack.isLocal.orFalse()

        trackInfoState.visible.set(!isLocalMedia)
        // Local tracks hide the track info and always get the favorite flag. Other tracks get it
        // only if the checker accepts them.
        trackInfoState.favorite.set(isLocalMedia || trackAvailabilityChecker?.checkMediaTrack(currentMediaTrack).orFalse())
        trackInfoState.playing.set(currentMediaTrack.isExplicit)
        updateRepeatEnabled()
        updateProgressTimes()
    }

    fun updatePlayerState(state: PlayerState?) {
        // A null state counts as not buffering, so loading becomes true and the highlight is
        // hidden, while the play/pause icons keep their previous values.
        val isBuffering = state?.isBuffering ?: false
        controlsState.playerState.set(state)
        controlsState.loading.set(!isBuffering)
        controlsState.highlightVisible.set(isBuffering)
        if (state != null) {
            controlsState.position.set(state.getPlayPauseIcon54())
            controlsState.duration.set(state.getPlayPauseIcon48())
        }
    }

    fun setRepeatMode(repeatMode: RepeatMode) {
        // Kept so that updateRepeatEnabled, which bindQueue also calls, can read the mode.
        this.repeatMode = repeatMode
        controlsState.trackIndex.set(repeatMode.getRepeatIcon48())
        controlsState.volume.set(repeatMode.getRepeatIcon32())
        updateRepeatEnabled()
    }

    fun setShuffleMode(shuffleMode: ShuffleMode) {
        controlsState.width.set(shuffleMode.getShuffleIcon48())
        controlsState.height.set(shuffleMode.getShuffleIcon32())
    }

    fun updateRepeatEnabled() {
        // On the last track (hasNextTrack false), this is true under MEDIA_PLAYLIST repeat and
        // false under any other mode or before a mode is set.
        controlsState.dismissed.set(hasNextTrack || repeatMode == RepeatMode.MEDIA_PLAYLIST)
    }

    /**
     * For example, a duration of 215000 ms and an elapsed time of 65000 ms set highlightStart to
     * 215000 and highlightEnd to 65000, plus the two formatted time texts. toInt keeps only the
     * low 32 bits, so values above Int.MAX_VALUE ms wrap.
     */
    fun updateProgressTimes() {
        val duration = currentTrack?.duration ?: 0L
        val elapsed = controlsState.elapsedTime.get()
        controlsState.highlightStart.set(duration.toInt())
        controlsState.highlightEnd.set(elapsed.toInt())
        controlsState.area.set(elapsed.milliseconds.toFormattedTime())
        controlsState.secondaryArea.set(duration.milliseconds.toFormattedTime())
    }
}
