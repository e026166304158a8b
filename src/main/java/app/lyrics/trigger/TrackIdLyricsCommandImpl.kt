package app.lyrics.trigger

import app.di.lyrics.TellaRixTrigger
import io.reactivex.rxjava3.core.Completable

internal class TrackIdLyricsCommandImpl(
    private val lyricsCommand: TellaRixTrigger
) : TrackIdLyricsCommand {
    override fun load(trackId: String): Completable {
        // Uses the same TellaRixTrigger as the MediaTrack variant, through its id-based
        // method.
        return lyricsCommand.sendForLyrics(trackId)
    }
}
