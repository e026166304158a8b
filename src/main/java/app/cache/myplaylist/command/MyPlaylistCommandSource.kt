/*
 * Declares a callable command whose only result is a Completable.
 */
package app.cache.myplaylist.command

import io.reactivex.rxjava3.core.Completable

interface MyPlaylistCommandSource {
    operator fun invoke(): Completable
}
