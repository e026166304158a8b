/*
 * Declares a parameterless invoke returning a Completable, implemented by
 * LocalArtistMediaInfoClearProvider.
 */
package app.local.commands

import io.reactivex.rxjava3.core.Completable

interface LocalArtistMediaInfoClearSource {

    operator fun invoke(): Completable
}
