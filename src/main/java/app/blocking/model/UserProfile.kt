/*
 * Realm record holding the paged list of profile entities and the token for the next page.
 * getBlockingUsers gives a live filtered view.
 */
package app.blocking.model

import f.a.e.i3.user.model.UserProfileEntity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.RealmResults
import io.realm.RealmList

open class UserProfile : RealmObject() {

    // Single stored record, always kept under this key
    @PrimaryKey var id: String = "id"

    var userBlockStatuses: RealmList<UserProfileEntity> = RealmList()

    var nextToken: Long = 0

    fun getBlockingUsers(): RealmResults<UserProfileEntity> {
        // Queries through the entity's blockStatus link, so only entries whose linked status has
        // isBlocking true are returned.
        return userBlockStatuses.where().equalTo("blockStatus.isBlocking", true).findAll()
    }
}
