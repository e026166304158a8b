/*
 * Delegates track lyrics loading to TellaRixTrigger.sendForTrack, a separate path from the
 * LyricsSource used by the live variant.
 */
package app.lyrics.trigger

import app.di.lyrics.TellaRixTrigger
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

internal class MediaTrackLyricsCommandImpl(
    private val lyricsCommand: TellaRixTrigger
) : MediaTrackLyricsCommand {
    override fun load(mediaTrack: MediaTrack): Completable {
        return lyricsCommand.sendForTrack(mediaTrack)
    }
}
