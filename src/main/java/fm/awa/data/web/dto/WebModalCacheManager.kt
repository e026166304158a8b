/*
 * Declares access to one OkHttp disk cache and a way to empty it.
 */
package fm.awa.data.web.dto

import okhttp3.Cache
import java.io.IOException

interface WebModalCacheManager{

    fun getCache(): Cache

    @Throws(IOException::class)
    fun clear()
}
