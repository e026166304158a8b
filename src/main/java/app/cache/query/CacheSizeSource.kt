package app.cache.query

import g.a.u.b.y

interface CacheSizeSource {
    /**
     * Returns the cache size as a y<Long>; callers invoke the source directly.
     */
    operator fun invoke(): y<Long>
}
