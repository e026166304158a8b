package f.a.e.blocking

import app.blocking.model.UserProfile
import app.blocking.repository.BlockingUsersStore
import app.realm.d1

class BlockingUsersSourceImpl(
    private val blockingUsersRepository: BlockingUsersStore
) : BlockingUsersSource {
    /**
     * Returns whatever the store yields; nothing is filtered or cached here.
     */
    override fun get(): d1<UserProfile> {
        return blockingUsersRepository.get()
    }
}
