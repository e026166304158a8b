package app;

import dagger.internal.Factory;
import di.core.Preconditions;

/**
 * Factory for {@code CommonProviders#provideBitmapDecoder}, rejecting a null result.
 */
public final class ProvideDataProvider {
  public static BitmapDecoder create(CommonProviders instance) {
    // provideBitmapDecoder runs on every call and nothing is cached. A null result throws
    // NullPointerException.
    return Preconditions.checkProvidesNotNull(instance.provideBitmapDecoder());
  }
}
