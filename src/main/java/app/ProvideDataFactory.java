package app;

import dagger.internal.Factory;
import di.core.Preconditions;

/**
 * Factory for {@code CommonProviders#provideClock}, rejecting a null result.
 */
public final class ProvideDataFactory {
  public static Clock create(CommonProviders instance) {
    // provideClock runs on every call and nothing is cached. A null result throws
    // NullPointerException.
    return Preconditions.checkProvidesNotNull(instance.provideClock());
  }
}
