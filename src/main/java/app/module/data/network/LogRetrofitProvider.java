/*
 * Builds the log Retrofit instance from NetworkModule.provideLogRetrofit(context, okHttpClient),
 * and throws NullPointerException if that returns null.
 */
package app.module.data.network;

import android.content.Context;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Factory for {@code NetworkModule#provideLogRetrofit}, rejecting a null result.
 */
public final class LogRetrofitProvider {
  public static retrofit2.Retrofit create(NetworkModule instance, Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkProvidesNotNull(instance.provideLogRetrofit(context, okHttpClient));
  }
}
