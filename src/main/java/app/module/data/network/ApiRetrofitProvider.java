/*
 * Builds the API Retrofit instance by passing the client, the auth header interceptor, the
 * authenticator and the endpoint URL provider, in that order, to NetworkModule.provideApiRetrofit.
 * It throws NullPointerException on a null result and caches nothing.
 */
package app.module.data.network;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Factory for {@code NetworkModule#provideApiRetrofit}, rejecting a null result.
 */
public final class ApiRetrofitProvider {
  public static retrofit2.Retrofit create(NetworkModule instance, OkHttpClient cachedOkHttpClient,
      AuthHeaderInterceptor authHeaderInterceptor, AuthAuthenticator authAuthenticator,
      EndpointUrlProvider endpointUrlProvider) {
    return Preconditions.checkProvidesNotNull(instance.provideApiRetrofit(cachedOkHttpClient, authHeaderInterceptor, authAuthenticator, endpointUrlProvider));
  }
}
