/*
 * Contract for the paged blocking-users record: read its token, write a first page, merge later
 * pages, observe it.
 */
package app.blocking.repository

import app.blocking.model.UserProfile
import fm.awa.data.proto.UserProfileListV5Proto
import io.realm.RealmResults

interface BlockingUsersStore {

    fun getNextToken(): Long?

    fun saveUserProfiles(proto: UserProfileListV5Proto)

    /**
     * nextToken must equal the stored token, or the page is not appended.
     */
    fun mergeUserProfiles(proto: UserProfileListV5Proto, length: Int, nextToken: Long)

    fun get(): RealmResults<UserProfile>
}
