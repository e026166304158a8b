/*
 * Contract for loading live lyrics when only a track id string is known.
 */
package app.lyrics.trigger

import io.reactivex.rxjava3.core.Completable

interface TrackIdLiveLyricsCommand {
    fun load(trackId: String): Completable
}
