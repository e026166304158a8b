/*
 * Supplies blocked-user profiles by passing the call straight to the injected BlockingUsersStore,
 * with no filtering or caching added.
 */
package f.a.e.blocking

import app.blocking.model.UserProfile
import app.blocking.repository.BlockingUsersStore
import io.realm.RealmResults

class BlockingUsersSourceImpl(
    private val blockingUsersRepository: BlockingUsersStore
) : BlockingUsersSource {
    override fun get(): RealmResults<UserProfile> {
        return blockingUsersRepository.get()
    }
}
