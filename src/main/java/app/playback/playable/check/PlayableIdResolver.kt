package app.playback.playable.check

import g.a.u.b.Completable

/**
 * Signals only completion or error for the given id, with no result value.
 */
interface PlayableIdResolver {
    fun resolvePlayable(playableId: String): Completable
}
