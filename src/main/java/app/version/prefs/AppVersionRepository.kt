/*
 * Loads and saves the AppVersionConfig that holds the previous version code.
 */
package app.version.prefs

import app.version.config.AppVersionConfig

interface AppVersionRepository {

    fun get(): AppVersionConfig

    fun save(config: AppVersionConfig)

}
