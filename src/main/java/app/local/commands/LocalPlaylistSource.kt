/*
 * Declares a parameterless invoke returning a Completable, implemented by LocalPlaylistProvider.
 */
package app.local.commands

import io.reactivex.rxjava3.core.Completable

interface LocalPlaylistSource {

    operator fun invoke(): Completable
}
