/*
 * Declares a second no-argument, invokable command that returns a Completable.
 */
package app.genre.official.playlisters.command

import io.reactivex.rxjava3.core.Completable

interface OfficialPlaylistersProviderAlt {
    operator fun invoke(): Completable
}
