package app.equalizer;

import d.m.a.t;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EqualizerRetrofitProvider implements Factory<t> {
  /**
   * Returns the t that createMoshi builds from the equalizer adapter factory.
   */
  public static t provide(EqualizerJsonAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(EqualizerModule.Companion.createMoshi(factory));
  }
}
