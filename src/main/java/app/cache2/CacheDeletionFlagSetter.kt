/*
 * Parameterless action contract called with function syntax and returning a Completable.
 */
package app.cache2

import io.reactivex.rxjava3.core.Completable

interface CacheDeletionFlagSetter {
    operator fun invoke(): Completable

}
