/*
 * Loads lyrics for a media track by delegating to LyricsSource.fetchMediaTrackLyrics, passing its
 * Completable through unchanged.
 */
package app.lyrics.trigger

import app.di.lyrics.LyricsSource
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

internal class LiveLyricsCommandImpl(
    private val lyricsLiveCommand: LyricsSource
) : LiveLyricsCommand {
    override fun load(mediaTrack: MediaTrack): Completable {
        return lyricsLiveCommand.fetchMediaTrackLyrics(mediaTrack)
    }
}
