/*
 * Declares whole-config save and get for EmergencyConfig. Callers change a field by get, copy,
 * then save.
 */
package app.emergency.repository

import app.emergency.config.EmergencyConfig

interface EmergencyConfigStore {
    fun save(config: EmergencyConfig)
    fun get(): EmergencyConfig
}
