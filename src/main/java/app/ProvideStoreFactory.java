package app;

import dagger.internal.Factory;
import di.core.Preconditions;

/**
 * Factory for {@code CommonProviders#provideRandom}, rejecting a null result.
 */
public final class ProvideStoreFactory {
  public static RandomSource create(CommonProviders instance) {
    // provideRandom runs on every call and nothing is cached. A null result throws
    // NullPointerException.
    return Preconditions.checkProvidesNotNull(instance.provideRandom());
  }
}
