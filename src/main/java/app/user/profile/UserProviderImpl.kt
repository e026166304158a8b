/*
 * Answers user lookups by delegating the id to UserRepository and returning its RealmResults as
 * is.
 */
package app.user.profile

import user.cache.UserRepository
import f.a.e.i3.user.model.UserRecord
import io.realm.RealmResults

class UserProviderImpl(private val userRepository: UserRepository) : UserProvider {

    override fun fetchUser(userId: String): RealmResults<UserRecord> {
        return userRepository.getUser(userId)
    }

}
