/*
 * Builds the cached OkHttpClient by passing the context, auth header interceptor, connection pool
 * and base client to NetworkModule.provideCachedOkHttpClient. It throws NullPointerException on a
 * null result.
 */
package app.module.data.network;

import android.content.Context;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Factory for {@code NetworkModule#provideCachedOkHttpClient}, rejecting a null result.
 */
public final class CachedOkHttpClientProvider {
  public static OkHttpClient create(NetworkModule instance, Context context,
      AuthHeaderInterceptor authHeaderInterceptor, ConnectionPool connectionPool,
      OkHttpClient okHttpClient) {
    return Preconditions.checkProvidesNotNull(instance.provideCachedOkHttpClient(context, authHeaderInterceptor, connectionPool, okHttpClient));
  }
}
