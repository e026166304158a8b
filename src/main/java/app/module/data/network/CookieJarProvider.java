package app.module.data.network;

import dagger.internal.Factory;
import di.core.Preconditions;

import okhttp3.CookieJar;

/**
 * Factory for {@code NetworkModule#provideCookieJar}, rejecting a null result.
 */
public final class CookieJarProvider {
  public static CookieJar create(NetworkModule instance) {
    // provideCookieJar runs on every call, so nothing is cached. A null result throws
    // NullPointerException.
    return Preconditions.checkProvidesNotNull(instance.provideCookieJar());
  }
}
