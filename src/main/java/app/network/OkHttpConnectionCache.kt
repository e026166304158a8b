/*
 * Implements ConnectionCache over an injected OkHttp ConnectionPool.
 */
package app.network

import okhttp3.ConnectionPool

/**
 * [ConnectionCache] をOkHttpで実装したもの
 */
class OkHttpConnectionCache(
    private val connectionPool: ConnectionPool,
) : ConnectionCache {

    /**
     * キャッシュをクリアする
     */
    override fun clear() {
        // evictAll closes and removes idle pooled connections; connections in use stay open.
        connectionPool.evictAll()
    }
}
