/*
 * Wraps a UserAuthState; withAuthState returns a changed copy and leaves the receiver untouched.
 */
package app.user.linkedprovider.model

import fm.awa.data.login_v5.dto.UserAuthState

data class UserAuthStateConfig(
    var authState: UserAuthState = UserAuthState.DEFAULT
) {
    fun withAuthState(authState: UserAuthState): UserAuthStateConfig =
        copy(authState = authState)
}
