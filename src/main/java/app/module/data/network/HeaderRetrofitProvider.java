/*
 * Builds the header Retrofit instance from NetworkModule.provideHeaderRetrofit, with the
 * StagingApiRequest as its header interceptor plus the endpoint URL provider. It throws
 * NullPointerException on null.
 */
package app.module.data.network;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Factory for {@code NetworkModule#provideHeaderRetrofit}, rejecting a null result.
 */
public final class HeaderRetrofitProvider {
  public static retrofit2.Retrofit create(NetworkModule instance, OkHttpClient cachedOkHttpClient,
      StagingApiRequest headerInterceptor, EndpointUrlProvider endpointUrlProvider) {
    return Preconditions.checkProvidesNotNull(instance.provideHeaderRetrofit(cachedOkHttpClient, headerInterceptor, endpointUrlProvider));
  }
}
