/*
 * Reports cache size by delegating to CacheStatus.getCacheSize and returning its Single unchanged.
 */
package app.cache.query

import app.cache.CacheStatus
import io.reactivex.rxjava3.core.Single

class CacheSizeQuery(
    private val cacheQuery: CacheStatus
) : CacheSizeSource {
    override fun invoke(): Single<Long> {
        return cacheQuery.getCacheSize()
    }
}
