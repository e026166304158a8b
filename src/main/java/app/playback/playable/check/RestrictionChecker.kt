/*
 * Contract for a Completable check driven by a single restriction flag.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

interface RestrictionChecker {
    fun checkRestriction(isRestricted: Boolean): Completable
}
