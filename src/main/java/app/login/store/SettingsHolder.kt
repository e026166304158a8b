package app.login.store

import app.user.linkedprovider.model.LastLoginUser

/**
 * Hold a reference to the currently set settings.
 */
interface SettingsHolder {
    /**
     * Set the settings
     */
    fun set(settings: LastLoginUser?)

    /**
     * Get the previous settings if present
     */
    fun get(): LastLoginUser?
}
