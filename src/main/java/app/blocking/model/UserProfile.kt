package app.blocking.model

import f.a.e.i3.user.model.UserProfileEntity
import app.realm.a1
import app.realm.d1
import app.realm.u0

open class UserProfile : a1() {

    // Single stored record, always kept under this key
    var id: String = "id"

    var userBlockStatuses: u0<UserProfileEntity> = u0()

    /**
     * Token for fetching the next page; mergeUserProfiles compares it to spot pages that are out
     * of date.
     */
    var nextToken: Long = 0

    fun getBlockingUsers(): d1<UserProfileEntity> {
        return userBlockStatuses.G().k("userBlockStatus.isBlocking", true).n()
    }
}
