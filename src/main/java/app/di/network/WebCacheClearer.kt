package app.di.network

import io.reactivex.rxjava3.core.Completable

/**
 * For clearing web caching.
 */
interface WebCacheClearer {
    /**
     * Clear the web cache.
     */
    fun clearCache(): Completable
}
