/*
 * Builds the image Retrofit instance from the context, a client and the ContentTypeApiRequest,
 * through NetworkModule.provideImageRetrofit, and throws NullPointerException on null.
 */
package app.module.data.network;

import android.content.Context;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Factory for {@code NetworkModule#provideImageRetrofit}, rejecting a null result.
 */
public final class ImageRetrofitProvider {
  public static retrofit2.Retrofit create(NetworkModule instance, Context context, OkHttpClient okHttpClient,
      ContentTypeApiRequest secondaryHeaderInterceptor) {
    return Preconditions.checkProvidesNotNull(instance.provideImageRetrofit(context, okHttpClient, secondaryHeaderInterceptor));
  }
}
