/*
 * Declares the callbacks through which a screen passes lyrics display, playback state, live lyrics
 * data, track changes and dismissal to a reporter; LyricsReportSender implements them to decide
 * when a report is sent.
 */
package f.a.g.p.playback

import app.lyrics.card.lse.LSEData
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack

interface LyricsReportListener {
    fun reportCurrentLyrics()

    fun onTextLyricsDisplayed(lyricsId: LyricsId, isDisplayed: Boolean)

    fun onPlayerStateChanged(playerState: PlayerState)

    fun onLiveLyricsReceived(lseData: LSEData)

    fun onMediaTrackChanged(mediaTrack: MediaTrack)

    @Deprecated("Use onCurrentMediaTrackChanged instead.")
    fun onMediaQueueChanged(mediaQueue: MediaQueue)

    fun onLyricsDismissed()
}
