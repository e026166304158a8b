package app.music.recognition;

import d.m.a.t;

import di.core.c_2;
import di.core.g_2;

public final class RetrofitProvider implements c_2<t> {
  /**
   * Returns the t that createMoshi builds from the given adapter factory.
   */
  public static t provide(GalraTroJsonAdapterFactory factory) {
    return g_2.d(GalraTroModule.Companion.createMoshi(factory));
  }
}
