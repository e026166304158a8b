/*
 * Builds the base OkHttpClient by giving the logging interceptor and the HttpExceptionInterceptor
 * to NetworkModule.provideOkHttpClient, and throws NullPointerException if the result is null.
 */
package app.module.data.network;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for {@code NetworkModule#provideOkHttpClient}, rejecting a null result.
 */
public final class OkHttpClientProvider {
  public static OkHttpClient create(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, HttpExceptionInterceptor httpExceptionInterceptor) {
    return Preconditions.checkProvidesNotNull(instance.provideOkHttpClient(loggingInterceptor, httpExceptionInterceptor));
  }
}
