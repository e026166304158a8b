/*
 * Declares one sync of trend comment rankings that completes without emitting a value.
 */
package app.playback

import io.reactivex.rxjava3.core.Completable

interface TrendsCommentSync {
    fun sync(): Completable
}
