/*
 * Turns a track id or media track into a LyricsId and returns the live lyrics store's
 * observeLyrics stream for it, adding no caching or scheduling of its own.
 */
package app.di.lyrics

import app.data.lyrics.cache.LyricsLiveStore
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_queue.dto.MediaTrack

class LiveLyricsProvider(
    private val lyricsLiveRepository: LyricsLiveStore
) : LyricsProvider {

    override fun fetchLyricsByTrackId(trackId: String) =
        lyricsLiveRepository.observeLyrics(LyricsId.fromTrackId(trackId))

    override fun fetchLyricsByMediaTrack(mediaTrack: MediaTrack) =
        lyricsLiveRepository.observeLyrics(LyricsId.fromMediaTrack(mediaTrack))
}
