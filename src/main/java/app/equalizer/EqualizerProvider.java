/*
 * Supplies the EqualizerConfigStore for injection by passing the context and JSON codec to
 * EqualizerModule.Factory.createConfigRepository; a null result fails the provides check.
 */
package app.equalizer;

import android.content.Context;

import app.equalizer.store.EqualizerConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import equalizer.json.EqualizerJsonCodec;

public final class EqualizerProvider {
  public static EqualizerConfigStore provide(Context appContext,
      EqualizerJsonCodec dataStore) {
    return Preconditions.checkNotNullFromProvides(EqualizerModule.Factory.createConfigRepository(appContext, dataStore));
  }
}
