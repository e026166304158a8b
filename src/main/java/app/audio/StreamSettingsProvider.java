/*
 * Supplies the SettingHolder used for injection. The application context goes to
 * PlaybackSettingsStoreFactory.Companion.createSettingsRepository, and a null result fails the
 * provides check.
 */
package app.audio;

import android.content.Context;

import app.settings.relay.SettingHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class  StreamSettingsProvider {
  /**
   * Delegates to createSettingsRepository and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static SettingHolder provide(Context appContext) {
    return Preconditions.checkNotNullFromProvides(PlaybackSettingsStoreFactory.Companion.createSettingsRepository(appContext));
  }
}
