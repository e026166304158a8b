package app.audio;

import android.content.Context;

import app.settings.relay.SettingHolder;

import di.core.c_2;
import di.core.g_2;

public final class  StreamSettingsProvider implements c_2<SettingHolder> {
  /**
   * Delegates to createSettingsRepository and passes the result through g_2.d.
   */
  public static SettingHolder provide(Context appContext) {
    return g_2.d(PlaybackSettingsStoreFactory.Companion.createSettingsRepository(appContext));
  }
}
