/*
 * Supplies a ConnectionCache that ConnectionCacheFactory.Companion.createPlayerConnectionPoolApi
 * builds from the given OkHttpClient, and rejects a null result.
 */
package app.http;

import app.network.ConnectionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AltApiServiceProvider {
  public static ConnectionCache provide(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ConnectionCacheFactory.Companion.createPlayerConnectionPoolApi(okHttpClient));
  }
}
