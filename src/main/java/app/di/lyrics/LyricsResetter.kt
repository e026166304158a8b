/*
 * Contract for resetting stored lyrics, with completion signalled by a Completable.
 */
package app.di.lyrics

import io.reactivex.rxjava3.core.Completable

interface LyricsResetter {
    fun resetLyrics(): Completable
}
