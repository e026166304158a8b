/*
 * Contract for an invokable source yielding a cache size as Single<Long>.
 */
package app.cache.query

import io.reactivex.rxjava3.core.Single

interface CacheSizeSource {
    operator fun invoke(): Single<Long>
}
