/*
 * Declares one sync of new music playlist content that completes without emitting a value.
 */
package app.playback

import io.reactivex.rxjava3.core.Completable

interface NewMusicContentSync {
    fun sync(): Completable
}
