/*
 * Looks up a user as a UserProto, either by user id or by token.
 */
package app.user.api

import fm.awa.data.proto.UserProto
import io.reactivex.rxjava3.core.Single

interface UserApi {
    fun fetchUser(userId: String): Single<UserProto>

    fun fetchUserByToken(token: String): Single<UserProto>
}
