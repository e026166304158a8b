/*
 * Resolves a playable from its ID, with only completion or failure reported through a Completable.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

interface PlayableIdResolver {
    fun resolvePlayable(playableId: String): Completable
}
