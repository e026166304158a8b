package app.lyrics.trigger

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface LiveLyricsCommand {
    /**
     * Backed by LyricsSource, not the TellaRixTrigger used by MediaTrackLyricsCommand.
     */
    fun load(mediaTrack: MediaTrack): Completable
}
