/*
 * Declares a parameterless invoke returning a Completable, implemented by
 * CommentArtistsCommandProvider.
 */
package app.ranked.commands

import io.reactivex.rxjava3.core.Completable

interface CommentArtistsCommandSource {

    operator fun invoke(): Completable
}
