package app.cache;

import android.content.Context;

import app.cache.repository.CacheSettingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the cache setting repository produced by CacheSettingRepositoryProvider.
 */
public final class CacheSettingsModule {
  /**
   * Builds the repository from the given context and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static CacheSettingRepository provide(Context context) {
    return Preconditions.checkNotNullFromProvides(
        CacheSettingRepositoryProvider.Companion.createCacheSettingRepository(context));
  }
}
