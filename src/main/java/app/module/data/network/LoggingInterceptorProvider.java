package app.module.data.network;

import dagger.internal.Factory;
import di.core.Preconditions;

import app.staff.provider.DrameZaProvider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for {@code NetworkModule#provideLoggingInterceptor}, rejecting a null result.
 */
public final class LoggingInterceptorProvider {
  public static HttpLoggingInterceptor create(NetworkModule instance,
      DrameZaProvider drameZaProvider) {
    // drameZaProvider goes unchanged to provideLoggingInterceptor on every call, and nothing
    // is cached. A null result throws NullPointerException.
    return Preconditions.checkProvidesNotNull(instance.provideLoggingInterceptor(drameZaProvider));
  }
}
