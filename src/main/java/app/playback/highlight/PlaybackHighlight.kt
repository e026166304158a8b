/*
 * Declares a playback highlight component: a nullable listener receives playback and appeal
 * callbacks, a getter reports an optional rectangle, and ViewState groups values for data binding.
 */
package app.playback.highlight

import android.graphics.Rect
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import app.events.DistinctStringLiveData
import androidx.databinding.ObservableField
import fm.awa.data.media_player.dto.PlayerState

interface PlaybackHighlight {

    interface PlaybackAppealListener {
        fun onHighlightChanged(position: Int, visible: Boolean)
        fun onSkipNext()
        fun onReplay()
        fun onSeekRequested(position: Int)
        fun onPause()
        fun onPlay()
        fun onAppealTapped()
        fun onAppealDismissed()
        fun onAppealShown()
        fun onCloseRequested()
    }

    /**
     * The parameter is nullable, so a caller can pass null to hold no listener.
     */
    fun setListener(listener: PlaybackAppealListener?)

    /**
     * The result is nullable, so callers must check it before using the Rect.
     */
    fun getFreeHighlightPlaybackAppealArea(): Rect?

    class ViewState{
        // ObservableField holds null until set, and the primitive observables start at zero or
        // false.
        val playerState = ObservableField<PlayerState>()
        val position = ObservableInt()
        val duration = ObservableInt()
        val loading = ObservableBoolean()
        val highlightVisible = ObservableBoolean()
        // These two hold strings in DistinctStringLiveData, unlike the Observable fields around
        // them.
        val area = DistinctStringLiveData()
        val secondaryArea = DistinctStringLiveData()
        val highlightStart = ObservableInt()
        val highlightEnd = ObservableInt()
        val elapsedTime = ObservableLong()
        val trackIndex = ObservableInt()
        val volume = ObservableInt()
        val autoPlay = ObservableBoolean()
        val width = ObservableInt()
        val height = ObservableInt()
        val enabled = ObservableBoolean()
        val dismissed = ObservableBoolean()
        val completed = ObservableBoolean()
    }

}
