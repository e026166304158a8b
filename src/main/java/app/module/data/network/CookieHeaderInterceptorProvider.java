/*
 * Builds a CookieHeaderInterceptor from NetworkModule.provideCookieSupportInterceptor with the
 * given CookieJar, rejecting a null result with NullPointerException.
 */
package app.module.data.network;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.CookieJar;

/**
 * Factory for {@code NetworkModule#provideCookieSupportInterceptor}, rejecting a null result.
 */
public final class CookieHeaderInterceptorProvider {
  public static CookieHeaderInterceptor create(NetworkModule instance, CookieJar cookieJar) {
    return Preconditions.checkProvidesNotNull(instance.provideCookieSupportInterceptor(cookieJar));
  }
}
