/*
 * Creates the CacheSettingRepository, backed by CacheSettingsStore, from an Android Context
 * through a companion factory.
 */
package app.cache

import android.content.Context
import app.cache.repository.CacheSettingRepository
import app.cache.repository.CacheSettingsStore

abstract class CacheSettingRepositoryProvider {

    companion object {
        fun createCacheSettingRepository(context: Context): CacheSettingRepository = CacheSettingsStore(context)
    }
}
