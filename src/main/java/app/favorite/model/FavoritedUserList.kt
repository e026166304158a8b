/*
 * Realm model for one stored list of user profiles for an item, plus the cursor for the page that
 * follows. The list is stored under a string key built from the item's id and type. Id builds that
 * key and ItemType supplies the number in it. findUnblockedUsers queries the stored users, keeping
 * only profiles with both block flags false.
 */
package app.favorite.model

import f.a.e.i3.user.model.UserProfileEntity as UserProfile
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults

open class FavoritedUserList : RealmObject() {

    var apiId: String = ""

    var users: RealmList<UserProfile> = RealmList()

    var nextCursor: Long = 0

    fun assignApiId(value: String) {
        apiId = value
    }

    fun assignNextCursor(value: Long) {
        nextCursor = value
    }

    fun readNextCursor(): Long {
        return nextCursor
    }

    fun findUnblockedUsers(): RealmResults<UserProfile> {
        return getUsersList()
            .where()
            .equalTo("blockStatus.isBlocked", false)
            .and()
            .equalTo("blockStatus.isBlocking", false)
            .findAll()
    }

    fun getUsersList(): RealmList<UserProfile> {
        return users
    }

    data class Id(
        val apiId: String,
        val type: ItemType
    ) {
        /**
         * For example, Id("abc", PLAYLIST) gives "abc-4", which the repository stores in apiId.
         */
        val key: String = "$apiId-${type.value}"
    }

    enum class ItemType(val value: Int) {
        ALBUM(1),
        ARTIST(2),
        TRACK(3),
        PLAYLIST(4),
        USER_FAVORITED(5),
        USER_FAVORITES(6);
    }
}
