/*
 * Saves and loads the stored CacheSetting as a whole.
 */
package app.cache.repository

import app.cache.model.CacheSetting

interface CacheSettingRepository {
    fun save(cacheSetting: CacheSetting)
    fun get(): CacheSetting
}
