package app.login.store

import app.user.linkedprovider.model.UserToken

/**
 * Hold a reference to the currently set option.
 */
interface OptionHolder {
    /**
     * Set the option
     */
    fun set(option: UserToken?)

    /**
     * Returns null if nothing was set or if null was set last.
     */
    fun get(): UserToken?
}
