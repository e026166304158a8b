/*
 * Profile, login, sign-in, device registration and name lookup calls, each yielding one UserProto;
 * only pushFlag is non-nullable, every other argument may be null.
 */
package app.user.api

import fm.awa.data.proto.UserProto
import io.reactivex.rxjava3.core.Single

interface UserProfileApi {
    fun getUserInfo(providerDesignator: String?): Single<UserProto>

    fun login(code: String?, designator: String?): Single<UserProto>

    fun signIn(providerDesignator: String?, code: String?, password: String?, captchaValue: String?): Single<UserProto>

    fun registerDevice(name: String?, fcmToken: String?, pushFlag: Long): Single<UserProto>

    fun fetchByName(name: String?): Single<UserProto>
}
