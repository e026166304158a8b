/*
 * Declares a parameterless invoke returning a Completable, implemented by LocalAlbumClearProvider.
 */
package app.local.commands

import io.reactivex.rxjava3.core.Completable

interface LocalAlbumClearSource {

    operator fun invoke(): Completable
}
