package app.di.network

import fm.awa.data.web.dto.WebModalCacheManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A [WebCacheClearer] that uses [WebModalCacheManager] to clear the web cache.
 */
class WebModalCacheClearer(private val webModalCacheManager: WebModalCacheManager) : WebCacheClearer {
    /**
     * fromAction defers clear() until subscription, and subscribeOn runs it on the io scheduler.
     */
    override fun clearCache(): Completable =
        Completable.fromAction { webModalCacheManager.clear() }.subscribeOn(Schedulers.io())
}
