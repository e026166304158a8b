/*
 * Returns stored user block statuses by delegating to BlockStatusStore's get; the internal
 * constructor limits construction to this module.
 */
package f.a.e.blocking

import app.blocking.model.UserBlockStatus
import app.blocking.repository.BlockStatusStore
import io.realm.RealmResults

class UserBlockStatusProviderImpl internal constructor(
    private val userBlockStatusRepository: BlockStatusStore
) : UserBlockStatusProvider {
    override fun observeUserBlockStatus(): RealmResults<UserBlockStatus> {
        return userBlockStatusRepository.get()
    }
}
