package app.music.recognition;

import d.m.a.t;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProvider implements Factory<t> {
  /**
   * Returns the t that createMoshi builds from the given adapter factory.
   */
  public static t provide(GalraTroJsonAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(GalraTroModule.Companion.createMoshi(factory));
  }
}
