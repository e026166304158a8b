/*
 * Declares a one-shot refresh of user group data.
 */
package app.user.group

import io.reactivex.rxjava3.core.Completable

interface UserGroupSync {
    fun sync(): Completable
}
