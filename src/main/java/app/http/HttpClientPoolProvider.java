package app.http;

import app.network.ConnectionCache;

import di.core.c_2;
import di.core.g_2;

import okhttp3.ConnectionPool;

public final class HttpClientPoolProvider implements c_2<ClearableCache> {
  /**
   * Both ConnectionCache arguments share a type, so only their position tells createCache which is
   * which. Keep the order.
   */
  public static ClearableCache provide(ConnectionPool okHttpConnectionPool,
      ConnectionCache loggingHttpClient, ConnectionCache httpClient) {
    return g_2.d(ConnectionCacheFactory.Companion.createCache(okHttpConnectionPool, loggingHttpClient, httpClient));
  }
}
