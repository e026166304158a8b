/*
 * Declares an invokable mood sync whose outcome arrives as a Completable.
 */
package app.genre.sync.syncer

import io.reactivex.rxjava3.core.Completable

interface GenreMoodSyncer {
    operator fun invoke(): Completable
}
