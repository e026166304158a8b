/*
 * Returns a SocketFactory from NetworkModule.provideAuthenticatedOkHttpClient, fed by the base
 * client, auth header interceptor, authenticator, cookie interceptor and CookieJar. It throws
 * NullPointerException when the module returns null.
 */
package app.module.data.network;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Factory for {@code NetworkModule#provideAuthenticatedOkHttpClient}, rejecting a null result.
 */
public final class SocketFactoryProvider {
  public static SocketFactory create(NetworkModule instance, OkHttpClient okHttpClient,
      AuthHeaderInterceptor authHeaderInterceptor, AuthAuthenticator authAuthenticator,
      CookieHeaderInterceptor cookieSupportInterceptor, CookieJar cookieJar) {
    return Preconditions.checkProvidesNotNull(instance.provideAuthenticatedOkHttpClient(okHttpClient, authHeaderInterceptor, authAuthenticator, cookieSupportInterceptor, cookieJar));
  }
}
