/*
 * Holds the queue screen's observable playback state: the track list, play state, repeat and
 * shuffle icons, and a progress bar with formatted times. bindQueue sets the current track's
 * duration and whether a next track exists. setPosition and seekToPercent move the position, and
 * the progress percent is derived from position and duration, so bindQueue must run before
 * positions give a meaningful percent. Repeat is enabled from the next-track flag together with
 * the repeat mode.
 */
package app.player.queue2

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import f.a.g.p.playback.getPlayPauseIcon32
import f.a.g.p.playback.getRepeatIcon32
import f.a.g.p.playback.getShuffleIcon32
import androidx.databinding.ObservableField
import fm.awa.common.extension.toFormattedTime
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import kotlin.time.Duration.Companion.milliseconds

class PlayerQueueViewModel(val context: Context) {

    val tracks = ObservableField<List<MediaTrack>>()

    val playing = ObservableBoolean()

    val durationText = DistinctStringLiveData()

    val positionText = DistinctStringLiveData()

    val progress = ObservableInt()

    val stateIcon = ObservableInt()

    val repeatIcon = ObservableInt()

    val shuffleIcon = ObservableInt()

    val canRepeat = ObservableBoolean(true)

    private var position = 0L

    private var duration = 0L

    private var repeatMode: RepeatMode? = null

    private var hasNext = false

    fun setPosition(position: Long) {
        this.position = position

        updateProgress()
    }

    private fun updateProgress() {
        val d = duration
        // A zero duration, as before any bindQueue, pins progress to 0 instead of dividing by
        // zero; for example, position 30000 of 120000 ms gives 25.
        if (d > 0) {
            val progre = (position * 100 / d).toInt()

            progress.set(progre)
        } else {
            progress.set(0)
        }

        positionText.set(position.milliseconds.toFormattedTime())
    }

    fun bindQueue(queue: MediaQueue?) {
        // Without a current playlist or track nothing changes, and the earlier values stay.
        val playlist = queue?.currentMediaPlaylist ?: return
        val track = queue.currentMediaTrack ?: return

        tracks.set(playlist.mediaTracks)
        duration = track.duration

        durationText.set(duration.milliseconds.toFormattedTime())

        hasNext = queue.hasNext()

        updateRepeatEnabled()
        // Runs after duration is set, so the percent uses the new track length.
        updateProgress()
    }

    fun updatePlayerState(state: PlayerState?) {
        if (state == null) {
            return
        }

        stateIcon.set(state.getPlayPauseIcon32())
        playing.set(state.state == 6)
    }

    fun seekToPercent(p: Int) {
        progress.set(p)

        // Inverse of updateProgress, computed in Long: 25 percent of 120000 ms gives 30000.
        position = (p * duration) / 100

        positionText.set(position.milliseconds.toFormattedTime())
    }

    fun setRepeatMode(mode: RepeatMode?) {
        mode?.apply {
            repeatIcon.set(getRepeatIcon32())
        }

        // A null mode leaves the old icon but clears the stored mode, so canRepeat then follows
        // hasNext alone.
        this.repeatMode = mode

        updateRepeatEnabled()
    }

    fun setShuffleMode(mode: ShuffleMode?) {
        mode?.apply {
            shuffleIcon.set(getShuffleIcon32())
        }
    }

    private fun updateRepeatEnabled() {
        canRepeat.set(hasNext || repeatMode == RepeatMode.MEDIA_PLAYLIST)
    }
}
