/*
 * Declares a parameterless invoke returning a Completable, implemented by
 * LocalAlbumCommandProvider.
 */
package app.local.commands

import io.reactivex.rxjava3.core.Completable

interface LocalAlbumCommandSource {

    operator fun invoke(): Completable
}
