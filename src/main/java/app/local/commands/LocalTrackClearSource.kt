/*
 * Declares a parameterless invoke returning a Completable, implemented by LocalTrackClearProvider.
 */
package app.local.commands

import io.reactivex.rxjava3.core.Completable

interface LocalTrackClearSource {

    operator fun invoke(): Completable
}
