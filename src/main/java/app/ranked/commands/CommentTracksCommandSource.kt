/*
 * Declares a parameterless invoke returning a Completable, implemented by
 * CommentTracksCommandProvider.
 */
package app.ranked.commands

import io.reactivex.rxjava3.core.Completable

interface CommentTracksCommandSource {

    operator fun invoke(): Completable
}
