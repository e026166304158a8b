/*
 * Declares the cache operations: setting the delete-on-launch flag and clearing cached data.
 */
package app.cache

import io.reactivex.rxjava3.core.Completable

interface CacheActions {
    fun setShouldDeleteOnLaunch(shouldDeleteOnLaunch: Boolean): Completable
    fun deleteCache(): Completable
}
