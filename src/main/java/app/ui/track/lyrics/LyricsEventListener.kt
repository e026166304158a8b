/*
 * Callbacks a lyrics screen feeds into its report logic: starting a session with a mode, flushing
 * a pending report, display changes, player state and live lyrics data.
 */
package app.ui.track.lyrics

import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlayerState
import app.lyrics.card.lse.LSEData

interface LyricsEventListener {
    fun startSession(lyricsMode: LyricsMode, initialReportTiming: LogId?)
    fun sendPendingReport()
    fun onLyricsDisplayed(lyricsId: LyricsId, isDisplayed: Boolean)
    fun onPlayerStateChanged(playerState: PlayerState)
    fun onLiveLyricsReceived(lseData: LSEData)
}
