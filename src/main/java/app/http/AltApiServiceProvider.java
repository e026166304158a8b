package app.http;

import app.network.ConnectionCache;

import di.core.c_2;
import di.core.g_2;

import okhttp3.OkHttpClient;

public final class AltApiServiceProvider implements c_2<ConnectionCache> {
  /**
   * Same input type as ApiServiceProvider, but built with createPlayerConnectionPoolApi.
   */
  public static ConnectionCache provide(OkHttpClient okHttpClient) {
    return g_2.d(ConnectionCacheFactory.Companion.createPlayerConnectionPoolApi(okHttpClient));
  }
}
