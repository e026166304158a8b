/*
 * Holds the observable playback values that the player panel binds to and keeps them consistent
 * with each other. Callers push in queue, position, player state and mode updates. The class keeps
 * the current track's duration, the position and next-track availability privately, so the
 * progress percent, the time texts and the next button's enabled flag are recomputed whenever one
 * of their inputs changes.
 */
package app.player.detail.event

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.playback.cause.HighlightPlaybackCause
import f.a.g.p.playback.getPlayPauseIcon32
import f.a.g.p.playback.getRepeatIcon32
import f.a.g.p.playback.getShuffleIcon32
import fm.awa.common.extension.toFormattedTime
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaQueue
import kotlin.time.Duration.Companion.milliseconds

class PlayerProgressState {

    val mediaQueue = ObservableField<MediaQueue>()

    val isPlaying = ObservableBoolean()
    val durationText = DistinctStringLiveData()
    val positionText = DistinctStringLiveData()
    val progress = ObservableInt()
    val stateIcon = ObservableInt()
    val repeatIcon = ObservableInt()
    val shuffleIcon = ObservableInt()
    val nextEnabled = ObservableBoolean(true)

    val lyricsState = ObservableField<HighlightPlaybackCause>()

    val message = DistinctStringLiveData()

    /**
     * Inputs for the derived fields; duration stays 0 until a queue with a current track arrives,
     * which keeps progress at 0.
     */
    private var repeatMode: RepeatMode? = null
    private var position: Long = 0
    private var duration: Long = 0
    private var hasNext: Boolean = false

    /**
     * Reverse of updateProgress for a seek-bar percent: with duration 240000 ms, progress 50 gives
     * position 120000; the percent itself is stored as given.
     */
    fun setProgress(progress: Int) {
        this.progress.set(progress)
        this.position = (progress * duration / 100)
        positionText.set(position.milliseconds.toFormattedTime())
    }

    fun setPosition(position: Long) {
        this.position = position
        updateProgress()
    }

    fun setLyricsState(highlightTime: HighlightPlaybackCause?) {
        lyricsState.set(highlightTime)
    }

    fun setPlayerState(state: PlayerState?) {
        // A null state leaves the icon and isPlaying unchanged.
        state ?: return

        stateIcon.set(state.getPlayPauseIcon32())
        isPlaying.set(state.state == 6)
    }

    fun setRepeatMode(repeatMode: RepeatMode?) {
        if (repeatMode != null) {
            repeatIcon.set(repeatMode.getRepeatIcon32())
        }
        // Stored even when null, so clearing the mode leaves next enabled only if the queue has a
        // next track.
        this.repeatMode = repeatMode
        updateNextEnabled()
    }

    fun setShuffleMode(shuffleMode: ShuffleMode?) {
        if (shuffleMode != null) {
            shuffleIcon.set(shuffleMode.getShuffleIcon32())
        }
    }

    fun setMediaQueue(mediaQueue: MediaQueue?) {
        // A null queue, or one with no current track, changes nothing.
        val track = mediaQueue?.currentMediaTrack ?: return

        this.mediaQueue.set(mediaQueue)
        duration = track.duration
        durationText.set(duration.milliseconds.toFormattedTime())
        hasNext = mediaQueue.hasNext()
        updateNextEnabled()
        // Runs after duration is updated, so the percent uses the new track's length.
        updateProgress()
    }

    fun setMessage(message: String?) {
        this.message.set(message)
    }

    private fun updateNextEnabled() {
        nextEnabled.set(hasNext || repeatMode == RepeatMode.MEDIA_PLAYLIST)
    }

    private fun updateProgress() {
        // Percent of the track played: position 60000 of 240000 gives 25; a zero duration skips
        // the division and shows 0.
        if (duration > 0) {
            val progress = (position * 100 / duration).toInt()
            this.progress.set(progress)
        } else {
            this.progress.set(0)
        }
        positionText.set(position.milliseconds.toFormattedTime())
    }
}
