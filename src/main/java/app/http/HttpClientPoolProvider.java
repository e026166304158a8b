/*
 * Supplies a ClearableCache that ConnectionCacheFactory.Companion.createCache builds from the
 * OkHttp connection pool and two ConnectionCache clients; a null result fails the provides check.
 */
package app.http;

import app.network.ConnectionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.ConnectionPool;

public final class HttpClientPoolProvider {
  public static ClearableCache provide(ConnectionPool okHttpConnectionPool,
      ConnectionCache loggingHttpClient, ConnectionCache httpClient) {
    return Preconditions.checkNotNullFromProvides(ConnectionCacheFactory.Companion.createCache(okHttpConnectionPool, loggingHttpClient, httpClient));
  }
}
