/*
 * Supplies the Moshi instance that GalraTroModule.Companion.createMoshi builds from the given
 * adapter factory, and rejects a null result.
 */
package app.music.recognition;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProvider {
  public static Moshi provide(GalraTroJsonAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(GalraTroModule.Companion.createMoshi(factory));
  }
}
