/*
 * Declares a parameterless invoke returning a Completable, implemented by
 * RankedPlaylistsCommandProvider.
 */
package app.ranked.commands

import io.reactivex.rxjava3.core.Completable

interface RankedPlaylistsCommandSource {

    operator fun invoke(): Completable
}
