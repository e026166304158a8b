/*
 * Contract for the lyrics screen: release, shared transition views, and a listener for closing,
 * going back, seeking, toggling visibility, and position and mode changes.
 */
package app.ui.track.lyrics

import android.view.View
import app.lyrics.card.lse.LSEData
import fm.awa.data.lyric.dto.LyricsId

interface LyricsView {
    fun release()
    fun getSharedViews(): List<View>?

    interface LyricsViewListener {
        fun onClose()

        fun onSeek(lyricsId: LyricsId, isFromUser: Boolean)

        fun onBack()

        fun onToggle(isShown: Boolean, isAnimated: Boolean)

        fun onPositionChanged(position: Long, index: Int)

        fun onModeChanged(lyricsStateData: LSEData)
    }
}
