package app.cache.query

import app.cache.CacheStatus
import g.a.u.b.y

class CacheSizeQuery(
    private val cacheQuery: CacheStatus
) : CacheSizeSource {
    /**
     * Returns CacheStatus.getCacheSize as is, with no extra work here.
     */
    override fun invoke(): y<Long> {
        return cacheQuery.getCacheSize()
    }
}
