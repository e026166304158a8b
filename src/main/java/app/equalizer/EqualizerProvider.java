package app.equalizer;

import android.content.Context;

import app.equalizer.store.EqualizerConfigStore;

import di.core.c_2;
import di.core.g_2;

import equalizer.json.EqualizerJsonCodec;

public final class EqualizerProvider implements c_2<EqualizerConfigStore> {
  /**
   * dataStore is an EqualizerJsonCodec, passed on to createConfigRepository unchanged.
   */
  public static EqualizerConfigStore provide(Context appContext,
      EqualizerJsonCodec dataStore) {
    return g_2.d(EqualizerModule.Companion.createConfigRepository(appContext, dataStore));
  }
}
