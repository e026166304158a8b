/*
 * Declares a restriction check that takes an enabled flag and reports through a Completable.
 */
package app.crossfade.restriction

import io.reactivex.rxjava3.core.Completable

interface GalreRelChecker {
    fun checkRestriction(enabled: Boolean): Completable
}
