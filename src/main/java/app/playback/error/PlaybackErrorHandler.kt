/*
 * Contract for handling a playback error, which may be null, as a Completable.
 */
package app.playback.error

import io.reactivex.rxjava3.core.Completable

interface PlaybackErrorHandler {

    fun handleConnectionError(error: Exception?): Completable
}
