/*
 * Contract for loading lyrics by track id as a Completable.
 */
package app.lyrics.trigger

import io.reactivex.rxjava3.core.Completable

interface TrackIdLyricsCommand {
    fun load(trackId: String): Completable
}
