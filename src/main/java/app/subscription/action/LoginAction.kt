/*
 * Logs in with an auth id, then refreshes subscription status.
 */
package app.subscription.action

import io.reactivex.rxjava3.core.Completable

interface LoginAction {
    fun loginWithAwaAuthId(awaAuthId: String): Completable
}
