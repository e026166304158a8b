/*
 * Read side of the cache: the total cache size and the delete-on-launch flag.
 */
package app.cache

import io.reactivex.rxjava3.core.Single

interface CacheStatus {
    fun getCacheSize(): Single<Long>
    fun getShouldDeleteOnLaunch(): Single<Boolean>
}
