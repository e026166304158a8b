/*
 * Backs the cache manager with a single OkHttp disk cache under the app cache directory. The cache
 * is built once, at construction, so every getCache call returns the same instance. clear empties
 * it through evictAll.
 */
package fm.awa.data.web.dto

import android.content.Context
import okhttp3.Cache
import java.io.File
import java.io.IOException

internal class WebModalCacheManagerImpl(context: Context): WebModalCacheManager{

    override fun getCache(): Cache = cache

    @Throws(IOException::class)
    override fun clear() {
        getCache().evictAll()
    }

    private val cache: Cache

    init {
        cache = Cache(
                File(context.cacheDir, CACHE_DIR),
                CACHE_SIZE
        )
    }

    private companion object {

        const val CACHE_DIR = "web_modal_html_cache"
        const val CACHE_SIZE = 10L * 1024L * 1024L // 10MiB
    }
}
