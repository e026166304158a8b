/*
 * Declares the callbacks a lyrics screen implements, covering playback position, which lyrics to
 * show, control and lyrics state, and close, retry and refresh actions.
 */
package app.player.lyrics2

import app.lyrics.card.lse.LSEData
import fm.awa.data.lyric.dto.LyricsId

interface LyricsCallbacks {
    fun onPlaybackPosition(playbackId: Long, position: Int)
    fun showLyrics(lyricsId: LyricsId, isEnd: Boolean)
    fun updateControls(isPlaying: Boolean, hasPlaybackPosition: Boolean)
    fun onLyricsState(state: LSEData)
    fun onClose()
    fun onRetry()
    fun onRefresh()
}
