/*
 * Reads the stored config, replaces its previous version code with the given one and saves the
 * result. If get throws, nothing is saved.
 */
package app.version

import app.version.prefs.AppVersionRepository

class AppVersionUpdaterImpl(private val repository: AppVersionRepository) : AppVersionUpdater {

    override fun update(versionCode: Int) {
        val prevConfig = repository.get()
        val config = prevConfig.withPreviousVersionCode(versionCode)
        return repository.save(config)
    }

}
