package app.login.store

import app.user.linkedprovider.model.UserAuthStateConfig

/**
 * Hold a reference to the currently set item.
 */
interface ItemHolder {
    /**
     * Set the item
     */
    fun set(userAuthStateConfig: UserAuthStateConfig?)

    /**
     * Get the previous item if present
     */
    fun get(): UserAuthStateConfig
}
