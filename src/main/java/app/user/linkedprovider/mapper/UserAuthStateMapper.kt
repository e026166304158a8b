/*
 * Converts UserAuthState to and from its Int id, as Java-callable static methods.
 */
package app.user.linkedprovider.mapper

import fm.awa.data.login_v5.dto.UserAuthState

object UserAuthStateMapper {

    @JvmStatic
    fun fromId(id: Int): UserAuthState = UserAuthState.fromId(id)

    @JvmStatic
    fun toId(value: UserAuthState): Int = value.id
}
