/*
 * Declares an invoke method that yields a user id string as a Single.
 */
package app.user.session

import io.reactivex.rxjava3.core.Single

interface UserIdProvider {

    fun invoke(): Single<String>
}
