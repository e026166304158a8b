/*
 * Declares a source that may yield the last logged-in user as a Maybe.
 */
package app.user.session

import app.user.linkedprovider.model.LastLoginUser
import io.reactivex.rxjava3.core.Maybe

interface LoginStateProvider {
    fun invoke(): Maybe<LastLoginUser>
}
