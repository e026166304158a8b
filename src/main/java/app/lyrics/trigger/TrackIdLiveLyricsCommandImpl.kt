/*
 * Counterpart of LiveLyricsCommandImpl that works from a track id, forwarding to
 * LyricsSource.fetchTrackLyrics and returning its Completable unchanged.
 */
package app.lyrics.trigger

import app.di.lyrics.LyricsSource
import io.reactivex.rxjava3.core.Completable

internal class TrackIdLiveLyricsCommandImpl(
    private val lyricsLiveCommand: LyricsSource
) : TrackIdLiveLyricsCommand {
    override fun load(trackId: String): Completable {
        return lyricsLiveCommand.fetchTrackLyrics(trackId)
    }
}
