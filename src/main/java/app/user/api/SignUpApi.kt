/*
 * Sign-up request that takes no arguments and yields one UserProto.
 */
package app.user.api

import fm.awa.data.proto.UserProto
import io.reactivex.rxjava3.core.Single

interface SignUpApi {
    fun signUp(): Single<UserProto>
}
