/*
 * Gets and replaces the whole quick play settings object at once.
 */
package app.quickplay.prefs

import app.quickplay.model.QuickPlaySettings

interface QuickPlaySettingsStore {
    fun get(): QuickPlaySettings
    fun set(settings: QuickPlaySettings)
}
