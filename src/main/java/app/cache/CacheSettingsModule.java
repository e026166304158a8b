package app.cache;

import android.content.Context;

import app.cache.repository.CacheSettingRepository;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the cache setting repository produced by CacheSettingRepositoryProvider.
 */
public final class CacheSettingsModule implements c_2<CacheSettingRepository> {
  /**
   * Builds the repository from the given context and returns it through g_2.d.
   */
  public static CacheSettingRepository provide(Context context) {
    return g_2.d(
        CacheSettingRepositoryProvider.Companion.createCacheSettingRepository(context));
  }
}
