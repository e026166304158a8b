/*
 * Declares a parameterless invoke returning a Completable, implemented by LocalTrackProvider.
 */
package app.local.commands

import io.reactivex.rxjava3.core.Completable

interface LocalTrackSource {

    operator fun invoke(): Completable
}
