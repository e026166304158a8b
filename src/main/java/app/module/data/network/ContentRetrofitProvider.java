/*
 * Builds the content Retrofit instance from NetworkModule.provideContentRetrofit. The Moshi
 * instance arrives in a parameter named converterFactory, and a null result throws
 * NullPointerException.
 */
package app.module.data.network;

import android.content.Context;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Factory for {@code NetworkModule#provideContentRetrofit}, rejecting a null result.
 */
public final class ContentRetrofitProvider {
  public static retrofit2.Retrofit create(NetworkModule instance, Context context, OkHttpClient okHttpClient,
      com.squareup.moshi.Moshi converterFactory) {
    return Preconditions.checkProvidesNotNull(instance.provideContentRetrofit(context, okHttpClient, converterFactory));
  }
}
