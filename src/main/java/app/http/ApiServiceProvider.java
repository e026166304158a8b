package app.http;

import app.network.ConnectionCache;

import di.core.c_2;
import di.core.g_2;

import okhttp3.OkHttpClient;

public final class ApiServiceProvider implements c_2<ConnectionCache> {
  /**
   * Built with createLoggingConnectionPoolApi from the given client.
   */
  public static ConnectionCache provide(OkHttpClient okHttpClient) {
    return g_2.d(ConnectionCacheFactory.Companion.createLoggingConnectionPoolApi(okHttpClient));
  }
}
