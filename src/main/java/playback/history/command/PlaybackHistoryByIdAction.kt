/*
 * Declares a command keyed by a history id string, returning Completable.
 */
package playback.history.command

import io.reactivex.rxjava3.core.Completable

interface PlaybackHistoryByIdAction {
    fun getPlaybackHistoryById(id: String): Completable
}
