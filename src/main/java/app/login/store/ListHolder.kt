package app.login.store

import app.user.linkedprovider.model.UserLinkedProvider
import io.reactivex.rxjava3.core.Flowable

/**
 * Hold a reference to the currently set list.
 */
interface ListHolder {
    /**
     * Set the item
     */
    fun set(userLinkedProvider: UserLinkedProvider?)

    /**
     * Get the previous item if present
     */
    fun get(): UserLinkedProvider?

    /**
     * will emit when the contents of this list change
     */
    fun observe(): Flowable<UserLinkedProvider>
}
