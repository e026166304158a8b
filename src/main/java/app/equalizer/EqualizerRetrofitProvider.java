/*
 * Supplies the Moshi instance that EqualizerModule.Factory.createMoshi builds from the given
 * adapter factory, and rejects a null result.
 */
package app.equalizer;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EqualizerRetrofitProvider {
  public static Moshi provide(EqualizerJsonAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(EqualizerModule.Factory.createMoshi(factory));
  }
}
