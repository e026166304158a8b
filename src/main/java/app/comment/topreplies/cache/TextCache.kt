/*
 * Keeps precomputed text in two LRU caches of 100 entries and pending computations in a 20-entry
 * future cache, all keyed by CommentCacheKey. getCached prefers finished text, wrapped in a
 * ConstantFuture, over a pending future. Below API 21 nothing is stored, so getCached returns
 * null.
 */
package app.comment.topreplies.cache

import android.os.Build
import android.util.LruCache
import androidx.core.text.PrecomputedTextCompat
import java.util.concurrent.Future

class TextCache {

    private val shortTextCache = LruCache<CommentCacheKey, PrecomputedTextCompat>(100)
    private val longTextCache = LruCache<CommentCacheKey, PrecomputedTextCompat>(100)
    private val futureCache = FutureCache()

    fun putText(key: CommentCacheKey, text: PrecomputedTextCompat) {
        if (Build.VERSION.SDK_INT < 21) return

        // Texts are kept in two separate caches, split by their length
        if (text.length < 300) {
            longTextCache.put(key, text)
        } else {
            shortTextCache.put(key, text)
        }
    }

    fun putFuture(key: CommentCacheKey, future: Future<PrecomputedTextCompat>) {
        if (Build.VERSION.SDK_INT < 21) return

        futureCache.put(key, future)
    }

    fun getCached(key: CommentCacheKey): Future<PrecomputedTextCompat>? {
        val cached = if (Build.VERSION.SDK_INT < 21) {
            null
        } else {
            longTextCache[key] ?: shortTextCache[key]
        }
        return if (cached != null) ConstantFuture(cached)
        else futureCache[key]
    }

    fun clear() {
        if (Build.VERSION.SDK_INT < 21) return
        shortTextCache.evictAll()
        longTextCache.evictAll()
        futureCache.evictAll()
    }

    // Cancels a pending future once it leaves the cache
    private class FutureCache : LruCache<CommentCacheKey, Future<PrecomputedTextCompat>>(20) {
        override fun entryRemoved(
            evicted: Boolean,
            key: CommentCacheKey?,
            oldValue: Future<PrecomputedTextCompat>?,
            newValue: Future<PrecomputedTextCompat>?
        ) {
            // LruCache calls this on eviction, on replacement by put and on evictAll, so each of
            // these interrupts the old future.
            oldValue?.cancel(true)
        }
    }
}
