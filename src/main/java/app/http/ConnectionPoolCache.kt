/*
 * Implements ClearableCache over one OkHttp ConnectionPool and any number of ConnectionCache
 * wrappers. evictAll closes the pool's idle connections, while clear forwards to each wrapper.
 */
package app.http

import app.network.ConnectionCache
import okhttp3.ConnectionPool

class ConnectionPoolCache(private val connectionPool: ConnectionPool,
                          vararg connectionPoolApis: ConnectionCache) : ClearableCache {

    private val connectionPoolApis = connectionPoolApis.toList()

    override fun evictAll() {
        connectionPool.evictAll()
    }

    override fun clear() {
        connectionPoolApis.forEach(ConnectionCache::clear)
    }
}
