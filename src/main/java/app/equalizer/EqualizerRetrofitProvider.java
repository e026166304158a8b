package app.equalizer;

import d.m.a.t;

import di.core.c_2;
import di.core.g_2;

public final class EqualizerRetrofitProvider implements c_2<t> {
  /**
   * Returns the t that createMoshi builds from the equalizer adapter factory.
   */
  public static t provide(EqualizerJsonAdapterFactory factory) {
    return g_2.d(EqualizerModule.Companion.createMoshi(factory));
  }
}
