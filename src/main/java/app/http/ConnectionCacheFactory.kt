/*
 * Builds connection-cache objects: ConnectionCache wrappers around an OkHttpClient's connection
 * pool, and a ClearableCache that evicts one pool and clears the wrappers.
 */
package app.http

import app.network.ConnectionCache
import app.network.OkHttpConnectionCache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

abstract class ConnectionCacheFactory {

    companion object {
        /**
         * The logging and player caches become the vararg list of ConnectionPoolCache, in that
         * order.
         */
        fun createCache(connectionPool: ConnectionPool, loggingConnectionPoolApi: ConnectionCache,
                                playerConnectionPoolApi: ConnectionCache) : ClearableCache {
            return ConnectionPoolCache(connectionPool, loggingConnectionPoolApi, playerConnectionPoolApi)
        }

        fun createLoggingConnectionPoolApi(okHttpClient: OkHttpClient) : ConnectionCache {
            return OkHttpConnectionCache(okHttpClient.connectionPool())
        }

        /**
         * The body matches the logging factory, so passing the same client to both yields wrappers
         * over one pool.
         */
        fun createPlayerConnectionPoolApi(okHttpClient: OkHttpClient) : ConnectionCache {
            return OkHttpConnectionCache(okHttpClient.connectionPool())
        }

    }
}
