/*
 * Logout request that signals only completion or an error, carrying no value.
 */
package app.user.api

import io.reactivex.rxjava3.core.Completable

interface LogoutApi {
    fun logout(): Completable
}
